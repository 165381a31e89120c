// Stand-in for Flutter's Android embedding (host program, not served): LifecycleChannel. With no
// Dart VM, it keeps the lifecycle messages it would send to Dart, so that the host can read them.
package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleChannel {
  private final List<String> sentStates = new ArrayList<>();

  public void appIsResumed() {
    sentStates.add("AppLifecycleState.resumed");
  }

  public void appIsDetached() {
    sentStates.add("AppLifecycleState.detached");
  }

  public List<String> getSentStates() {
    return sentStates;
  }
}
