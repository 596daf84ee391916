package com.miterio.authenticator.core;

@SuppressWarnings("all")
public final class R {
  private R() { }

  public static final class anim {
    public static int fade_in = 2130772002;

    public static int fade_in_long = 2130772003;

    public static int fade_out = 2130772004;

    public static int slide_in = 2130772034;

    public static int slide_out = 2130772035;

    public static int slide_vertical_in = 2130772036;

    private anim() { }
  }

  public static final class attr {
    public static int ellipsis = 2130969103;

    public static int ellipsisColor = 2130969104;

    private attr() { }
  }

  public static final class string {
    public static int ad_attribution = 2132017290;

    public static int app_name = 2132017367;

    public static int billing_period_3_days = 2132017405;

    public static int billing_period_month = 2132017406;

    public static int billing_period_year = 2132017407;

    public static int core_copied_to_clipboard = 2132017477;

    public static int core_password_for = 2132017478;

    public static int core_text_input_layout_error_empty_password = 2132017479;

    public static int core_text_input_layout_error_invalid_password = 2132017480;

    public static int core_text_input_layout_error_password_confirm = 2132017481;

    public static int core_text_input_layout_message_valid = 2132017482;

    public static int login_error = 2132017625;

    public static int login_successful = 2132017627;

    public static int subscription_free = 2132018033;

    public static int subscription_then = 2132018034;

    private string() { }
  }

  public static final class style {
    public static int Theme_Authenticator_AdAttribution = 2132083359;

    private style() { }
  }

  public static final class styleable {
    public static int EllipsizedTextView_ellipsis = 0;

    public static int EllipsizedTextView_ellipsisColor = 1;

    public static int[] EllipsizedTextView = {
      2130969103, 2130969104
    };

    private styleable() { }
  }
}
