package mozilla.components.browser.tabstray;

public final class R {
  private R() {}

  public static final class id {
    public static int mozac_browser_tabstray_card = 0x7f0a04df;
    public static int mozac_browser_tabstray_close = 0x7f0a04e0;
    public static int mozac_browser_tabstray_icon = 0x7f0a04e1;
    public static int mozac_browser_tabstray_thumbnail = 0x7f0a04e2;
    public static int mozac_browser_tabstray_title = 0x7f0a04e3;
    public static int mozac_browser_tabstray_url = 0x7f0a04e4;
    public static int payload_dont_highlight_selected_item = 0x7f0a056a;
    public static int payload_highlight_selected_item = 0x7f0a056b;
  }

  public static final class layout {
    public static int mozac_browser_tabstray_item = 0x7f0d00b0;
  }
}
