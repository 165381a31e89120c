// Stand-in for Flutter's Android embedding (host program, not served): TransparencyMode.
package io.flutter.embedding.android;

public enum TransparencyMode {
  opaque,
  transparent
}
