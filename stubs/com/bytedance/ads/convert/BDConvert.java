// Stand-in for ByteDance's conversion SDK (ad service, not served): BDConvert. It reports nothing
// over the network; init reports through the config's lifecycle callback as a working SDK does,
// and keeps what it is handed, so that a test can read it. It fails only when a test asks it to.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
  public static Context context;
  public static BDConvertConfig config;
  public static Activity activity;
  public static int initCalls;
  /** Set by a test alone: the next init reports onInitFailure with this reason. */
  public static Integer nextFailureReason;
  /** Set by a test alone: the next init throws it. */
  public static RuntimeException nextInitFailure;

  private BDConvert() {}

  public static void init(Context context, BDConvertConfig config, Activity activity) {
    initCalls++;
    BDConvert.context = context;
    BDConvert.config = config;
    BDConvert.activity = activity;
    RuntimeException failure = nextInitFailure;
    Integer reason = nextFailureReason;
    nextInitFailure = null;
    nextFailureReason = null;
    if (failure != null) {
      throw failure;
    }
    if (reason != null) {
      config.lifecycleCallback.onInitFailure(reason, null);
    } else {
      config.lifecycleCallback.onInitSuccess();
    }
  }
}
