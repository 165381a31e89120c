// Stand-in for Flutter's Android embedding (host program, not served): MethodChannel. With no Dart
// VM, whoever hosts the app plays the Dart side: invokeMethod delivers the call to the handler
// registered under the same name on the same messenger and hands back that handler's Result.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class MethodChannel {
  private static final Map<BinaryMessenger, Map<String, MethodCallHandler>> handlers =
      new WeakHashMap<>();
  private final BinaryMessenger messenger;
  private final String name;

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    synchronized (handlers) {
      handlers.computeIfAbsent(messenger, m -> new HashMap<>()).put(name, handler);
    }
  }

  public void invokeMethod(String method, Object arguments, Result callback) {
    MethodCallHandler handler;
    synchronized (handlers) {
      Map<String, MethodCallHandler> registered = handlers.get(messenger);
      handler = registered == null ? null : registered.get(name);
    }
    if (handler == null) {
      callback.notImplemented();
    } else {
      handler.onMethodCall(new MethodCall(method, arguments), callback);
    }
  }
}
