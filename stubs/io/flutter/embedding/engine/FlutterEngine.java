// Stand-in for Flutter's Android embedding (host program, not served): FlutterEngine, with no
// Dart VM behind it.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();
  private final LifecycleChannel lifecycleChannel = new LifecycleChannel();

  public FlutterEngine(Context context, String[] dartVmArgs, boolean automaticallyRegisterPlugins) {}

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  public LifecycleChannel getLifecycleChannel() {
    return lifecycleChannel;
  }

  public void destroy() {
    dartExecutor.onDetachedFromJNI();
  }
}
