package mozilla.components.ui.tabcounter;

public final class R {
  private R() {}

  public static final class color {
    public static int mozac_ui_tabcounter_default_text = 0x7f06032a;
    public static int mozac_ui_tabcounter_default_tint = 0x7f06032b;
  }

  public static final class id {
    public static int counter_box = 0x7f0a0139;
    public static int counter_root = 0x7f0a013a;
    public static int counter_text = 0x7f0a013b;
  }

  public static final class layout {
    public static int mozac_ui_tabcounter_layout = 0x7f0d00b1;
  }
}
