// Stand-in for Flutter's Android embedding (host program, not served): FlutterView, a FrameLayout
// that renders nothing.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
  private FlutterEngine flutterEngine;

  public FlutterView(Context context, TransparencyMode transparencyMode) {
    super(context);
  }

  public void attachToFlutterEngine(FlutterEngine flutterEngine) {
    this.flutterEngine = flutterEngine;
  }

  public void detachFromFlutterEngine() {
    flutterEngine = null;
  }

  public boolean isAttachedToFlutterEngine() {
    return flutterEngine != null;
  }

  public FlutterEngine getAttachedFlutterEngine() {
    return flutterEngine;
  }
}
