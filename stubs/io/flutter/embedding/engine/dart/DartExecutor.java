// Stand-in for Flutter's Android embedding (host program, not served): DartExecutor. No Dart runs
// here: it keeps the entry point it was given.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
  private DartEntrypoint entrypoint;
  private boolean attached = true;

  public static class DartEntrypoint {
    public final String pathToBundle;
    public final String dartEntrypointLibrary;
    public final String dartEntrypointFunction;

    public DartEntrypoint(
        String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunction) {
      this.pathToBundle = pathToBundle;
      this.dartEntrypointLibrary = dartEntrypointLibrary;
      this.dartEntrypointFunction = dartEntrypointFunction;
    }
  }

  public BinaryMessenger getBinaryMessenger() {
    return this;
  }

  /**
   * A second call replaces the stored entry point here, while Flutter's DartExecutor ignores a
   * second run and logs a warning.
   */
  public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
    entrypoint = dartEntrypoint;
  }

  public boolean isExecutingDart() {
    return attached && entrypoint != null;
  }

  public DartEntrypoint getEntrypoint() {
    return entrypoint;
  }

  public void onDetachedFromJNI() {
    attached = false;
  }
}
