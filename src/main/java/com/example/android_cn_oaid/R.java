package com.example.android_cn_oaid;

public final class R {
  private R() {}
}
