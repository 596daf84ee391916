package mozilla.components.ui.icons;

public final class R {
  private R() {}

  public static final class color {
    public static int mozac_ui_icons_fill = 0x7f060329;

    private color() {}
  }

  public static final class drawable {
    public static int mozac_ic_add_to_home_screen = 0x7f08024e;
    public static int mozac_ic_arrowhead_down = 0x7f08024f;
    public static int mozac_ic_arrowhead_right = 0x7f080250;
    public static int mozac_ic_arrowhead_up = 0x7f080251;
    public static int mozac_ic_autoplay_blocked = 0x7f080252;
    public static int mozac_ic_back = 0x7f080253;
    public static int mozac_ic_briefcase = 0x7f080254;
    public static int mozac_ic_broken_lock = 0x7f080255;
    public static int mozac_ic_cart = 0x7f080256;
    public static int mozac_ic_check = 0x7f080257;
    public static int mozac_ic_chill = 0x7f080258;
    public static int mozac_ic_circle = 0x7f080259;
    public static int mozac_ic_clear = 0x7f08025a;
    public static int mozac_ic_close = 0x7f08025b;
    public static int mozac_ic_close_20 = 0x7f08025c;
    public static int mozac_ic_cookies = 0x7f08025d;
    public static int mozac_ic_delete = 0x7f08025e;
    public static int mozac_ic_device_desktop = 0x7f08025f;
    public static int mozac_ic_device_mobile = 0x7f080260;
    public static int mozac_ic_dollar = 0x7f080261;
    public static int mozac_ic_download = 0x7f080262;
    public static int mozac_ic_edit_suggestion = 0x7f080263;
    public static int mozac_ic_extensions = 0x7f080264;
    public static int mozac_ic_fence = 0x7f080265;
    public static int mozac_ic_fingerprint = 0x7f080266;
    public static int mozac_ic_font = 0x7f080267;
    public static int mozac_ic_food = 0x7f080268;
    public static int mozac_ic_forward = 0x7f080269;
    public static int mozac_ic_fruit = 0x7f08026a;
    public static int mozac_ic_gift = 0x7f08026b;
    public static int mozac_ic_globe = 0x7f08026c;
    public static int mozac_ic_grid = 0x7f08026d;
    public static int mozac_ic_help = 0x7f08026e;
    public static int mozac_ic_home = 0x7f08026f;
    public static int mozac_ic_info = 0x7f080270;
    public static int mozac_ic_information = 0x7f080271;
    public static int mozac_ic_link = 0x7f080272;
    public static int mozac_ic_location = 0x7f080273;
    public static int mozac_ic_lock = 0x7f080274;
    public static int mozac_ic_login = 0x7f080275;
    public static int mozac_ic_menu = 0x7f080276;
    public static int mozac_ic_microphone = 0x7f080277;
    public static int mozac_ic_mozilla = 0x7f080278;
    public static int mozac_ic_new = 0x7f080279;
    public static int mozac_ic_notification = 0x7f08027a;
    public static int mozac_ic_open_in = 0x7f08027b;
    public static int mozac_ic_password_hide = 0x7f08027c;
    public static int mozac_ic_password_reveal = 0x7f08027d;
    public static int mozac_ic_pet = 0x7f08027e;
    public static int mozac_ic_pin = 0x7f08027f;
    public static int mozac_ic_pin_filled = 0x7f080280;
    public static int mozac_ic_pin_filled_2 = 0x7f080281;
    public static int mozac_ic_pin_remove = 0x7f080282;
    public static int mozac_ic_preferences = 0x7f080283;
    public static int mozac_ic_private_browsing = 0x7f080284;
    public static int mozac_ic_quit = 0x7f080285;
    public static int mozac_ic_reader_mode = 0x7f080286;
    public static int mozac_ic_refresh = 0x7f080287;
    public static int mozac_ic_reorder = 0x7f080288;
    public static int mozac_ic_rocket = 0x7f080289;
    public static int mozac_ic_rocket_filled = 0x7f08028a;
    public static int mozac_ic_search = 0x7f08028b;
    public static int mozac_ic_select_all = 0x7f08028c;
    public static int mozac_ic_settings = 0x7f08028d;
    public static int mozac_ic_share = 0x7f08028e;
    public static int mozac_ic_shield = 0x7f08028f;
    public static int mozac_ic_shield_disabled = 0x7f080290;
    public static int mozac_ic_stop = 0x7f080292;
    public static int mozac_ic_storage = 0x7f080293;
    public static int mozac_ic_sync = 0x7f080294;
    public static int mozac_ic_tab = 0x7f080295;
    public static int mozac_ic_tab_new = 0x7f080296;
    public static int mozac_ic_tree = 0x7f08029a;
    public static int mozac_ic_vacation = 0x7f08029b;
    public static int mozac_ic_video = 0x7f08029c;
    public static int mozac_ic_warning = 0x7f08029d;
    public static int mozac_ic_web_extension_default_icon = 0x7f08029e;

    private drawable() {}
  }

  public static final class string {
    public static int mozac_error_asleep = 0x7f140265;
    public static int mozac_error_confused = 0x7f140266;
    public static int mozac_error_eye_roll = 0x7f140267;
    public static int mozac_error_hourglass = 0x7f140268;
    public static int mozac_error_inspect = 0x7f140269;
    public static int mozac_error_lock = 0x7f14026a;
    public static int mozac_error_no_internet = 0x7f14026b;
    public static int mozac_error_question_file = 0x7f14026c;
    public static int mozac_error_shred_file = 0x7f14026d;
    public static int mozac_error_surprised = 0x7f14026e;
    public static int mozac_error_unplugged = 0x7f14026f;

    private string() {}
  }
}
