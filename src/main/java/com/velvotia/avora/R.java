package com.velvotia.avora;

public final class R {
  private R() {}

  public static final class drawable {
    public static int android12splash = 0x7f070050;
    public static int background = 0x7f07005e;
    public static int launch_background = 0x7f07008b;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    private mipmap() {}
  }

  public static final class string {
    public static int app_channel_name = 0x7f0f001f;

    private string() {}
  }

  public static final class style {
    public static int AliAuthWebViewTheme = 0x7f100002;
    public static int LaunchTheme = 0x7f1000a7;
    public static int NormalTheme = 0x7f1000a8;

    private style() {}
  }

  public static final class xml {
    public static int file_paths = 0x7f120001;

    private xml() {}
  }
}
