// Stand-in for ByteDance's conversion SDK (ad service, not served): BDConvertLifecycleCallback.
package com.bytedance.ads.convert.callback;

public interface BDConvertLifecycleCallback {
  void onInitSuccess();

  void onInitFailure(int reason, Throwable throwable);

  void onEventSendSuccess(String eventName, String requestId);

  void onEventSendFailure(String eventName, int reason, String requestId, Throwable throwable);

  void onOtherError(int reason, Throwable throwable);
}
