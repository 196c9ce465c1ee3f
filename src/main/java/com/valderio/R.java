package com.valderio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int icon = 2131165297;
    public static int uniappx_splashscreen = 2131165395;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689500;
  }

  public static final class style {
    private style() {}

    public static int UniAppX_Activity_SplashScreenTheme = 2131755532;
  }
}
