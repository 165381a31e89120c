// Stand-in for Tencent's conversion SDK (ad service, not served): GDTAction. It reports nothing
// and keeps what it is handed, so that a test can read it; it fails only when a test asks it to.
package com.qq.gdt.action;

import android.content.Context;

public final class GDTAction {
  public static boolean autoStartEnabled;
  public static Context context;
  public static String actionSetId;
  public static String secretKey;
  public static ChannelType channelType;
  public static String channel;
  public static int initCalls;
  public static boolean started;
  /** Set by a test alone: the next init throws it. */
  public static RuntimeException nextInitFailure;

  private GDTAction() {}

  public static void setAutoStartEnable(boolean enable) {
    autoStartEnabled = enable;
  }

  public static void init(
      Context context, String actionSetId, String secretKey, ChannelType channelType, String channel) {
    initCalls++;
    RuntimeException failure = nextInitFailure;
    if (failure != null) {
      nextInitFailure = null;
      throw failure;
    }
    GDTAction.context = context;
    GDTAction.actionSetId = actionSetId;
    GDTAction.secretKey = secretKey;
    GDTAction.channelType = channelType;
    GDTAction.channel = channel;
  }

  public static void start() {
    started = true;
  }
}
