package com.rennero.sellquick.printerlibrary;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int download=0x7f080091;
    public static int ic_incorrect=0x7f0801c5;

    private drawable() {
    }
  }

  public static final class string {
    public static int app_name=0x7f12007e;

    private string() {
    }
  }
}
