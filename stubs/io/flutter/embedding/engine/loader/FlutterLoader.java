// Stand-in for Flutter's Android embedding (host program, not served): FlutterLoader.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
  /** The folder that holds the Dart app's assets inside the APK. */
  public String findAppBundlePath() {
    return "flutter_assets";
  }
}
