// Stand-in for Flutter's Android embedding (host program, not served): BinaryMessenger. Messages
// stay in this process: MethodChannel routes them by messenger and channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {}
