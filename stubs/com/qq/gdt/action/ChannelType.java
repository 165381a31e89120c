// Stand-in for Tencent's conversion SDK (ad service, not served): ChannelType.
package com.qq.gdt.action;

public enum ChannelType {
  CHANNEL_TENCENT,
  CHANNEL_BAIDU,
  CHANNEL_BYTEDANCE,
  CHANNEL_OTHERS
}
