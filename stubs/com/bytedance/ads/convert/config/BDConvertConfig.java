// Stand-in for ByteDance's conversion SDK (ad service, not served): BDConvertConfig. It keeps
// what its setters are given.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;

public class BDConvertConfig {
  public boolean autoSendLaunchEvent;
  public boolean playSessionEnable;
  public boolean enableLog;
  public BDConvertLifecycleCallback lifecycleCallback;

  public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
    this.autoSendLaunchEvent = autoSendLaunchEvent;
  }

  public void setPlaySessionEnable(boolean playSessionEnable) {
    this.playSessionEnable = playSessionEnable;
  }

  public void setEnableLog(boolean enableLog) {
    this.enableLog = enableLog;
  }

  public void setLifecycleCallback(BDConvertLifecycleCallback lifecycleCallback) {
    this.lifecycleCallback = lifecycleCallback;
  }
}
