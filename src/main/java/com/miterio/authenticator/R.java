package com.miterio.authenticator;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fab_close_anim = 2130771998;

    public static int fab_from_bottom_anim = 2130771999;

    public static int fab_open_anim = 2130772000;

    public static int fab_to_bottom_anim = 2130772001;

    public static int fade_in = 2130772002;

    public static int fade_out = 2130772004;

    public static int slide_in = 2130772034;

    public static int slide_out = 2130772035;
  }

  public static final class attr {
    private attr() {}

    public static int cpb_background_progressbar_color = 2130969003;

    public static int cpb_background_progressbar_color_direction = 2130969004;

    public static int cpb_background_progressbar_color_end = 2130969005;

    public static int cpb_background_progressbar_color_start = 2130969006;

    public static int cpb_background_progressbar_width = 2130969007;

    public static int cpb_fontFamily = 2130969008;

    public static int cpb_indeterminate_mode = 2130969009;

    public static int cpb_progress = 2130969010;

    public static int cpb_progress_direction = 2130969011;

    public static int cpb_progress_max = 2130969012;

    public static int cpb_progressbar_color = 2130969013;

    public static int cpb_progressbar_color_direction = 2130969014;

    public static int cpb_progressbar_color_end = 2130969015;

    public static int cpb_progressbar_color_start = 2130969016;

    public static int cpb_progressbar_text_color = 2130969017;

    public static int cpb_progressbar_width = 2130969018;

    public static int cpb_round_border = 2130969019;

    public static int cpb_start_angle = 2130969020;

    public static int dragEdge = 2130969073;

    public static int flingVelocity = 2130969194;

    public static int minDistRequestDisallowParent = 2130969551;

    public static int mode = 2130969563;
  }

  public static final class color {
    private color() {}

    public static int alert_dialog_background_color = 2131099683;

    public static int background_google_sync_dialog = 2131099712;

    public static int background_password_generator_active_state_color = 2131099715;

    public static int background_password_generator_input = 2131099716;

    public static int background_popup_menu = 2131099717;

    public static int background_switcher = 2131099718;

    public static int black = 2131099722;

    public static int black_20_opacity = 2131099723;

    public static int black_gray = 2131099724;

    public static int blue = 2131099725;

    public static int blue_opacity = 2131099726;

    public static int bottom_bar_background = 2131099727;

    public static int bottom_normal_image_color = 2131099728;

    public static int bottom_selected_background_color = 2131099729;

    public static int bottom_selected_image_color = 2131099730;

    public static int checkbox_color = 2131099749;

    public static int checked_card = 2131099750;

    public static int chip_selected_color = 2131099751;

    public static int code_color = 2131099752;

    public static int deep_blue = 2131099771;

    public static int default_background = 2131099772;

    public static int discount_red = 2131099815;

    public static int error = 2131099816;

    public static int gray = 2131099831;

    public static int green = 2131099832;

    public static int ic_launcher_background = 2131099835;

    public static int icon_color = 2131099836;

    public static int icon_color_new = 2131099837;

    public static int input_text_background = 2131099838;

    public static int light_black = 2131099839;

    public static int light_gray = 2131099840;

    public static int link_color = 2131099841;

    public static int navigation_bar = 2131100516;

    public static int neutral_surface_80 = 2131100517;

    public static int onboarding_blue = 2131100521;

    public static int onboarding_blue_10 = 2131100522;

    public static int only_white = 2131100523;

    public static int password_generator_active_state_color = 2131100524;

    public static int password_manager_add_button_text_color = 2131100525;

    public static int password_manager_copy_container = 2131100526;

    public static int pop_up_menu_background_color = 2131100677;

    public static int primary = 2131100679;

    public static int primary_10 = 2131100680;

    public static int primary_20_opacity = 2131100681;

    public static int primary_container = 2131100682;

    public static int primary_container_white_in_dark_mode = 2131100683;

    public static int primary_light = 2131100686;

    public static int progressbar_background = 2131100693;

    public static int purple = 2131100694;

    public static int purple_200 = 2131100698;

    public static int purple_500 = 2131100699;

    public static int purple_700 = 2131100700;

    public static int red = 2131100701;

    public static int remove_red = 2131100702;

    public static int search_bar_color = 2131100705;

    public static int search_bar_icon_color = 2131100706;

    public static int service_fallback_icon_background_color = 2131100713;

    public static int service_icon_background_color = 2131100714;

    public static int service_icon_background_selected = 2131100715;

    public static int settings_card_background_color = 2131100716;

    public static int snackbar_background_color = 2131100717;

    public static int stroke_color = 2131100718;

    public static int stroke_successful = 2131100719;

    public static int subtitle_backup = 2131100720;

    public static int subtitle_color = 2131100721;

    public static int swipe_gray = 2131100722;

    public static int swipe_red = 2131100723;

    public static int teal_200 = 2131100731;

    public static int teal_700 = 2131100732;

    public static int text_color_60 = 2131100733;

    public static int text_color_biomentric = 2131100734;

    public static int text_color_biomentric_title = 2131100735;

    public static int text_input_end_icon_tint = 2131100736;

    public static int toolbar_add_button_background_color = 2131100737;

    public static int toolbar_add_button_background_color_20_opacity = 2131100738;

    public static int toolbar_add_button_text_color = 2131100739;

    public static int toolbar_add_button_text_color_20_opacity = 2131100740;

    public static int toolbar_background_color = 2131100741;

    public static int toolbar_text_color = 2131100742;

    public static int top_onboarding_color = 2131100745;

    public static int unable_color_checkbox = 2131100747;

    public static int unchecked_card = 2131100748;

    public static int white = 2131100751;

    public static int white_and_darkmode_primary = 2131100752;

    public static int white_for_darkmode_also = 2131100753;

    public static int yellow = 2131100754;
  }

  public static final class dimen {
    private dimen() {}

    public static int default_background_stroke_width = 2131165323;

    public static int default_distance_between_counter_and_layout = 2131165324;

    public static int default_distance_between_email_and_code = 2131165325;

    public static int default_margin_horizontal = 2131165327;

    public static int default_margin_horizontal_in_settings = 2131165328;

    public static int default_margin_in_browser_toolbar = 2131165329;

    public static int default_margin_start_for_browser_features = 2131165330;

    public static int default_margin_start_for_features_in_settings_premium = 2131165331;

    public static int default_margin_vertical = 2131165332;

    public static int default_margin_vertical_in_item = 2131165333;

    public static int default_stroke_width = 2131165334;

    public static int design_bottom_navigation_height = 2131165340;

    public static int dimen_12dp = 2131165383;

    public static int dimen_16dp = 2131165384;

    public static int dimen_20dp = 2131165385;

    public static int dimen_24dp = 2131165386;

    public static int dimen_28dp = 2131165387;

    public static int dimen_32dp = 2131165388;

    public static int dimen_35dp = 2131165389;

    public static int dimen_36dp = 2131165390;

    public static int dimen_8dp = 2131165391;

    public static int item_codes_corner_radius = 2131165422;

    public static int minimal_button_size = 2131165851;
  }

  public static final class drawable {
    private drawable() {}

    public static int amazon_logo = 2131230906;

    public static int background_card_settings = 2131230996;

    public static int background_card_successful = 2131230997;

    public static int background_card_successful_info = 2131230998;

    public static int background_card_text_input = 2131230999;

    public static int bg_search_bar = 2131231000;

    public static int binance_logo = 2131231001;

    public static int bitfinex_logo = 2131231002;

    public static int bottom_sheet_background = 2131231003;

    public static int cardview_background_selector = 2131231017;

    public static int circular_progress = 2131231018;

    public static int coinbase_logo = 2131231019;

    public static int custom_alert_dialog_round = 2131231041;

    public static int custom_background_ad_google_sync = 2131231042;

    public static int custom_background_recyclerview_bottom_backups = 2131231043;

    public static int custom_background_recyclerview_top_backups = 2131231044;

    public static int custom_dialog_inset = 2131231045;

    public static int custom_inset_google_sync = 2131231046;

    public static int custom_modal_dialog_fragment = 2131231047;

    public static int custom_top_background = 2131231048;

    public static int discord_logo = 2131231054;

    public static int ebay_logo = 2131231055;

    public static int fab_shape = 2131231056;

    public static int facebook_logo = 2131231057;

    public static int fortnite_logo = 2131231060;

    public static int google_logo = 2131231063;

    public static int ic_add_2fa = 2131231066;

    public static int ic_add_browser_window_icon = 2131231067;

    public static int ic_add_folder_icon = 2131231068;

    public static int ic_add_item = 2131231069;

    public static int ic_add_password = 2131231071;

    public static int ic_app_bottom_brand_splash = 2131231072;

    public static int ic_app_logo = 2131231073;

    public static int ic_app_top_brand_splash = 2131231074;

    public static int ic_arrow_drop_down_24 = 2131231077;

    public static int ic_arrow_drop_up_24 = 2131231078;

    public static int ic_arrow_right = 2131231079;

    public static int ic_attention = 2131231080;

    public static int ic_authenticator_button = 2131231081;

    public static int ic_back_arrow = 2131231082;

    public static int ic_backup_restore = 2131231083;

    public static int ic_badge_icon = 2131231084;

    public static int ic_bottom_auth_normal = 2131231085;

    public static int ic_bottom_auth_selected = 2131231086;

    public static int ic_bottom_browser_normal = 2131231087;

    public static int ic_bottom_browser_selected = 2131231088;

    public static int ic_bottom_passwords_normal = 2131231089;

    public static int ic_bottom_passwords_selected = 2131231090;

    public static int ic_bottom_settings_normal = 2131231091;

    public static int ic_bottom_settings_selected = 2131231092;

    public static int ic_cancel_sub = 2131231100;

    public static int ic_check_data_for_leak = 2131231109;

    public static int ic_check_data_for_leak_new = 2131231110;

    public static int ic_check_premium = 2131231111;

    public static int ic_checked_services_filter = 2131231112;

    public static int ic_chevron_left_icon = 2131231113;

    public static int ic_chevron_right_icon = 2131231114;

    public static int ic_claim_icon = 2131231115;

    public static int ic_close_icon = 2131231118;

    public static int ic_close_icon_snackbar = 2131231119;

    public static int ic_close_new = 2131231120;

    public static int ic_cloud_icon = 2131231121;

    public static int ic_cloudsync_image = 2131231122;

    public static int ic_copy_button = 2131231127;

    public static int ic_current_position = 2131231128;

    public static int ic_delete_icon = 2131231129;

    public static int ic_delete_red = 2131231130;

    public static int ic_earthlock_image = 2131231131;

    public static int ic_edit = 2131231132;

    public static int ic_enter_manually = 2131231133;

    public static int ic_exit_from_app = 2131231134;

    public static int ic_export = 2131231135;

    public static int ic_eye = 2131231136;

    public static int ic_eye_off = 2131231137;

    public static int ic_filter_services = 2131231138;

    public static int ic_folder = 2131231139;

    public static int ic_folder_asset = 2131231140;

    public static int ic_google = 2131231142;

    public static int ic_image = 2131231144;

    public static int ic_import = 2131231145;

    public static int ic_import_csv = 2131231146;

    public static int ic_import_csv_bottom = 2131231147;

    public static int ic_import_onbording = 2131231148;

    public static int ic_item_guides2fa = 2131231149;

    public static int ic_key_image = 2131231150;

    public static int ic_launcher_background = 2131231152;

    public static int ic_launcher_foreground = 2131231153;

    public static int ic_leaked_data_badge = 2131231154;

    public static int ic_lock_icon = 2131231155;

    public static int ic_lock_onboarding = 2131231156;

    public static int ic_login = 2131231157;

    public static int ic_magic_icon = 2131231161;

    public static int ic_menu_actions_toolbar = 2131231162;

    public static int ic_more_services = 2131231163;

    public static int ic_move_code_icon = 2131231164;

    public static int ic_not_current_position = 2131231169;

    public static int ic_not_found_services = 2131231170;

    public static int ic_notification_icon = 2131231171;

    public static int ic_open_from_gallery = 2131231172;

    public static int ic_open_link = 2131231173;

    public static int ic_password_generator_active_state = 2131231177;

    public static int ic_password_generator_active_state_transparent = 2131231178;

    public static int ic_password_image = 2131231179;

    public static int ic_password_manager_emptystate_icon = 2131231180;

    public static int ic_password_manager_generate = 2131231181;

    public static int ic_password_regenerate = 2131231182;

    public static int ic_passwords_limits = 2131231183;

    public static int ic_pencil_icon = 2131231184;

    public static int ic_permission_needed = 2131231185;

    public static int ic_phone_browser_image = 2131231186;

    public static int ic_phone_image = 2131231187;

    public static int ic_phone_new_dl1 = 2131231188;

    public static int ic_phone_new_dl2 = 2131231189;

    public static int ic_phone_new_dl3 = 2131231190;

    public static int ic_phone_new_dl4 = 2131231191;

    public static int ic_phone_new_dl5 = 2131231192;

    public static int ic_phone_new_dl6 = 2131231193;

    public static int ic_phone_password_manager_image = 2131231194;

    public static int ic_plus_icon = 2131231195;

    public static int ic_premium_icon = 2131231196;

    public static int ic_premium_in_settings_icon = 2131231197;

    public static int ic_premium_in_settings_new = 2131231198;

    public static int ic_premium_settings = 2131231199;

    public static int ic_private_eye_icon = 2131231200;

    public static int ic_qr_icon = 2131231201;

    public static int ic_refresh_button = 2131231202;

    public static int ic_refresh_code_button = 2131231203;

    public static int ic_reset_string_button = 2131231204;

    public static int ic_restart = 2131231205;

    public static int ic_restore_activestate_icon = 2131231206;

    public static int ic_restore_icon = 2131231207;

    public static int ic_review = 2131231208;

    public static int ic_right = 2131231209;

    public static int ic_search_icon = 2131231211;

    public static int ic_search_onboarding = 2131231212;

    public static int ic_securing_data_onboarding = 2131231213;

    public static int ic_securing_data_onboarding_2 = 2131231214;

    public static int ic_securing_data_onboarding_3 = 2131231215;

    public static int ic_service_add_icon = 2131231216;

    public static int ic_service_fallback = 2131231217;

    public static int ic_service_remove_icon = 2131231218;

    public static int ic_settings_auto_lock = 2131231219;

    public static int ic_settings_backup = 2131231220;

    public static int ic_settings_code_backups = 2131231221;

    public static int ic_settings_code_limits = 2131231222;

    public static int ic_settings_contact = 2131231223;

    public static int ic_settings_face_id = 2131231224;

    public static int ic_settings_filled = 2131231225;

    public static int ic_settings_icon = 2131231226;

    public static int ic_settings_license = 2131231227;

    public static int ic_settings_manage = 2131231228;

    public static int ic_settings_policy = 2131231229;

    public static int ic_settings_security = 2131231230;

    public static int ic_settings_share = 2131231231;

    public static int ic_settings_subscriptions = 2131231232;

    public static int ic_settings_terms = 2131231233;

    public static int ic_settings_watch = 2131231234;

    public static int ic_share_code_icon = 2131231235;

    public static int ic_share_code_icon_primary = 2131231236;

    public static int ic_success_folders = 2131231237;

    public static int ic_success_generator = 2131231238;

    public static int ic_success_mark = 2131231239;

    public static int ic_success_passwords = 2131231240;

    public static int ic_success_scan = 2131231241;

    public static int ic_success_widget = 2131231242;

    public static int ic_swipe_delete = 2131231243;

    public static int ic_swipe_edit = 2131231244;

    public static int ic_swipe_more = 2131231245;

    public static int ic_synchronize = 2131231246;

    public static int ic_tb_export_codes = 2131231247;

    public static int ic_tb_night_mode = 2131231248;

    public static int ic_transfer_1_1_big = 2131231249;

    public static int ic_transfer_1_1_first = 2131231250;

    public static int ic_transfer_1_1_second = 2131231251;

    public static int ic_transfer_1_2_first = 2131231252;

    public static int ic_transfer_1_2_second = 2131231253;

    public static int ic_transfer_1_4_first = 2131231254;

    public static int ic_transfer_1_4_second = 2131231255;

    public static int ic_transfer_1_5_first = 2131231256;

    public static int ic_transfer_1_5_second = 2131231257;

    public static int ic_transfer_2_2_first = 2131231258;

    public static int ic_transfer_2_2_second = 2131231259;

    public static int ic_transfer_2_3_first = 2131231260;

    public static int ic_transfer_2_3_second = 2131231261;

    public static int ic_transfer_down = 2131231262;

    public static int ic_transfer_info = 2131231263;

    public static int ic_transfer_settings = 2131231264;

    public static int ic_transfer_up = 2131231265;

    public static int ic_trash_icon = 2131231266;

    public static int ic_user_image = 2131231267;

    public static int ic_vector = 2131231268;

    public static int ic_warning_onboarding = 2131231269;

    public static int image_authenticator_splash = 2131231272;

    public static int image_blur_qr_code = 2131231273;

    public static int image_google_sync = 2131231274;

    public static int image_successful = 2131231275;

    public static int image_team_swift = 2131231276;

    public static int instagram_logo = 2131231278;

    public static int item_password_circle_background = 2131231279;

    public static int kraken_logo = 2131231280;

    public static int linkedin_logo = 2131231281;

    public static int microsoft_logo = 2131231303;

    public static int native_button_rounded_corners_shape = 2131231434;

    public static int native_flag_rounded_corners_shape = 2131231435;

    public static int netflix_logo = 2131231437;

    public static int paypal_logo = 2131231453;

    public static int popup_background = 2131231454;

    public static int reddit_logo = 2131231456;

    public static int rounded_background = 2131231457;

    public static int rounded_bottom = 2131231458;

    public static int rounded_top_bottom = 2131231460;

    public static int rounded_top_square_bottom = 2131231461;

    public static int rvbackground = 2131231462;

    public static int selector_bottom_nav_auth = 2131231464;

    public static int selector_bottom_nav_browser = 2131231465;

    public static int selector_bottom_nav_passwords = 2131231466;

    public static int selector_bottom_nav_settings = 2131231467;

    public static int selector_checkbox = 2131231468;

    public static int service_icon_background = 2131231469;

    public static int service_icon_background_circle = 2131231470;

    public static int service_icon_background_selected = 2131231471;

    public static int shape_swipe_alone_position = 2131231472;

    public static int splash_background = 2131231473;

    public static int splash_background_shape = 2131231474;

    public static int square_background = 2131231475;

    public static int switch_thumb = 2131231476;

    public static int switch_track = 2131231477;

    public static int tiktok_logo = 2131231479;

    public static int whatsapp_logo = 2131231482;

    public static int widget_background_round = 2131231483;

    public static int widget_circular_progress_bar = 2131231484;

    public static int widget_circular_progress_bar_shape = 2131231485;

    public static int widget_timer_background = 2131231486;

    public static int x_logo = 2131231487;
  }

  public static final class font {
    private font() {}

    public static int roboto = 2131296256;

    public static int roboto_bold = 2131296257;

    public static int roboto_italic = 2131296258;

    public static int roboto_medium = 2131296259;

    public static int roboto_mono = 2131296261;

    public static int roboto_regular = 2131296262;
  }

  public static final class id {
    private id() {}

    public static int Container = 2131361796;

    public static int QRCodeFragment = 2131361800;

    public static int action_addPasswordFragment_to_passwordManagerFragment = 2131361848;

    public static int action_addPasswordFragment_to_passwordParametersFragment = 2131361849;

    public static int action_authenticatorFragment_to_authenticatorFragmentChild = 2131361850;

    public static int action_authenticatorFragment_to_editCodeFragment = 2131361851;

    public static int action_changePasswordFragment_to_securityFragment = 2131361859;

    public static int action_editCodeFragment_to_authenticatorFragment = 2131361863;

    public static int action_leakedPasswordsFragment_to_viewPasswordDetailsFragment = 2131361866;

    public static int action_onboardingFragment_to_authenticatorFragment = 2131361872;

    public static int action_passwordManagerEditFragment_to_passwordManagerFragment = 2131361873;

    public static int action_passwordManagerFragment_to_addPasswordFragment = 2131361874;

    public static int action_passwordManagerFragment_to_leakedPasswordsFragment = 2131361875;

    public static int action_passwordManagerFragment_to_passwordManagerEditFragment = 2131361876;

    public static int action_passwordManagerFragment_to_viewPasswordDetailsFragment = 2131361877;

    public static int action_passwordParametersFragment_to_addPasswordFragment = 2131361878;

    public static int action_securityFragment_to_changePasswordFragment = 2131361879;

    public static int action_settingsFragment_to_authenticatorFragment = 2131361880;

    public static int action_settingsFragment_to_backupFragment = 2131361881;

    public static int action_settingsFragment_to_guides2faFragment = 2131361882;

    public static int action_settingsFragment_to_manageSubFragment = 2131361883;

    public static int action_settingsFragment_to_premiumInSettingsFragment = 2131361884;

    public static int action_settingsFragment_to_securityFragment = 2131361885;

    public static int action_settingsFragment_to_subscriptionsFragment = 2131361886;

    public static int action_settingsFragment_to_synchronizationFragment = 2131361887;

    public static int action_settingsFragment_to_transferCodesFragment = 2131361888;

    public static int action_viewPasswordDetailsFragment_to_leakReportFragment = 2131361891;

    public static int addManuallyFragment = 2131361908;

    public static int addPasswordFragment = 2131361909;

    public static int addViaQrFragment = 2131361910;

    public static int allowCameraButton = 2131361959;

    public static int amBannerContainer = 2131361961;

    public static int amBottomContainer = 2131361962;

    public static int amBottomNavigationView = 2131361963;

    public static int amContainer = 2131361964;

    public static int amContainerContent = 2131361965;

    public static int amFragmentContainer = 2131361966;

    public static int amToolbar = 2131361967;

    public static int auth = 2131361997;

    public static int authenticatorFragment = 2131361998;

    public static int authenticatorFragmentChild = 2131361999;

    public static int backupFragment = 2131362005;

    public static int barrier = 2131362011;

    public static int bottomDivider = 2131362019;

    public static int browser = 2131362027;

    public static int browserFragment = 2131362028;

    public static int cadCancel = 2131362036;

    public static int cadImage = 2131362037;

    public static int cadProgressBar = 2131362038;

    public static int cadStartOver = 2131362039;

    public static int cadSubtitle = 2131362040;

    public static int cadTitle = 2131362041;

    public static int cagsdImage = 2131362042;

    public static int cagsdNegativeButton = 2131362043;

    public static int cagsdPositiveButton = 2131362044;

    public static int cagsdSubTitleText = 2131362045;

    public static int cagsdTitleText = 2131362046;

    public static int cardPhoneImage = 2131362050;

    public static int cardView = 2131362051;

    public static int cbadButtonNegative = 2131362054;

    public static int cbadButtonPositive = 2131362055;

    public static int cbadSubtitle = 2131362056;

    public static int cbadTitle = 2131362057;

    public static int cbadView = 2131362058;

    public static int cdadCheckBox = 2131362059;

    public static int cdadCheckBoxContainer = 2131362060;

    public static int cdadCheckBoxText = 2131362061;

    public static int changePasswordFragment = 2131362070;

    public static int chipGroup = 2131362073;

    public static int ciadBarrier = 2131362075;

    public static int ciadButtonNegative = 2131362076;

    public static int ciadButtonPositive = 2131362077;

    public static int ciadImage = 2131362078;

    public static int ciadInput = 2131362079;

    public static int ciadSubtitle = 2131362080;

    public static int ciadTitle = 2131362081;

    public static int circularProgress = 2131362083;

    public static int circularProgressBackground = 2131362084;

    public static int circularProgressContainer = 2131362085;

    public static int container = 2131362096;

    public static int createPasswordFragment = 2131362109;

    public static int csadBarrier = 2131362110;

    public static int csadButtonNegative = 2131362111;

    public static int csadButtonPositive = 2131362112;

    public static int csadImage = 2131362113;

    public static int csadSubtitle = 2131362114;

    public static int csadTitle = 2131362115;

    public static int csdiAction = 2131362116;

    public static int csdiProgressBar = 2131362117;

    public static int csdiTimeText = 2131362118;

    public static int csdiTitle = 2131362119;

    public static int csgpAction = 2131362120;

    public static int csgpCloseIcon = 2131362121;

    public static int csgpTitle = 2131362122;

    public static int descriptionText = 2131362135;

    public static int dialogContainer = 2131362142;

    public static int editCodeFragment = 2131362166;

    public static int emptyButtonSkip = 2131362172;

    public static int emptyContainer = 2131362173;

    public static int emptySubTitle = 2131362174;

    public static int emptyTitle = 2131362175;

    public static int faCodeItemState = 2131362194;

    public static int faCodeItemStateEmpty = 2131362195;

    public static int faDialogAutoRecognition = 2131362196;

    public static int faDialogAutoRecognitionCheckbox = 2131362197;

    public static int faDialogAutoRecognitionContainer = 2131362198;

    public static int faDialogAutoRecognitionHint = 2131362199;

    public static int faDialogContinue = 2131362200;

    public static int faDialogEnterManually = 2131362201;

    public static int faDialogEnterManuallyCheckbox = 2131362202;

    public static int faDialogEnterManuallyContainer = 2131362203;

    public static int faDialogEnterManuallyInput = 2131362204;

    public static int faDialogEnterManuallyInputLayout = 2131362205;

    public static int faFabContainer = 2131362206;

    public static int faFabEnterManually = 2131362207;

    public static int faFabImportCsv = 2131362208;

    public static int faFabNewFolder = 2131362209;

    public static int faFabScanQR = 2131362210;

    public static int faLowerString = 2131362211;

    public static int faProgressBar = 2131362212;

    public static int faSearchBar = 2131362213;

    public static int faSearchEmpty = 2131362214;

    public static int faUpperString = 2131362215;

    public static int fa_enter_manually = 2131362216;

    public static int fa_fab_new_2_fa = 2131362217;

    public static int fa_items_rv = 2131362218;

    public static int fa_scan_qr = 2131362219;

    public static int fadIconGeneratePassword = 2131362220;

    public static int fadTextGeneratePassword = 2131362221;

    public static int famAddServiceIconContainer = 2131362223;

    public static int famAddServiceIconImageView = 2131362224;

    public static int famContainerService = 2131362225;

    public static int famServiceArrowImageView = 2131362226;

    public static int famServiceContainer = 2131362227;

    public static int famServiceIconImageView = 2131362228;

    public static int famServiceSubtitleTextView = 2131362229;

    public static int famServiceTitleTextView = 2131362230;

    public static int famServiceValueTextView = 2131362231;

    public static int fapAccountString = 2131362232;

    public static int fapAccountStringLayout = 2131362233;

    public static int fapGenerateSecurePassword = 2131362234;

    public static int fapLayoutTitle = 2131362235;

    public static int fapLinkString = 2131362236;

    public static int fapLinkStringLayout = 2131362237;

    public static int fapNameString = 2131362238;

    public static int fapNameStringLayout = 2131362239;

    public static int fapNotesString = 2131362240;

    public static int fapNotesStringLayout = 2131362241;

    public static int fapPasswordString = 2131362242;

    public static int fapPasswordStringLayout = 2131362243;

    public static int fapProgressBar = 2131362244;

    public static int fapServiceString = 2131362245;

    public static int fapServiceStringLayout = 2131362246;

    public static int fapStringsLayout = 2131362247;

    public static int faqRootView = 2131362248;

    public static int farbsAppRatingBottomButton = 2131362249;

    public static int farbsAppRatingNegativeButton = 2131362250;

    public static int farbsAppRatingPositiveButton = 2131362251;

    public static int farbsAppRatingSubtitle = 2131362252;

    public static int farbsAppRatingTitle = 2131362253;

    public static int farbsButtonsContainer = 2131362254;

    public static int farbsNegativeButtonTextView = 2131362255;

    public static int farbsPositiveButtonTextView = 2131362256;

    public static int farbsTitleBottomButton = 2131362257;

    public static int favqCameraPermissionMissed = 2131362258;

    public static int favqCameraPermissionMissedSettings = 2131362259;

    public static int favqCameraPermissionMissedTitle = 2131362260;

    public static int favqProgressBar = 2131362261;

    public static int fcabsButtonCancel = 2131362279;

    public static int fcabsButtonClose = 2131362280;

    public static int fcabsContainer = 2131362281;

    public static int fcabsNativeAd = 2131362282;

    public static int fcabsTextTitle = 2131362283;

    public static int fchpConfirmPasswordInputLayout = 2131362284;

    public static int fchpConfirmPasswordInputString = 2131362285;

    public static int fchpContinue = 2131362286;

    public static int fchpCurrentPasswordInputLayout = 2131362287;

    public static int fchpCurrentPasswordInputString = 2131362288;

    public static int fchpDivider = 2131362289;

    public static int fchpEnterNewPasswordContainer = 2131362290;

    public static int fchpEnterNewPasswordHint = 2131362291;

    public static int fchpEnterNewPasswordInputLayout = 2131362292;

    public static int fchpEnterNewPasswordInputString = 2131362293;

    public static int fchpForgotPassword = 2131362294;

    public static int fcpAppIcon = 2131362295;

    public static int fcpContinue = 2131362296;

    public static int fcpContinueContainer = 2131362297;

    public static int fcpCreatePasswordHintString = 2131362298;

    public static int fcpCreatePasswordImportantInfoString = 2131362299;

    public static int fcpCreatePasswordString = 2131362300;

    public static int fcpPasswordInputLayout = 2131362301;

    public static int fcpPasswordInputRepeatLayout = 2131362302;

    public static int fcpPasswordInputRepeatString = 2131362303;

    public static int fcpPasswordInputString = 2131362304;

    public static int fcpRestore = 2131362305;

    public static int feBottomBar = 2131362306;

    public static int feDeleteCode = 2131362307;

    public static int feEditItemsRV = 2131362308;

    public static int feImportCodes = 2131362309;

    public static int feListTitleTextView = 2131362310;

    public static int feMoveCode = 2131362311;

    public static int feShareCode = 2131362312;

    public static int fepAppIcon = 2131362313;

    public static int fepContinue = 2131362314;

    public static int fepForgotPassword = 2131362315;

    public static int fepPasswordInputLayout = 2131362316;

    public static int fepPasswordInputString = 2131362317;

    public static int fepRestore = 2131362318;

    public static int fepSubtitle = 2131362319;

    public static int fepTitle = 2131362320;

    public static int fg2faGuidesList = 2131362321;

    public static int fg2faLoadingState = 2131362322;

    public static int fg2faProgressBar = 2131362323;

    public static int fg2faSearchBar = 2131362324;

    public static int fg2faSearchBarLayout = 2131362325;

    public static int filterButton = 2131362330;

    public static int filterScrollView = 2131362331;

    public static int filterSortContainer = 2131362332;

    public static int filterText = 2131362333;

    public static int flAppIcon = 2131362352;

    public static int flBackButton = 2131362353;

    public static int flContinue = 2131362354;

    public static int flEmailInputLayout = 2131362355;

    public static int flEmailInputString = 2131362356;

    public static int flGoogleButton = 2131362357;

    public static int flGoogleText = 2131362358;

    public static int flInfoText = 2131362359;

    public static int flInfoTextButton = 2131362360;

    public static int flPasswordInputLayout = 2131362361;

    public static int flPasswordInputString = 2131362362;

    public static int flTitleText = 2131362363;

    public static int flpCheckDataForLeaksDescription = 2131362366;

    public static int flpCheckDataForLeaksImage = 2131362367;

    public static int flpCheckDataForLeaksSubtitle = 2131362368;

    public static int flpCheckDataForLeaksSwitch = 2131362369;

    public static int flpCheckDataForLeaksTitle = 2131362370;

    public static int flpLeakedPasswordsRecycler = 2131362371;

    public static int flrBreachesYouWereLeakedIn = 2131362372;

    public static int flrDataBreaches = 2131362373;

    public static int flrDataBreachesCounter = 2131362374;

    public static int flrLeakReportContainer = 2131362375;

    public static int flrLeakReportDescription = 2131362376;

    public static int flrLeakReportDivider = 2131362377;

    public static int flrLeakReportTitle = 2131362378;

    public static int flrLeakedBreachesRecyclerView = 2131362379;

    public static int flrLoadingState = 2131362380;

    public static int flrPaste = 2131362381;

    public static int flrPasteCounter = 2131362382;

    public static int flrProgressBar = 2131362383;

    public static int flrScannedAccountDivider = 2131362384;

    public static int flrScannedAccountString = 2131362385;

    public static int flrScannedAccountTitle = 2131362386;

    public static int flrSuccessState = 2131362387;

    public static int fmAccountString = 2131362388;

    public static int fmAccountStringLayout = 2131362389;

    public static int fmBackupCodesString = 2131362390;

    public static int fmBackupCodesStringLayout = 2131362391;

    public static int fmKeyString = 2131362392;

    public static int fmKeyStringLayout = 2131362393;

    public static int fmLinkString = 2131362394;

    public static int fmLinkStringLayout = 2131362395;

    public static int fmProgressBar = 2131362396;

    public static int fmServiceStringLayout = 2131362397;

    public static int fmStringsLayout = 2131362398;

    public static int fmcRV = 2131362399;

    public static int fmsAppSubscriptionsInfo = 2131362400;

    public static int fmsButton = 2131362401;

    public static int fmsHowToCansel = 2131362402;

    public static int fmsHowToRequest = 2131362403;

    public static int fmsHowToRequestInfo = 2131362404;

    public static int fmsImageHuawei = 2131362405;

    public static int fmsInTheUpper = 2131362406;

    public static int fmsLinkButton = 2131362407;

    public static int fmsOpenTheGoogle = 2131362408;

    public static int fmsTextHuawei = 2131362409;

    public static int fmsUnfortunately = 2131362410;

    public static int foBigImage = 2131362411;

    public static int foButtonsContainer = 2131362412;

    public static int foCardContainer = 2131362413;

    public static int foCardSubTitle = 2131362414;

    public static int foCardTitle = 2131362415;

    public static int foCloudSyncImage = 2131362416;

    public static int foContinue = 2131362417;

    public static int foErrorContainer = 2131362418;

    public static int foImageContainer = 2131362419;

    public static int foImageContainerConstraints = 2131362420;

    public static int foListContainer = 2131362421;

    public static int foLoadingContainer = 2131362422;

    public static int foPasswordImage = 2131362423;

    public static int foQRtContainer = 2131362424;

    public static int foSubTitle = 2131362425;

    public static int foTextsContainer = 2131362426;

    public static int foTitle = 2131362427;

    public static int fotoBottomText = 2131362429;

    public static int fotoButtonContinue = 2131362430;

    public static int fotoClose = 2131362431;

    public static int fotoDiscountContainer = 2131362432;

    public static int fotoDiscountText = 2131362433;

    public static int fotoFakePrice = 2131362434;

    public static int fotoFakePriceLine = 2131362435;

    public static int fotoMonthOrYearTitleCode = 2131362436;

    public static int fotoMonthPaymentFreePeriod = 2131362437;

    public static int fotoMonthPaymentSecondString = 2131362438;

    public static int fotoPriceTitle = 2131362439;

    public static int fotoPriceTitleContainer = 2131362440;

    public static int fotoTitle = 2131362441;

    public static int fpCenterCodeContainer = 2131362442;

    public static int fpCenterInfoContainer = 2131362443;

    public static int fpCheck = 2131362444;

    public static int fpClose = 2131362445;

    public static int fpCloseIcon = 2131362446;

    public static int fpContinue = 2131362447;

    public static int fpFirstFeatureString = 2131362448;

    public static int fpFreeTrialDisabledTextView = 2131362449;

    public static int fpFreeTrialEnabledTextView = 2131362450;

    public static int fpIconContainer = 2131362451;

    public static int fpLogin = 2131362452;

    public static int fpMonthCardView = 2131362453;

    public static int fpMonthCardViewContainer = 2131362454;

    public static int fpMonthEndSubtitle = 2131362455;

    public static int fpMonthEndTitle = 2131362456;

    public static int fpMonthPaymentFreePeriod = 2131362457;

    public static int fpMonthPaymentSecondString = 2131362458;

    public static int fpMonthPlanSubtitleView = 2131362459;

    public static int fpMonthPlanTitle = 2131362460;

    public static int fpPlanCardView = 2131362461;

    public static int fpPlanCardViewContainer = 2131362462;

    public static int fpPlanSwitch = 2131362463;

    public static int fpPremiumString = 2131362464;

    public static int fpRestore = 2131362465;

    public static int fpTextCancelAnytime = 2131362466;

    public static int fpYearCardView = 2131362467;

    public static int fpYearCardViewContainer = 2131362468;

    public static int fpYearEndSubtitle = 2131362469;

    public static int fpYearEndTitle = 2131362470;

    public static int fpYearPlanTextView = 2131362471;

    public static int fpgbsButtonEndPassword = 2131362472;

    public static int fpgbsButtonPasswordParams = 2131362473;

    public static int fpgbsButtonRegeneratePassword = 2131362474;

    public static int fpgbsButtonShowPassword = 2131362475;

    public static int fpgbsButtonUseThisPassword = 2131362476;

    public static int fpgbsPasswordCardView = 2131362477;

    public static int fpgbsSubtitle = 2131362478;

    public static int fpgbsTextViewCode = 2131362479;

    public static int fpgbsTitle = 2131362480;

    public static int fpgbsTitleDone = 2131362481;

    public static int fpmanAddPasswordButton = 2131362482;

    public static int fpmanCenterInfoText = 2131362483;

    public static int fpmanCreatePassword = 2131362484;

    public static int fpmanEmptyState = 2131362485;

    public static int fpmanFirstStartState = 2131362486;

    public static int fpmanIcon = 2131362487;

    public static int fpmanLeakedDataManager = 2131362488;

    public static int fpmanLeakedManagerArrow = 2131362489;

    public static int fpmanLeakedManagerCounter = 2131362490;

    public static int fpmanLeakedManagerIcon = 2131362491;

    public static int fpmanLeakedManagerSubtitle = 2131362492;

    public static int fpmanLeakedManagerTitle = 2131362493;

    public static int fpmanLoadingState = 2131362494;

    public static int fpmanNothingFound = 2131362495;

    public static int fpmanProgressBar = 2131362496;

    public static int fpmanRecyclerView = 2131362497;

    public static int fpmanSearchBar = 2131362498;

    public static int fpmanSearchEmpty = 2131362499;

    public static int fpmanSuccessState = 2131362500;

    public static int fpmanTitle = 2131362501;

    public static int fpmeBottomBar = 2131362502;

    public static int fpmeDeletePassword = 2131362503;

    public static int fpmeEditDocumentsItem = 2131362504;

    public static int fpmeEditItemsRV = 2131362505;

    public static int fpmeNotReadyYet = 2131362506;

    public static int fpmeProgressBar = 2131362507;

    public static int fpmecDeleteCustomSnackbar = 2131362508;

    public static int fppButtonRegeneratePassword = 2131362509;

    public static int fppLowercaseLettersContainer = 2131362510;

    public static int fppLowercaseLettersState = 2131362511;

    public static int fppLowercaseLettersSwitch = 2131362512;

    public static int fppLowercaseLettersTitle = 2131362513;

    public static int fppNumbersContainer = 2131362514;

    public static int fppNumbersState = 2131362515;

    public static int fppNumbersSwitch = 2131362516;

    public static int fppNumbersTitle = 2131362517;

    public static int fppParametersTitle = 2131362518;

    public static int fppPasswordCardView = 2131362519;

    public static int fppPasswordDetailsTitle = 2131362520;

    public static int fppPasswordHint = 2131362521;

    public static int fppPasswordLengthDecrease = 2131362522;

    public static int fppPasswordLengthHint = 2131362523;

    public static int fppPasswordLengthIncrease = 2131362524;

    public static int fppPasswordLengthSeekBar = 2131362525;

    public static int fppPasswordLengthTitle = 2131362526;

    public static int fppSpecialSymbolsContainer = 2131362527;

    public static int fppSpecialSymbolsState = 2131362528;

    public static int fppSpecialSymbolsSwitch = 2131362529;

    public static int fppSpecialSymbolsTitle = 2131362530;

    public static int fppTextViewCode = 2131362531;

    public static int fppUppercaseLettersContainer = 2131362532;

    public static int fppUppercaseLettersState = 2131362533;

    public static int fppUppercaseLettersSwitch = 2131362534;

    public static int fppUppercaseLettersTitle = 2131362535;

    public static int fqBarcodeFinder = 2131362536;

    public static int fqEnterManually = 2131362537;

    public static int fqcDisclaimerBottomTextView = 2131362538;

    public static int fqcDisclaimerTopTextView = 2131362539;

    public static int fqcEditCodesTextView = 2131362540;

    public static int fqcQRCodeContainer = 2131362541;

    public static int fqcQRCodeImageView = 2131362542;

    public static int fqcShareCSVButton = 2131362543;

    public static int fqcShareImageButton = 2131362544;

    public static int fqcTotalCodesTextView = 2131362545;

    public static int fs2FAGuides = 2131362548;

    public static int fs2FAGuidesIcon = 2131362549;

    public static int fsAccountCard = 2131362550;

    public static int fsAccountContainer = 2131362551;

    public static int fsAccountString = 2131362552;

    public static int fsAppVersionTextView = 2131362553;

    public static int fsAppearanceContainer = 2131362554;

    public static int fsAppearanceString = 2131362555;

    public static int fsAutoLock = 2131362556;

    public static int fsAutoLockHint = 2131362557;

    public static int fsAutoLockString = 2131362558;

    public static int fsAutoLockSwitch = 2131362559;

    public static int fsAutoNightCondition = 2131362560;

    public static int fsAutoNightDivider = 2131362561;

    public static int fsAutoNightImageView = 2131362562;

    public static int fsAutoNightModeButton = 2131362563;

    public static int fsAutoNightString = 2131362564;

    public static int fsBiometricLock = 2131362565;

    public static int fsBiometricLockContainer = 2131362566;

    public static int fsBiometricLockHint = 2131362567;

    public static int fsBiometricLockString = 2131362568;

    public static int fsBiometricLockSwitch = 2131362569;

    public static int fsButton2FAGuides = 2131362570;

    public static int fsButtonClose = 2131362571;

    public static int fsButtonCodeBackups = 2131362572;

    public static int fsButtonContactSupport = 2131362573;

    public static int fsButtonDeleteAccount = 2131362574;

    public static int fsButtonExitFromTheApp = 2131362575;

    public static int fsButtonLogin = 2131362576;

    public static int fsButtonManageSubscriptions = 2131362577;

    public static int fsButtonPrivacyOptions = 2131362578;

    public static int fsButtonPrivacyPolicy = 2131362579;

    public static int fsButtonReview = 2131362580;

    public static int fsButtonSecurity = 2131362581;

    public static int fsButtonShareOurApp = 2131362582;

    public static int fsButtonSubscription = 2131362583;

    public static int fsButtonSynchronization = 2131362584;

    public static int fsButtonTermsOfUsage = 2131362585;

    public static int fsButtonTransferCodes = 2131362586;

    public static int fsCodeBackups = 2131362587;

    public static int fsCodeBackupsIcon = 2131362588;

    public static int fsContactSupport = 2131362589;

    public static int fsContactSupportButton = 2131362590;

    public static int fsContactSupportIcon = 2131362591;

    public static int fsDeleteAccount = 2131362592;

    public static int fsDeleteAccountIcon = 2131362593;

    public static int fsDeleteCard = 2131362594;

    public static int fsDeleteString = 2131362595;

    public static int fsExitFromAppButton = 2131362596;

    public static int fsExitFromAppImage = 2131362597;

    public static int fsExitFromAppText = 2131362598;

    public static int fsExitFromTheApp = 2131362599;

    public static int fsExitFromTheAppIcon = 2131362600;

    public static int fsFirstDivider = 2131362601;

    public static int fsFourthDivider = 2131362602;

    public static int fsGeneralCard = 2131362603;

    public static int fsGeneralString = 2131362604;

    public static int fsGetPremium = 2131362605;

    public static int fsGetPremiumSnackbar = 2131362606;

    public static int fsIconSmartWatch = 2131362607;

    public static int fsInfo = 2131362608;

    public static int fsInfoText = 2131362609;

    public static int fsLicense = 2131362610;

    public static int fsLicenseButton = 2131362611;

    public static int fsLicenseCondition = 2131362612;

    public static int fsLicenseDivider = 2131362613;

    public static int fsLicenseIcon = 2131362614;

    public static int fsLicenseString = 2131362615;

    public static int fsLogOut = 2131362616;

    public static int fsLogin = 2131362617;

    public static int fsLoginIcon = 2131362618;

    public static int fsManageSubscriptions = 2131362619;

    public static int fsManageSubscriptionsIcon = 2131362620;

    public static int fsPasswordActionsButton = 2131362621;

    public static int fsPasswordActionsHint = 2131362622;

    public static int fsPasswordActionsString = 2131362623;

    public static int fsPasswordsLimits = 2131362624;

    public static int fsPasswordsLimitsIcon = 2131362625;

    public static int fsPasswordsRemainsButton = 2131362626;

    public static int fsPasswordsRemainsCondition = 2131362627;

    public static int fsPasswordsRemainsString = 2131362628;

    public static int fsPayloadContainer = 2131362629;

    public static int fsPrivacyOptions = 2131362630;

    public static int fsPrivacyOptionsIcon = 2131362631;

    public static int fsPrivacyPolicy = 2131362632;

    public static int fsPrivacyPolicyButton = 2131362633;

    public static int fsPrivacyPolicyIcon = 2131362634;

    public static int fsReview = 2131362635;

    public static int fsReviewIcon = 2131362636;

    public static int fsScrollView = 2131362637;

    public static int fsSecondDivider = 2131362638;

    public static int fsSecurity = 2131362639;

    public static int fsSecurityCard = 2131362640;

    public static int fsSecurityIcon = 2131362641;

    public static int fsSecurityString = 2131362642;

    public static int fsShareOurApp = 2131362643;

    public static int fsShareOurAppButton = 2131362644;

    public static int fsShareOurAppIcon = 2131362645;

    public static int fsSmartWatch = 2131362646;

    public static int fsSmartWatchSwitcher = 2131362647;

    public static int fsSubscription = 2131362648;

    public static int fsSubscriptionIcon = 2131362649;

    public static int fsSubscriptionsButton = 2131362650;

    public static int fsSynchronization = 2131362651;

    public static int fsSynchronizationButton = 2131362652;

    public static int fsSynchronizationCondition = 2131362653;

    public static int fsSynchronizationIcon = 2131362654;

    public static int fsSynchronizationRedPoint = 2131362655;

    public static int fsSynchronizationString = 2131362656;

    public static int fsTermsOfUsage = 2131362657;

    public static int fsTermsOfUsageButton = 2131362658;

    public static int fsTermsOfUsageIcon = 2131362659;

    public static int fsText2FAGuides = 2131362660;

    public static int fsTextCodeBackups = 2131362661;

    public static int fsTextCodeBackupsOff = 2131362662;

    public static int fsTextContactSupport = 2131362663;

    public static int fsTextDeleteAccount = 2131362664;

    public static int fsTextExitFromTheApp = 2131362665;

    public static int fsTextLicense = 2131362666;

    public static int fsTextLicenseFree = 2131362667;

    public static int fsTextLockApp = 2131362668;

    public static int fsTextLogin = 2131362669;

    public static int fsTextManageSubscriptions = 2131362670;

    public static int fsTextPasswordsLimits = 2131362671;

    public static int fsTextPasswordsLimitsFree = 2131362672;

    public static int fsTextPrivacyOptions = 2131362673;

    public static int fsTextPrivacyPolicy = 2131362674;

    public static int fsTextReview = 2131362675;

    public static int fsTextSecurity = 2131362676;

    public static int fsTextShareOurApp = 2131362677;

    public static int fsTextSmartWatch = 2131362678;

    public static int fsTextSmartWatchWillAllow = 2131362679;

    public static int fsTextSubscription = 2131362680;

    public static int fsTextSynchronization = 2131362681;

    public static int fsTextSynchronizationFree = 2131362682;

    public static int fsTextTermsOfUsage = 2131362683;

    public static int fsTextTransferCodes = 2131362684;

    public static int fsThirdDivider = 2131362685;

    public static int fsTransferCodes = 2131362686;

    public static int fsTransferCodesIcon = 2131362687;

    public static int fsVerticalDivider = 2131362688;

    public static int fsaAccountCard = 2131362689;

    public static int fsaEmail = 2131362690;

    public static int fsaLogOut = 2131362691;

    public static int fsaTextEmail = 2131362692;

    public static int fsaTextLogOut = 2131362693;

    public static int fsb2FAFoldersIcon = 2131362694;

    public static int fsb2FAFoldersText = 2131362695;

    public static int fsb2FAFoldersUnlimited = 2131362696;

    public static int fsb2FAScansIcon = 2131362697;

    public static int fsb2FAScansText = 2131362698;

    public static int fsb2FAUnlimited = 2131362699;

    public static int fsbAutoBackup = 2131362700;

    public static int fsbBackup2FA = 2131362701;

    public static int fsbBackup2FASwitcher = 2131362702;

    public static int fsbBackupNowButton = 2131362703;

    public static int fsbBackupPasswords = 2131362704;

    public static int fsbBackupPasswordsSwitcher = 2131362705;

    public static int fsbBackupsString = 2131362706;

    public static int fsbButtonAutoBackup = 2131362707;

    public static int fsbClose = 2131362708;

    public static int fsbEndToEnd = 2131362709;

    public static int fsbEndToEndSwitcher = 2131362710;

    public static int fsbGeneratorIcon = 2131362711;

    public static int fsbGeneratorMarkIcon = 2131362712;

    public static int fsbGeneratorText = 2131362713;

    public static int fsbImageLogo = 2131362714;

    public static int fsbLast = 2131362715;

    public static int fsbLastBackup = 2131362716;

    public static int fsbLastBackupIcon = 2131362717;

    public static int fsbLastBackupString = 2131362718;

    public static int fsbLoadingState = 2131362719;

    public static int fsbPasswordsIcon = 2131362720;

    public static int fsbPasswordsText = 2131362721;

    public static int fsbPasswordsUnlimited = 2131362722;

    public static int fsbProgressBar = 2131362723;

    public static int fsbProgressBarBackupNow = 2131362724;

    public static int fsbRVBackups = 2131362725;

    public static int fsbScrollView = 2131362726;

    public static int fsbSettingsCard = 2131362727;

    public static int fsbSettingsString = 2131362728;

    public static int fsbSubTitle = 2131362729;

    public static int fsbSubTitleLastBackup = 2131362730;

    public static int fsbTextAutoBackup = 2131362731;

    public static int fsbTextAutoBackupAuto = 2131362732;

    public static int fsbTextAutomaticBackupInfo = 2131362733;

    public static int fsbTextBackup2FA = 2131362734;

    public static int fsbTextBackupPasswords = 2131362735;

    public static int fsbTextEndToEnd = 2131362736;

    public static int fsbTextInfoLastBackup = 2131362737;

    public static int fsbTitle = 2131362738;

    public static int fsbTitleLastBackup = 2131362739;

    public static int fsbViewLastBackup = 2131362740;

    public static int fsbWidgetIcon = 2131362741;

    public static int fsbWidgetMarkIcon = 2131362742;

    public static int fsbWidgetText = 2131362743;

    public static int fsdLastBackup = 2131362744;

    public static int fsiProgressBar = 2131362745;

    public static int fsiRecyclerView = 2131362746;

    public static int fsiSearchBar = 2131362747;

    public static int fssAutoLockCard = 2131362748;

    public static int fssAutoLockSwitcher = 2131362749;

    public static int fssButtonSetupPassword = 2131362750;

    public static int fssFaceIDCard = 2131362751;

    public static int fssFaceIDSwitcher = 2131362752;

    public static int fssGeneralCard = 2131362753;

    public static int fssGeneralString = 2131362754;

    public static int fssGetPremiumSnackbar = 2131362755;

    public static int fssIconAutoLock = 2131362756;

    public static int fssIconFaceID = 2131362757;

    public static int fssPasscodeLock = 2131362758;

    public static int fssPasscodeLockIcon = 2131362759;

    public static int fssPasscodeLockSwitcher = 2131362760;

    public static int fssScrollView = 2131362761;

    public static int fssSetupPassword = 2131362762;

    public static int fssSetupPasswordIcon = 2131362763;

    public static int fssTextAutoLock = 2131362764;

    public static int fssTextEveryTime = 2131362765;

    public static int fssTextFaceID = 2131362766;

    public static int fssTextInstead = 2131362767;

    public static int fssTextPasscodeLock = 2131362768;

    public static int fssTextSetupApp = 2131362769;

    public static int fssTextSetupPassword = 2131362770;

    public static int fssToolbar = 2131362771;

    public static int fsuAppIcon = 2131362772;

    public static int fsubFirstFeatureIcon = 2131362773;

    public static int fsubFirstFeatureString = 2131362774;

    public static int fsubFirstPayment = 2131362775;

    public static int fsubFirstPaymentFreePeriod = 2131362776;

    public static int fsubFirstPaymentSecondString = 2131362777;

    public static int fsubFirstPaymentThirdString = 2131362778;

    public static int fsubFourthFeatureIcon = 2131362779;

    public static int fsubFourthFeatureString = 2131362780;

    public static int fsubSecondFeatureIcon = 2131362781;

    public static int fsubSecondFeatureString = 2131362782;

    public static int fsubSecondPayment = 2131362783;

    public static int fsubSecondPaymentFreePeriod = 2131362784;

    public static int fsubSecondPaymentSecondString = 2131362785;

    public static int fsubSecondPaymentThirdString = 2131362786;

    public static int fsubThirdFeatureIcon = 2131362787;

    public static int fsubThirdFeatureString = 2131362788;

    public static int fsubVerticalDivider1 = 2131362789;

    public static int fsubVerticalDivider2 = 2131362790;

    public static int fsynCondition = 2131362791;

    public static int fsynGetPremiumSnackbar = 2131362792;

    public static int fsynMainString = 2131362793;

    public static int fsynSwitchCondition = 2131362794;

    public static int fsynSyncContainer = 2131362795;

    public static int ftcRV = 2131362796;

    public static int fvpdAccountLeakedInfoProgressBar = 2131362798;

    public static int fvpdAccountSecurityRecommendationDescription = 2131362799;

    public static int fvpdAccountString = 2131362800;

    public static int fvpdAccountStringLayout = 2131362801;

    public static int fvpdButtonCopyPassword = 2131362802;

    public static int fvpdButtonShowPassword = 2131362803;

    public static int fvpdGetFullLeakReport = 2131362804;

    public static int fvpdLinkString = 2131362805;

    public static int fvpdLinkStringLayout = 2131362806;

    public static int fvpdNameString = 2131362807;

    public static int fvpdNameStringLayout = 2131362808;

    public static int fvpdNotesString = 2131362809;

    public static int fvpdNotesStringLayout = 2131362810;

    public static int fvpdPasswordSecurityRecommendationDescription = 2131362811;

    public static int fvpdPasswordString = 2131362812;

    public static int fvpdPasswordStringLayout = 2131362813;

    public static int fvpdServiceString = 2131362814;

    public static int fvpdServiceStringLayout = 2131362815;

    public static int fwinCloseButton = 2131362816;

    public static int fwinDateUpdateText = 2131362817;

    public static int fwinMainTitleText = 2131362818;

    public static int fwinNextButton = 2131362819;

    public static int fwinTabLayout = 2131362820;

    public static int fwinWhatIsNewPager = 2131362821;

    public static int guideline = 2131362831;

    public static int guidelineCenter = 2131362832;

    public static int guidelineMonth = 2131362833;

    public static int guidelineYear = 2131362834;

    public static int guides2faFragment = 2131362835;

    public static int horizontalContainer = 2131362846;

    public static int horizontalProgress = 2131362847;

    public static int ibseBreachSiteInformationText = 2131362849;

    public static int ibseCompromisedDataString = 2131362850;

    public static int ibseDivider = 2131362851;

    public static int ibseGoToChangePassword = 2131362852;

    public static int ibseGoToSite = 2131362853;

    public static int ibseSiteIcon = 2131362854;

    public static int ibseSiteIconCardView = 2131362855;

    public static int ibseSiteIconText = 2131362856;

    public static int ibseSiteName = 2131362857;

    public static int iccAccountTextAndTime = 2131362858;

    public static int iccCardView = 2131362859;

    public static int iccCodeText = 2131362860;

    public static int iccContainer = 2131362861;

    public static int iccDivider = 2131362862;

    public static int iccIcon = 2131362863;

    public static int iccIssuerText = 2131362864;

    public static int iccSwipeEdit = 2131362865;

    public static int iccSwipeLayout = 2131362866;

    public static int iccSwipeRemove = 2131362867;

    public static int icerCardView = 2131362868;

    public static int icirCHeckBox = 2131362869;

    public static int icirDivider = 2131362870;

    public static int icirIssuer = 2131362871;

    public static int icnAccountText = 2131362872;

    public static int icnCodeText = 2131362873;

    public static int icnContainer = 2131362874;

    public static int icnCopyCode = 2131362875;

    public static int icnEditCode = 2131362876;

    public static int icnServiceIcon = 2131362877;

    public static int icnTimeCardView = 2131362878;

    public static int icnTimeCircleProgress = 2131362879;

    public static int icnTimeTitleProgress = 2131362880;

    public static int ifcrCardView = 2131362886;

    public static int ifcrContainer = 2131362887;

    public static int ifcrDivider = 2131362888;

    public static int ifcrIcon = 2131362889;

    public static int ifcrPasteButton = 2131362890;

    public static int ifcrSubtitle = 2131362891;

    public static int ifcrSwipeDelete = 2131362892;

    public static int ifcrSwipeEdit = 2131362893;

    public static int ifcrSwipeLayout = 2131362894;

    public static int ifcrTitle = 2131362895;

    public static int ifrContainer = 2131362896;

    public static int ig2faDivider = 2131362897;

    public static int ig2faIcon = 2131362898;

    public static int ig2faParentLayout = 2131362899;

    public static int ig2faTitle = 2131362900;

    public static int ildeArrow = 2131362903;

    public static int ildeCounter = 2131362904;

    public static int ildeIcon = 2131362905;

    public static int ildeSubtitle = 2131362906;

    public static int ildeTitle = 2131362907;

    public static int imageNewFeature = 2131362909;

    public static int imageView = 2131362910;

    public static int ipabCheckBox = 2131362922;

    public static int ipabContainer = 2131362923;

    public static int ipabText = 2131362924;

    public static int ipabView = 2131362925;

    public static int iperCheckbox = 2131362926;

    public static int iperCheckboxContainer = 2131362927;

    public static int iperIcon = 2131362928;

    public static int iperIconText = 2131362929;

    public static int iperIconView = 2131362930;

    public static int iperInfoContainer = 2131362931;

    public static int iperSubtitle = 2131362932;

    public static int iperTitle = 2131362933;

    public static int iprCopy = 2131362934;

    public static int iprCopyContainer = 2131362935;

    public static int iprIcon = 2131362936;

    public static int iprIconText = 2131362937;

    public static int iprIconView = 2131362938;

    public static int iprInfoContainer = 2131362939;

    public static int iprLeakedDataWarningIcon = 2131362940;

    public static int iprSubtitle = 2131362941;

    public static int iprSubtitleContainer = 2131362942;

    public static int iprTitle = 2131362943;

    public static int isbButtonBackup = 2131362945;

    public static int isbItemBackup = 2131362946;

    public static int isbSubTitleBackup = 2131362947;

    public static int isbSwipeDelete = 2131362948;

    public static int isbSwipeLayout = 2131362949;

    public static int isbTitleBackup = 2131362950;

    public static int isbView = 2131362951;

    public static int iseTitle = 2131362952;

    public static int isiIconImageView = 2131362953;

    public static int itcCard = 2131362955;

    public static int itcContainer = 2131362956;

    public static int itcDescription = 2131362957;

    public static int itcImageBig = 2131362958;

    public static int itcImageContainer = 2131362959;

    public static int itcImageFirst = 2131362960;

    public static int itcImageSecond = 2131362961;

    public static int itcTitleArrow = 2131362962;

    public static int itcTitleContainer = 2131362963;

    public static int itcTitleImage = 2131362964;

    public static int itcTitleNumber = 2131362965;

    public static int itcTitleText = 2131362966;

    public static int iteTextField = 2131362967;

    public static int ithTitle = 2131362969;

    public static int leakReportFragment = 2131362976;

    public static int leakedPasswordsFragment = 2131362977;

    public static int listViewButton = 2131362989;

    public static int loadingText = 2131362992;

    public static int loginFragment = 2131362994;

    public static int manageSubFragment = 2131362997;

    public static int moveCodesFragment = 2131363034;

    public static int name = 2131363097;

    public static int nav_graph = 2131363105;

    public static int normal = 2131363120;

    public static int onboardingFragment = 2131363132;

    public static int option_a_z = 2131363148;

    public static int option_most_popular = 2131363149;

    public static int option_z_a = 2131363150;

    public static int pabRV = 2131363155;

    public static int panmDisabledContainer = 2131363157;

    public static int panmDisabledIcon = 2131363158;

    public static int panmDisabledText = 2131363159;

    public static int panmEnabledContainer = 2131363160;

    public static int panmEnabledIcon = 2131363161;

    public static int panmEnabledText = 2131363162;

    public static int panmSystemContainer = 2131363163;

    public static int panmSystemIcon = 2131363164;

    public static int panmSystemText = 2131363165;

    public static int passwordManagerEditFragment = 2131363171;

    public static int passwordManagerFragment = 2131363172;

    public static int passwordParametersFragment = 2131363173;

    public static int passwords = 2131363175;

    public static int permissionRequiredContainer = 2131363182;

    public static int permissionText = 2131363183;

    public static int pmcChangeIconContainer = 2131363185;

    public static int pmcChangeIconImageView = 2131363186;

    public static int pmcChangeIconTitle = 2131363187;

    public static int pmcDeleteCodeContainer = 2131363188;

    public static int pmcDeleteCodeImageView = 2131363189;

    public static int pmcDeleteCodeTitle = 2131363190;

    public static int pmcEditCodeCodeTitle = 2131363191;

    public static int pmcEditCodeContainer = 2131363192;

    public static int pmcEditCodeImageView = 2131363193;

    public static int pmcExportCodeContainer = 2131363194;

    public static int pmcExportCodeCsvTitle = 2131363195;

    public static int pmcExportCodeImageView = 2131363196;

    public static int pmcMoveToFolderContainer = 2131363197;

    public static int pmcMoveToFolderImageView = 2131363198;

    public static int pmcMoveToFolderTitle = 2131363199;

    public static int pmsiCancelContainer = 2131363200;

    public static int pmsiCancelTitle = 2131363201;

    public static int pmsiChangeIconContainer = 2131363202;

    public static int pmsiChangeIconImageView = 2131363203;

    public static int pmsiChangeIconTitle = 2131363204;

    public static int pmsiRemoveIconContainer = 2131363205;

    public static int pmsiRemoveIconImageView = 2131363206;

    public static int pmsiRemoveIconTitle = 2131363207;

    public static int pmslSearchBar = 2131363208;

    public static int premiumInSettingsFragment = 2131363215;

    public static int progressBar = 2131363217;

    public static int progressServices = 2131363218;

    public static int progressServicesContainer = 2131363219;

    public static int qrBottomContainer = 2131363222;

    public static int qrButtonsContainer = 2131363223;

    public static int qrCodeImageView = 2131363224;

    public static int qrImportButton = 2131363225;

    public static int qrPermissionNeeded = 2131363226;

    public static int qrScannerContainer = 2131363227;

    public static int resourceNameField = 2131363234;

    public static int resourceSubtitleField = 2131363235;

    public static int rootSnackbar = 2131363246;

    public static int same_level = 2131363250;

    public static int scannerViewContainer = 2131363255;

    public static int searchContainer = 2131363262;

    public static int searchEditText = 2131363263;

    public static int securityFragment = 2131363274;

    public static int selectBar = 2131363277;

    public static int selectButton = 2131363278;

    public static int selectIconFragment = 2131363279;

    public static int serviceCardView = 2131363283;

    public static int serviceIcon = 2131363284;

    public static int serviceIconCardView = 2131363285;

    public static int serviceIconImageView = 2131363286;

    public static int serviceName = 2131363287;

    public static int serviceNameTextView = 2131363288;

    public static int serviceTopIcon = 2131363289;

    public static int servicesContainer = 2131363290;

    public static int servicesContainerLayout = 2131363291;

    public static int servicesRecyclerView = 2131363292;

    public static int servicesScrollView = 2131363293;

    public static int servicesSearchFragment = 2131363294;

    public static int settings = 2131363295;

    public static int settingsAccountFragment = 2131363296;

    public static int settingsFragment = 2131363297;

    public static int skipButton = 2131363308;

    public static int skipButtonServices = 2131363309;

    public static int slCoordinator = 2131363312;

    public static int slSearchBar = 2131363313;

    public static int slSearchView = 2131363314;

    public static int sortContainerButton = 2131363322;

    public static int stateIconImage = 2131363343;

    public static int subscriptionsFragment = 2131363352;

    public static int synchronizationFragment = 2131363357;

    public static int tbAddCodeButtonText = 2131363372;

    public static int tbAddPassword = 2131363373;

    public static int tbAddPasswordButtonText = 2131363374;

    public static int tbBackButton = 2131363375;

    public static int tbBackupRestore = 2131363376;

    public static int tbBadger = 2131363377;

    public static int tbBuyPremium = 2131363378;

    public static int tbCompactMode = 2131363379;

    public static int tbDelete = 2131363380;

    public static int tbDoneGeneratingPassword = 2131363381;

    public static int tbDoneGeneratingPasswordButtonText = 2131363382;

    public static int tbEdit = 2131363383;

    public static int tbEditMode = 2131363384;

    public static int tbExportCodes = 2131363385;

    public static int tbIconBackupRestore = 2131363386;

    public static int tbIconCompactMode = 2131363387;

    public static int tbIconDelete = 2131363388;

    public static int tbIconEdit = 2131363389;

    public static int tbIconExportCodes = 2131363390;

    public static int tbIconNightModeClose = 2131363391;

    public static int tbIconNightModeOpen = 2131363392;

    public static int tbIconNmDisable = 2131363393;

    public static int tbIconNmEnable = 2131363394;

    public static int tbIconNmSystem = 2131363395;

    public static int tbIconOpenFromGallery = 2131363396;

    public static int tbIconStandardMode = 2131363397;

    public static int tbNightMode = 2131363398;

    public static int tbNmDisable = 2131363399;

    public static int tbNmEnable = 2131363400;

    public static int tbNmSystem = 2131363401;

    public static int tbNotifications = 2131363402;

    public static int tbNotificationsHolder = 2131363403;

    public static int tbOpenFromGallery = 2131363404;

    public static int tbPasswordManagerContainer = 2131363405;

    public static int tbRefresh = 2131363406;

    public static int tbRestore = 2131363407;

    public static int tbSelectUnselectAll = 2131363408;

    public static int tbSelectUnselectButtonText = 2131363409;

    public static int tbShowMoreActions = 2131363410;

    public static int tbShowMoreActionsImage = 2131363411;

    public static int tbStandardMode = 2131363412;

    public static int tbStepBack = 2131363413;

    public static int tbStepForward = 2131363414;

    public static int tbTextBackupRestore = 2131363415;

    public static int tbTextButton = 2131363416;

    public static int tbTextButtonTextView = 2131363417;

    public static int tbTextCompactMode = 2131363418;

    public static int tbTextDelete = 2131363419;

    public static int tbTextEdit = 2131363420;

    public static int tbTextExportCodes = 2131363421;

    public static int tbTextNightMode = 2131363422;

    public static int tbTextNmDisable = 2131363423;

    public static int tbTextNmEnable = 2131363424;

    public static int tbTextNmSystem = 2131363425;

    public static int tbTextOpenFromGallery = 2131363426;

    public static int tbTextStandardMode = 2131363427;

    public static int tbTitle = 2131363428;

    public static int tbToolbar = 2131363429;

    public static int titleText = 2131363451;

    public static int topContainer = 2131363457;

    public static int topIcon = 2131363459;

    public static int transferCodesFragment = 2131363464;

    public static int viewPasswordDetailsFragment = 2131363486;

    public static int viewStick = 2131363487;

    public static int waAccount = 2131363496;

    public static int waBackToList = 2131363497;

    public static int waCodeState = 2131363498;

    public static int waCodeText = 2131363499;

    public static int waEmptySubTitleTextView = 2131363500;

    public static int waEmptyTitleTextView = 2131363501;

    public static int waEmptyView = 2131363502;

    public static int waHeaderView = 2131363503;

    public static int waIssuer = 2131363504;

    public static int waJobsLogoImageView = 2131363505;

    public static int waListView = 2131363506;

    public static int waRefreshButton = 2131363507;

    public static int waSubtitleTextView = 2131363508;

    public static int waTimeCircleProgress = 2131363509;

    public static int waTimeTitleProgress = 2131363510;

    public static int waTimerContainer = 2131363511;

    public static int waTitleTextView = 2131363512;

    public static int waToAppContainer = 2131363513;

    public static int wliIconEnd = 2131363520;

    public static int wliParentView = 2131363521;

    public static int wliSecondTextView = 2131363522;

    public static int wliTitleTextView = 2131363523;

    public static int wlvProgressBar = 2131363524;

    public static int wsAccount = 2131363529;

    public static int wsCodeText = 2131363530;

    public static int wsIssuer = 2131363531;

    public static int wsRefreshButton = 2131363532;

    public static int wsTimeCircleProgress = 2131363533;

    public static int wsTimeTitleProgress = 2131363534;

    public static int wsTimerContainer = 2131363535;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131558428;

    public static int custom_alert_dialog = 2131558446;

    public static int custom_alert_google_sync_dialog = 2131558447;

    public static int custom_backup_alert_dialog = 2131558448;

    public static int custom_info_alert_dialog = 2131558450;

    public static int custom_input_alert_dialog = 2131558451;

    public static int custom_simple_alert_dialog = 2131558452;

    public static int custom_snackbar_delete_item = 2131558453;

    public static int custom_snackbar_simple = 2131558454;

    public static int custom_toolbar_with_back = 2131558455;

    public static int dialog_fragment_container = 2131558471;

    public static int fragment_add_manually = 2131558475;

    public static int fragment_add_manually_bottom_sheet_dialog = 2131558476;

    public static int fragment_add_password = 2131558477;

    public static int fragment_add_via_qr = 2131558478;

    public static int fragment_app_rating_bottom_sheet = 2131558479;

    public static int fragment_authenticator = 2131558480;

    public static int fragment_change_password = 2131558483;

    public static int fragment_close_app_bottom_sheet = 2131558484;

    public static int fragment_create_password = 2131558485;

    public static int fragment_edit_code = 2131558486;

    public static int fragment_enter_password = 2131558487;

    public static int fragment_guides2fa = 2131558488;

    public static int fragment_leak_report = 2131558489;

    public static int fragment_leaked_passwords = 2131558490;

    public static int fragment_login = 2131558491;

    public static int fragment_manage_subscriptions = 2131558492;

    public static int fragment_move_codes = 2131558493;

    public static int fragment_onboarding = 2131558494;

    public static int fragment_one_time_offer = 2131558495;

    public static int fragment_password_generator_bottom_sheet = 2131558496;

    public static int fragment_password_manager = 2131558497;

    public static int fragment_password_manager_edit = 2131558498;

    public static int fragment_password_parameters = 2131558499;

    public static int fragment_premium = 2131558500;

    public static int fragment_qr_code = 2131558501;

    public static int fragment_security_settings = 2131558502;

    public static int fragment_select_icon = 2131558503;

    public static int fragment_services_search = 2131558504;

    public static int fragment_settings = 2131558505;

    public static int fragment_settings_account = 2131558506;

    public static int fragment_settings_backup = 2131558507;

    public static int fragment_settings_new = 2131558508;

    public static int fragment_subscriptions = 2131558509;

    public static int fragment_successful_buy = 2131558510;

    public static int fragment_synchronization = 2131558511;

    public static int fragment_transfer_codes = 2131558512;

    public static int fragment_view_password_details = 2131558513;

    public static int fragment_what_is_new = 2131558514;

    public static int item_breached_sites_element = 2131558518;

    public static int item_category_chip = 2131558519;

    public static int item_code_compact = 2131558520;

    public static int item_code_normal = 2131558521;

    public static int item_codes_edit_recycler = 2131558522;

    public static int item_codes_import_recycler = 2131558523;

    public static int item_fake_recyclerview = 2131558524;

    public static int item_folder_codes_recycler = 2131558525;

    public static int item_guides2fa_recycler = 2131558526;

    public static int item_leak_report_header = 2131558527;

    public static int item_leaked_data_element = 2131558528;

    public static int item_password_edit_recycler = 2131558529;

    public static int item_password_recycler = 2131558530;

    public static int item_popup_auto_backup = 2131558531;

    public static int item_section_element = 2131558532;

    public static int item_service = 2131558533;

    public static int item_service_icon = 2131558534;

    public static int item_service_list = 2131558535;

    public static int item_service_view_all = 2131558536;

    public static int item_settings_backup = 2131558537;

    public static int item_text_element = 2131558539;

    public static int item_transfer_card = 2131558540;

    public static int item_transfer_header_big = 2131558541;

    public static int item_transfer_header_one = 2131558542;

    public static int item_transfer_header_second = 2131558543;

    public static int item_what_is_new_element = 2131558544;

    public static int password_manager_searchbar_layout = 2131558674;

    public static int popup_auto_bakup = 2131558675;

    public static int popup_auto_night_mode = 2131558676;

    public static int popup_menu_code = 2131558677;

    public static int popup_menu_service_icon = 2131558678;

    public static int popup_menu_toolbar = 2131558679;

    public static int popup_sort_options = 2131558680;

    public static int searchbar_layout = 2131558697;

    public static int tab_layout_custom_icon = 2131558703;

    public static int tool_bar_layout = 2131558704;

    public static int widget_authenticator = 2131558705;

    public static int widget_list_item = 2131558706;

    public static int widget_loading_view = 2131558707;

    public static int widget_small = 2131558708;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_background = 2131755009;

    public static int ic_launcher_foreground = 2131755010;

    public static int ic_launcher_monochrome = 2131755011;
  }

  public static final class navigation {
    private navigation() {}

    public static int auth = 2131820544;

    public static int browser = 2131820545;

    public static int nav_graph = 2131820546;

    public static int passwords = 2131820547;

    public static int settings = 2131820548;
  }

  public static final class plurals {
    private plurals() {}

    public static int export_codes = 2131886082;

    public static int how_long_is_password = 2131886083;

    public static int selected_codes = 2131886085;

    public static int selected_items_state = 2131886086;
  }

  public static final class string {
    private string() {}

    public static int AccountSecurityRecommendationDescription = 2132017152;

    public static int Appearance = 2132017153;

    public static int AutoNightMode = 2132017154;

    public static int BreachesYouWereLeakedIn = 2132017155;

    public static int CancelAnyTime = 2132017156;

    public static int CancelIn3Days = 2132017157;

    public static int ChangePasswordOnWebsite = 2132017158;

    public static int CheckMyDataForLeaks = 2132017159;

    public static int Codes2FA = 2132017160;

    public static int CompromisedData = 2132017161;

    public static int ContactUs = 2132017162;

    public static int CreateFolderDialogError = 2132017163;

    public static int CreateFolderDialogHint = 2132017164;

    public static int CreateFolderDialogTitle = 2132017165;

    public static int DataBreaches = 2132017166;

    public static int DataPastes = 2132017167;

    public static int DeleteBackupDialogSubtitle = 2132017168;

    public static int DeleteBackupDialogTitle = 2132017169;

    public static int DeleteCode = 2132017170;

    public static int DeleteCodeConfirmMessage = 2132017171;

    public static int DeleteCodeConfirmTitle = 2132017172;

    public static int DeleteFolderDialogSubtitle = 2132017173;

    public static int DeleteFolderDialogTitle = 2132017174;

    public static int DoYouLikeOurApp = 2132017175;

    public static int DoYouLikeOurAppSubtitle = 2132017176;

    public static int DoYouWantLeaveFeedback = 2132017177;

    public static int Edit2faCode = 2132017178;

    public static int EditSelectedForExportCodes = 2132017179;

    public static int EnableFreeTrial = 2132017180;

    public static int EnforcedPasswordLockNotifySubtitle = 2132017181;

    public static int EnforcedPasswordLockNotifyTitle = 2132017182;

    public static int EnjoyPremiumSubtitle = 2132017183;

    public static int Export = 2132017184;

    public static int ExportCode = 2132017185;

    public static int ExportCodes = 2132017186;

    public static int FolderPasteButton = 2132017187;

    public static int Folders2FA = 2132017188;

    public static int FreeTrialEnabled = 2132017189;

    public static int GetFullLeakReport = 2132017190;

    public static int Import = 2132017191;

    public static int ImportCodes = 2132017192;

    public static int ImportCsv = 2132017193;

    public static int ImportCsvFile = 2132017194;

    public static int Important = 2132017195;

    public static int InfoDialogSubtitle = 2132017196;

    public static int InfoDialogTitle = 2132017197;

    public static int InfoDialogTitleSomething = 2132017198;

    public static int InsecureConnectionNotifySubtitle = 2132017199;

    public static int InsecureConnectionNotifyTitle = 2132017200;

    public static int Later = 2132017201;

    public static int LeakReport = 2132017202;

    public static int LeakReportCounterDescription = 2132017203;

    public static int LeakedData = 2132017204;

    public static int LeakedDataDescription = 2132017205;

    public static int LeakedDataDetectedNotifySubtitle = 2132017206;

    public static int LeakedDataDetectedNotifyTitle = 2132017207;

    public static int LeakedPasswordsLayoutTitle = 2132017208;

    public static int LeakedPasswordsPageMainDescription = 2132017209;

    public static int MoveCodeError = 2132017210;

    public static int MoveCodeSuccess = 2132017211;

    public static int MoveToFolder = 2132017212;

    public static int MoveToFragmentLabel = 2132017213;

    public static int MoveToolbarButton = 2132017214;

    public static int NewSecurityRiskNotifySubtitle = 2132017215;

    public static int NewSecurityRiskNotifyTitle = 2132017216;

    public static int No = 2132017217;

    public static int NotFoundString = 2132017218;

    public static int NotSureYet = 2132017219;

    public static int OneTimePayment = 2132017220;

    public static int PasswordGenerator = 2132017221;

    public static int PasswordLockNotifySubtitleDialog = 2132017222;

    public static int PasswordSecurityRecommendationDescription = 2132017223;

    public static int QRCodeNotAvalable = 2132017224;

    public static int QRCodeNotAvalableInfo = 2132017225;

    public static int QRCodeParsedSuccesfully = 2132017226;

    public static int QRCodeScreenBottomDisclaimer = 2132017227;

    public static int QRCodeScreenTopDisclaimer = 2132017228;

    public static int RateOurApp = 2132017229;

    public static int RateOurAppSubtitle = 2132017230;

    public static int RecognizedCodes = 2132017231;

    public static int RemoveIcon = 2132017232;

    public static int RenameFolderDialogTitle = 2132017233;

    public static int RestartRequire = 2132017234;

    public static int RestartRequireSubtitle = 2132017235;

    public static int RootFolderName = 2132017236;

    public static int Save50Percents = 2132017237;

    public static int ScanQRShort = 2132017238;

    public static int ScannedAccount = 2132017239;

    public static int Scans2FA = 2132017240;

    public static int SearchEmptyState = 2132017241;

    public static int SecurityMonitorNotActivated = 2132017242;

    public static int SecurityRecommendation = 2132017243;

    public static int SecurityRisksDetected = 2132017244;

    public static int SelectAll = 2132017245;

    public static int SelectCodes = 2132017246;

    public static int ShareAsCSV = 2132017247;

    public static int ShareAsImage = 2132017248;

    public static int StartFreeTrial = 2132017249;

    public static int StartNewTrial = 2132017250;

    public static int StartPlan = 2132017251;

    public static int Subscribe = 2132017252;

    public static int Successful = 2132017253;

    public static int TimeSecPostfix = 2132017254;

    public static int Title2FA = 2132017255;

    public static int ToastPasswordLoginEnabled = 2132017256;

    public static int UnselectAll = 2132017257;

    public static int ViewPasswordDetailsLayoutTitle = 2132017258;

    public static int Yes = 2132017259;

    public static int about_private_browser_in_welcome_screen = 2132017288;

    public static int account_string = 2132017289;

    public static int ad_attribution = 2132017290;

    public static int add_password_description = 2132017291;

    public static int add_password_fragment = 2132017292;

    public static int add_password_layout_title = 2132017293;

    public static int add_password_title = 2132017294;

    public static int add_string = 2132017295;

    public static int alert_dialog_button_cancel = 2132017350;

    public static int alert_dialog_button_claim = 2132017351;

    public static int alert_dialog_button_close = 2132017352;

    public static int alert_dialog_button_delete = 2132017353;

    public static int alert_dialog_button_ok = 2132017354;

    public static int alert_dialog_button_sign_out = 2132017355;

    public static int alert_dialog_delete_account_check_box_info = 2132017356;

    public static int alert_dialog_delete_account_subtitile = 2132017357;

    public static int alert_dialog_google_sync_subtitle = 2132017358;

    public static int alert_dialog_google_sync_title = 2132017359;

    public static int alert_dialog_offer_subtitile = 2132017360;

    public static int alert_dialog_title_sign_out = 2132017361;

    public static int all = 2132017362;

    public static int analytics = 2132017363;

    public static int app_name = 2132017367;

    public static int app_subscriptions_info = 2132017368;

    public static int app_version = 2132017369;

    public static int attachment_summary_off = 2132017382;

    public static int attachment_summary_on = 2132017383;

    public static int attachment_title = 2132017384;

    public static int auth = 2132017385;

    public static int auto = 2132017386;

    public static int auto_backup = 2132017387;

    public static int auto_lock_option = 2132017388;

    public static int auto_recognition = 2132017389;

    public static int auto_recognition_hint = 2132017390;

    public static int auto_service = 2132017391;

    public static int autolock = 2132017392;

    public static int autolock_hint = 2132017393;

    public static int automatic_backupd = 2132017394;

    public static int backupCodes_example = 2132017395;

    public static int backupCodes_string = 2132017396;

    public static int backup_2fa_codes = 2132017397;

    public static int backup_item = 2132017398;

    public static int backup_now = 2132017399;

    public static int backup_passwords = 2132017400;

    public static int backup_successful_restored = 2132017401;

    public static int backup_successfully_created = 2132017402;

    public static int backup_successfully_deleted = 2132017403;

    public static int backups = 2132017404;

    public static int billing_period_3_days = 2132017405;

    public static int billing_period_month = 2132017406;

    public static int billing_period_year = 2132017407;

    public static int biometric_dialog_subtitle = 2132017408;

    public static int biometric_dialog_title = 2132017409;

    public static int biometric_dialog_use_password = 2132017410;

    public static int biometric_lock = 2132017411;

    public static int biometric_lock_hint = 2132017412;

    public static int biometric_lock_option = 2132017413;

    public static int browser_page = 2132017425;

    public static int cdn = 2132017433;

    public static int changeServiceIcon = 2132017434;

    public static int change_password = 2132017435;

    public static int change_password_hint = 2132017436;

    public static int checking_backups_alert_dialog_message = 2132017440;

    public static int cloud = 2132017444;

    public static int cloud_storage = 2132017445;

    public static int cms = 2132017446;

    public static int code_bacups = 2132017447;

    public static int code_limits = 2132017448;

    public static int codes_2fa = 2132017449;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017450;

    public static int communication = 2132017469;

    public static int community = 2132017470;

    public static int confirm_password = 2132017472;

    public static int contact_support = 2132017473;

    public static int continue_string = 2132017474;

    public static int create2FA = 2132017483;

    public static int create_password = 2132017484;

    public static int create_password_hint = 2132017485;

    public static int crm = 2132017486;

    public static int customer_support = 2132017487;

    public static int daily = 2132017488;

    public static int default_web_client_id = 2132017492;

    public static int delete_account_string = 2132017493;

    public static int design = 2132017494;

    public static int development = 2132017496;

    public static int disabled = 2132017497;

    public static int e_commerce = 2132017499;

    public static int e_learning = 2132017500;

    public static int edit_code = 2132017501;

    public static int edit_code_alert_delete_subtitle = 2132017502;

    public static int email = 2132017503;

    public static int email_marketing = 2132017504;

    public static int empty_price_placeholder = 2132017505;

    public static int enabled = 2132017506;

    public static int end_to_end_encrypred = 2132017507;

    public static int end_to_end_encryption = 2132017508;

    public static int enterManually = 2132017509;

    public static int enter_current_password = 2132017510;

    public static int enter_new_password = 2132017511;

    public static int error_alert_dialog_title = 2132017513;

    public static int error_occurred_alert_dialog = 2132017516;

    public static int every_time_you_open = 2132017518;

    public static int ex_google = 2132017519;

    public static int exit_from_app = 2132017520;

    public static int face_id = 2132017525;

    public static int finance = 2132017531;

    public static int firebase_database_url = 2132017542;

    public static int forgot_password = 2132017543;

    public static int forgot_password_alert_dialog_button_start_over = 2132017544;

    public static int forgot_password_alert_dialog_subtitle = 2132017545;

    public static int forgot_password_alert_dialog_title = 2132017546;

    public static int forgot_password_hint = 2132017547;

    public static int forms = 2132017548;

    public static int fragment_add_via_qr_camera_go_to_settings = 2132017549;

    public static int fragment_add_via_qr_camera_permission_missed = 2132017550;

    public static int fragment_auth_copied_to_clipboard = 2132017551;

    public static int fragment_authenticator_error_adding_code = 2132017552;

    public static int fragment_authenticator_error_parse_qr = 2132017553;

    public static int fragment_authenticator_error_secret = 2132017554;

    public static int fragment_authenticator_search_string = 2132017555;

    public static int fragment_authenticator_title = 2132017556;

    public static int fragment_close_bottom_sheet_title = 2132017557;

    public static int fragment_login_already = 2132017558;

    public static int fragment_login_dont_have = 2132017559;

    public static int fragment_login_email = 2132017560;

    public static int fragment_login_sign_in = 2132017561;

    public static int fragment_login_sign_in_google = 2132017562;

    public static int fragment_login_sign_up = 2132017563;

    public static int fragment_login_sign_up_google = 2132017564;

    public static int fragment_onboarding_first_subtitle = 2132017565;

    public static int fragment_onboarding_first_title = 2132017566;

    public static int fragment_onboarding_second_subtitle = 2132017567;

    public static int fragment_onboarding_second_subtitle_new = 2132017568;

    public static int fragment_onboarding_second_title = 2132017569;

    public static int fragment_onboarding_second_title_new = 2132017570;

    public static int fragment_onboarding_third_subtitle = 2132017571;

    public static int fragment_onboarding_third_title = 2132017572;

    public static int fragment_premium_cancel_anytime = 2132017573;

    public static int free = 2132017574;

    public static int free_3_days = 2132017575;

    public static int fwin_button_finish_text = 2132017576;

    public static int fwin_tablayout_description_1 = 2132017577;

    public static int fwin_tablayout_description_2 = 2132017578;

    public static int fwin_tablayout_description_3 = 2132017579;

    public static int fwin_tablayout_description_4 = 2132017580;

    public static int fwin_tablayout_description_5 = 2132017581;

    public static int fwin_tablayout_description_6 = 2132017582;

    public static int fwin_tablayout_title_1 = 2132017583;

    public static int fwin_tablayout_title_2 = 2132017584;

    public static int fwin_tablayout_title_3 = 2132017585;

    public static int fwin_tablayout_title_4 = 2132017586;

    public static int fwin_tablayout_title_5 = 2132017587;

    public static int fwin_tablayout_title_6 = 2132017588;

    public static int gcm_defaultSenderId = 2132017589;

    public static int general_string = 2132017590;

    public static int get_premium = 2132017594;

    public static int go_to_settings_huawei = 2132017595;

    public static int google_api_key = 2132017596;

    public static int google_app_id = 2132017597;

    public static int google_crash_reporting_api_key = 2132017598;

    public static int google_storage_bucket = 2132017599;

    public static int guides_2fa = 2132017600;

    public static int guides_2fa_loading = 2132017601;

    public static int hello_blank_fragment = 2132017602;

    public static int help_us_get_better = 2132017603;

    public static int help_us_get_better_string = 2132017604;

    public static int home_screen_widgets = 2132017606;

    public static int how_to_cancel_a_subscription = 2132017607;

    public static int how_to_request_a_refund = 2132017608;

    public static int in_the_upper = 2132017611;

    public static int instead_of_entering = 2132017613;

    public static int key_string = 2132017615;

    public static int landing_pages = 2132017616;

    public static int last_backup = 2132017617;

    public static int last_backup_text_info = 2132017618;

    public static int last_backup_text_info_huawei = 2132017619;

    public static int license = 2132017620;

    public static int link_string = 2132017621;

    public static int lock_app_with = 2132017622;

    public static int log_out = 2132017623;

    public static int loginSessionExpired = 2132017624;

    public static int login_error = 2132017625;

    public static int login_string = 2132017626;

    public static int manage_sub_info = 2132017644;

    public static int manage_subscriptions = 2132017645;

    public static int manually_service = 2132017646;

    public static int marketing = 2132017647;

    public static int messages_header = 2132017670;

    public static int month = 2132017671;

    public static int monthly_plan = 2132017672;

    public static int music = 2132017856;

    public static int name_string = 2132017857;

    public static int new_2fa = 2132017864;

    public static int new_password = 2132017865;

    public static int no_ads_and_no_limits = 2132017866;

    public static int no_internet_connection = 2132017867;

    public static int no_items_to_restore_message = 2132017868;

    public static int note_taking = 2132017871;

    public static int notes_not_optional_string = 2132017872;

    public static int notes_string = 2132017873;

    public static int nothing_found_error_alert_dialog_message = 2132017874;

    public static int nothing_found_error_alert_dialog_title = 2132017875;

    public static int of_3 = 2132017879;

    public static int off = 2132017880;

    public static int one_time_offer = 2132017890;

    public static int one_time_offer_cancel_any_time = 2132017891;

    public static int one_time_offer_discount = 2132017892;

    public static int one_time_offer_limited_offer = 2132017893;

    public static int one_time_offer_month_code = 2132017894;

    public static int one_time_offer_then = 2132017895;

    public static int one_time_offer_try_month = 2132017896;

    public static int one_time_offer_try_year = 2132017897;

    public static int one_time_offer_year_code = 2132017898;

    public static int open_subscription_settings = 2132017899;

    public static int open_the_google_play_app = 2132017900;

    public static int passcode_lock = 2132017901;

    public static int password = 2132017902;

    public static int password_done_generating_password = 2132017903;

    public static int password_manager_alert_delete_subtitle = 2132017904;

    public static int password_manager_alert_delete_title = 2132017905;

    public static int password_manager_delete_item = 2132017906;

    public static int password_manager_edit_page = 2132017907;

    public static int password_manager_emptystate_title = 2132017908;

    public static int password_manager_first_feature = 2132017909;

    public static int password_manager_generate_secure_password = 2132017910;

    public static int password_manager_nothing_found = 2132017911;

    public static int password_manager_page = 2132017912;

    public static int password_manager_password = 2132017913;

    public static int password_manager_password_generator = 2132017914;

    public static int password_manager_password_generator_button_password_parameters = 2132017915;

    public static int password_manager_password_generator_button_use_password_parameters = 2132017916;

    public static int password_manager_password_generator_subtitle = 2132017917;

    public static int password_manager_password_generator_text_input_hint = 2132017918;

    public static int password_manager_password_generator_text_input_hint_characters = 2132017919;

    public static int password_manager_password_generator_text_input_hint_medium_security = 2132017920;

    public static int password_manager_password_generator_text_input_hint_very_strong = 2132017921;

    public static int password_manager_password_generator_text_input_hint_weak_password = 2132017922;

    public static int password_manager_password_generator_weak_security_alert_change_password = 2132017923;

    public static int password_manager_password_generator_weak_security_alert_subtitle = 2132017924;

    public static int password_manager_password_generator_weak_security_alert_title = 2132017925;

    public static int password_manager_password_generator_weak_security_alert_use_anyway = 2132017926;

    public static int password_manager_second_feature = 2132017927;

    public static int password_manager_third_feature = 2132017928;

    public static int password_parameters = 2132017929;

    public static int password_parameters_layout_title = 2132017930;

    public static int password_parameters_lowercase_letters = 2132017931;

    public static int password_parameters_medium_difficult = 2132017932;

    public static int password_parameters_numbers = 2132017933;

    public static int password_parameters_password_details = 2132017934;

    public static int password_parameters_password_length = 2132017935;

    public static int password_parameters_special_symbols = 2132017936;

    public static int password_parameters_title = 2132017937;

    public static int password_parameters_uppercase_letters = 2132017938;

    public static int password_parameters_very_strong_difficult = 2132017939;

    public static int password_parameters_weak_difficult = 2132017940;

    public static int password_string = 2132017941;

    public static int passwords_limits = 2132017943;

    public static int passwords_page = 2132017944;

    public static int passwords_remains = 2132017945;

    public static int per_month = 2132017951;

    public static int per_month_in_month_payment = 2132017952;

    public static int per_month_in_year_payment = 2132017953;

    public static int per_year = 2132017954;

    public static int please_note_that_cancelling = 2132017955;

    public static int please_wait_alert_dialog_title = 2132017956;

    public static int podcasting = 2132017957;

    public static int premium = 2132017959;

    public static int presentation = 2132017960;

    public static int privacy_options = 2132017961;

    public static int privacy_policy = 2132017962;

    public static int private_browser_lower_string = 2132017964;

    public static int private_browser_page = 2132017965;

    public static int private_browser_upper_string = 2132017968;

    public static int productivity = 2132017969;

    public static int professional = 2132017970;

    public static int project_id = 2132017971;

    public static int project_management = 2132017972;

    public static int remote_access = 2132017973;

    public static int repeat_password = 2132017974;

    public static int reply_title = 2132017975;

    public static int required = 2132017976;

    public static int restore = 2132017977;

    public static int restore_data_alert_dialog_message = 2132017978;

    public static int restore_data_alert_dialog_title = 2132017979;

    public static int restore_data_success_alert_dialog_message = 2132017980;

    public static int review_us = 2132017981;

    public static int save = 2132017989;

    public static int scanQR = 2132017990;

    public static int secured_2fa_storage = 2132018001;

    public static int security = 2132018002;

    public static int security_settings = 2132018003;

    public static int security_string = 2132018004;

    public static int service_string = 2132018006;

    public static int settings_page = 2132018007;

    public static int setup_password = 2132018008;

    public static int share_our_app = 2132018009;

    public static int signature_title = 2132018012;

    public static int signing_out_google = 2132018013;

    public static int signing_out_huawei = 2132018014;

    public static int smart_watch_will = 2132018015;

    public static int smartwatch_on_wear = 2132018016;

    public static int snackbar_action_undo = 2132018017;

    public static int snackbar_code_delete = 2132018018;

    public static int snackbar_codes_delete = 2132018019;

    public static int snackbar_create_password_title = 2132018020;

    public static int snackbar_folder_delete = 2132018021;

    public static int snackbar_get_premium = 2132018022;

    public static int snackbar_get_premium_title = 2132018023;

    public static int snackbar_password_delete = 2132018024;

    public static int snackbar_passwords_delete = 2132018025;

    public static int social_media = 2132018026;

    public static int social_media_anagement = 2132018027;

    public static int spreadsheets = 2132018028;

    public static int startUsing = 2132018029;

    public static int startUsingNew = 2132018030;

    public static int streaming = 2132018032;

    public static int subscription_free = 2132018033;

    public static int subscription_then = 2132018034;

    public static int subscriptions = 2132018035;

    public static int subscriptions_load_failed_error_alert_message = 2132018036;

    public static int subscriptions_page_hint = 2132018037;

    public static int subscriptions_page_hint_huawei = 2132018038;

    public static int success_alert_dialog_title = 2132018039;

    public static int support = 2132018041;

    public static int support_google = 2132018042;

    public static int sync_header = 2132018044;

    public static int sync_title = 2132018045;

    public static int synchronization = 2132018046;

    public static int synchronization_hint = 2132018047;

    public static int synchronization_hint_huawei = 2132018048;

    public static int system = 2132018049;

    public static int tech = 2132018051;

    public static int terms_of_usage = 2132018053;

    public static int text_setup_app_pin = 2132018054;

    public static int then_24_99_per_year = 2132018055;

    public static int then_6_99_per_month = 2132018056;

    public static int three_days_free = 2132018057;

    public static int three_days_trial = 2132018058;

    public static int time_tracking = 2132018059;

    public static int toast_success_delete = 2132018060;

    public static int toolbar_backup_restore_text = 2132018061;

    public static int toolbar_compact_mode_text = 2132018062;

    public static int toolbar_create_folder = 2132018063;

    public static int toolbar_delete_text = 2132018064;

    public static int toolbar_edit_text = 2132018065;

    public static int toolbar_export_all_codes = 2132018066;

    public static int toolbar_night_mode_text = 2132018067;

    public static int toolbar_open_from_gallery_text = 2132018068;

    public static int toolbar_refresh_text = 2132018069;

    public static int toolbar_standard_mode_text = 2132018070;

    public static int trading = 2132018071;

    public static int transfer_2fa_codes = 2132018072;

    public static int transfer_2fa_codes_title = 2132018073;

    public static int transfer_description_1_1 = 2132018074;

    public static int transfer_description_1_2 = 2132018075;

    public static int transfer_description_1_3 = 2132018076;

    public static int transfer_description_1_4 = 2132018077;

    public static int transfer_description_1_5 = 2132018078;

    public static int transfer_description_1_6 = 2132018079;

    public static int transfer_description_1_7 = 2132018080;

    public static int transfer_description_2_1 = 2132018081;

    public static int transfer_description_2_2 = 2132018082;

    public static int transfer_description_2_3 = 2132018083;

    public static int transfer_description_2_4 = 2132018084;

    public static int transfer_description_2_5 = 2132018085;

    public static int transfer_description_3_1 = 2132018086;

    public static int transfer_description_3_2 = 2132018087;

    public static int transfer_description_3_3 = 2132018088;

    public static int transfer_header_1 = 2132018089;

    public static int transfer_header_2 = 2132018090;

    public static int transfer_header_3 = 2132018091;

    public static int transfer_info_title = 2132018092;

    public static int transfer_title_1_1 = 2132018093;

    public static int transfer_title_1_2 = 2132018094;

    public static int transfer_title_1_3 = 2132018095;

    public static int transfer_title_1_4 = 2132018096;

    public static int transfer_title_1_5 = 2132018097;

    public static int transfer_title_1_6 = 2132018098;

    public static int transfer_title_1_7 = 2132018099;

    public static int transfer_title_2_1 = 2132018100;

    public static int transfer_title_2_2 = 2132018101;

    public static int transfer_title_2_3 = 2132018102;

    public static int transfer_title_2_4 = 2132018103;

    public static int transfer_title_2_5 = 2132018104;

    public static int transfer_title_3_1 = 2132018105;

    public static int transfer_title_3_2 = 2132018106;

    public static int transfer_title_3_3 = 2132018107;

    public static int transport = 2132018108;

    public static int travel = 2132018109;

    public static int undefined = 2132018110;

    public static int unfortunately_info = 2132018111;

    public static int unfortunately_info_huawei = 2132018112;

    public static int unknown_error_alert_message = 2132018113;

    public static int unlimited = 2132018114;

    public static int unlimited_access_to_all_features = 2132018115;

    public static int unlimited_access_to_all_features_with_linebreak = 2132018116;

    public static int validation_error_alert_message = 2132018126;

    public static int video_hosting = 2132018127;

    public static int vpn = 2132018128;

    public static int website = 2132018130;

    public static int website_builder = 2132018131;

    public static int weekly = 2132018132;

    public static int welcome_string_sign_in = 2132018133;

    public static int welcome_string_sign_up = 2132018134;

    public static int what_is_new_button_next_text = 2132018135;

    public static int what_is_new_date_text = 2132018136;

    public static int what_is_new_description_text = 2132018137;

    public static int what_is_new_main_title_text = 2132018138;

    public static int what_is_new_title_text = 2132018139;

    public static int widget_empty_subtitle = 2132018140;

    public static int widget_empty_title = 2132018141;

    public static int yearly_plan = 2132018142;

    public static int your_password = 2132018143;
  }

  public static final class style {
    private style() {}

    public static int AppBottomSheetDialogTheme = 2132082699;

    public static int AppModalStyle = 2132082733;

    public static int AuthenticatorSplashTheme = 2132082734;

    public static int CustomBottomSheet = 2132083022;

    public static int CustomBottomSheetDialog = 2132083023;

    public static int CustomShapeAppearanceBottomSheetDialog = 2132083024;

    public static int CustomTabLayout = 2132083025;

    public static int CustomToolbarStyle = 2132083026;

    public static int FullScreenDialogAnimation = 2132083028;

    public static int FullscreenDialogTheme = 2132083029;

    public static int FullscreenDialogThemeWithWhiteStatusBar = 2132083030;

    public static int PopupSelectableItemBackground = 2132083094;

    public static int PopupSelectableItemTheme = 2132083095;

    public static int ShapeAppearanceOverlayExtended = 2132083206;

    public static int SuccessScreenDialog = 2132083208;

    public static int SwitchTheme = 2132083209;

    public static int TextInputLayoutFocusable = 2132083335;

    public static int Theme_Authenticator = 2132083358;

    public static int Theme_Authenticator_AdAttribution = 2132083359;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CircularProgressBar = new int[] {
        2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020
    };

    public static int CircularProgressBar_cpb_background_progressbar_color = 0;

    public static int CircularProgressBar_cpb_background_progressbar_color_direction = 1;

    public static int CircularProgressBar_cpb_background_progressbar_color_end = 2;

    public static int CircularProgressBar_cpb_background_progressbar_color_start = 3;

    public static int CircularProgressBar_cpb_background_progressbar_width = 4;

    public static int CircularProgressBar_cpb_fontFamily = 5;

    public static int CircularProgressBar_cpb_indeterminate_mode = 6;

    public static int CircularProgressBar_cpb_progress = 7;

    public static int CircularProgressBar_cpb_progress_direction = 8;

    public static int CircularProgressBar_cpb_progress_max = 9;

    public static int CircularProgressBar_cpb_progressbar_color = 10;

    public static int CircularProgressBar_cpb_progressbar_color_direction = 11;

    public static int CircularProgressBar_cpb_progressbar_color_end = 12;

    public static int CircularProgressBar_cpb_progressbar_color_start = 13;

    public static int CircularProgressBar_cpb_progressbar_text_color = 14;

    public static int CircularProgressBar_cpb_progressbar_width = 15;

    public static int CircularProgressBar_cpb_round_border = 16;

    public static int CircularProgressBar_cpb_start_angle = 17;

    public static int[] SwipeRevealLayout = new int[] {
        2130969073, 2130969194, 2130969551, 2130969563
    };

    public static int SwipeRevealLayout_dragEdge = 0;

    public static int SwipeRevealLayout_flingVelocity = 1;

    public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;

    public static int SwipeRevealLayout_mode = 3;
  }

  public static final class xml {
    private xml() {}

    public static int authenticator_widget_info = 2132213760;

    public static int backup_rules = 2132213761;

    public static int data_extraction_rules = 2132213763;

    public static int locales_config = 2132213767;

    public static int network_security_config = 2132213768;

    public static int paths = 2132213769;
  }
}
