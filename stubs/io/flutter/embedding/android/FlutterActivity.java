// Stand-in for Flutter's Android embedding (host program, not served): FlutterActivity. As in
// Flutter, onCreate creates the activity's FlutterEngine and hands it to configureFlutterEngine;
// its Lifecycle follows the activity's callbacks.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity implements LifecycleOwner {
  private Lifecycle.State state = Lifecycle.State.INITIALIZED;
  private FlutterEngine flutterEngine;

  private final Lifecycle lifecycle =
      new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
          // Adding an observer throws here, while Flutter's FlutterActivity, backed by a
          // LifecycleRegistry, accepts observers and dispatches lifecycle events to them.
          throw new UnsupportedOperationException("Observers are not dispatched by this stand-in");
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {}

        @Override
        public Lifecycle.State getCurrentState() {
          return state;
        }
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flutterEngine = new FlutterEngine(this, null, false);
    configureFlutterEngine(flutterEngine);
    state = Lifecycle.State.CREATED;
  }

  @Override
  protected void onStart() {
    super.onStart();
    state = Lifecycle.State.STARTED;
  }

  @Override
  protected void onResume() {
    super.onResume();
    state = Lifecycle.State.RESUMED;
  }

  @Override
  protected void onPause() {
    super.onPause();
    state = Lifecycle.State.STARTED;
  }

  @Override
  protected void onStop() {
    super.onStop();
    state = Lifecycle.State.CREATED;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    state = Lifecycle.State.DESTROYED;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  public FlutterEngine getFlutterEngine() {
    return flutterEngine;
  }

  public void configureFlutterEngine(FlutterEngine flutterEngine) {}
}
