package com.miterio.authenticator.browser;

public final class R {
    private R() {
    }

    public static final class id {
        public static int container = 2131362096;
        public static int drawer = 2131362159;
        public static int fbAppBar = 2131362262;
        public static int fbBrowserFirstFeature = 2131362263;
        public static int fbBrowserFirstFeatureIcon = 2131362264;
        public static int fbBrowserMainFeature = 2131362265;
        public static int fbBrowserSecondFeature = 2131362266;
        public static int fbBrowserSecondFeatureIcon = 2131362267;
        public static int fbBrowserThirdFeature = 2131362268;
        public static int fbBrowserThirdFeatureIcon = 2131362269;
        public static int fbFeaturesInfo = 2131362270;
        public static int fbrowAwesomeBarWrapper = 2131362271;
        public static int fbrowEngineView = 2131362272;
        public static int fbrowFindInPageBar = 2131362273;
        public static int fbrowStateEmpty = 2131362274;
        public static int fbrowSwipeRefresh = 2131362275;
        public static int fbrowToolbar = 2131362276;
        public static int fbtAddTab = 2131362277;
        public static int fbtTabsTray = 2131362278;
        public static int imageView2 = 2131362911;
        public static int mozac_browser_tabstray_card = 2131363039;
        public static int mozac_browser_tabstray_close = 2131363040;
        public static int mozac_browser_tabstray_thumbnail = 2131363042;
        public static int mozac_browser_tabstray_title = 2131363043;
        public static int mozac_browser_tabstray_url = 2131363044;
        public static int top = 2131363456;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_browser = 2131558481;
        public static int fragment_browser_tabs = 2131558482;
        public static int item_tab_recycler_view = 2131558538;

        private layout() {
        }
    }

    public static final class string {
        public static int about_private_browser = 2132017287;
        public static int browser_content_description_close_tab = 2132017422;
        public static int browser_content_description_find_in_page = 2132017423;
        public static int browser_content_description_new_tab = 2132017424;
        public static int error_occurred = 2132017515;
        public static int error_occurred_hint = 2132017517;
        public static int private_browser_first_feature = 2132017963;
        public static int private_browser_second_feature = 2132017966;
        public static int private_browser_third_feature = 2132017967;
        public static int search = 2132017992;

        private string() {
        }
    }

    public static final class color {
        public static int background_api_search_bar_color_focused = 2131099708;
        public static int background_api_search_bar_color_normal = 2131099709;
        public static int background_tab_color_focused = 2131099719;
        public static int background_tab_color_normal = 2131099720;
        public static int black = 2131099722;
        public static int main_background_color = 2131100277;
        public static int mozac_ui_tabcounter_default_text = 2131100458;
        public static int mozac_ui_tabcounter_default_tint = 2131100459;
        public static int primary = 2131100679;
        public static int purple200 = 2131100695;
        public static int purple500 = 2131100696;
        public static int purple700 = 2131100697;
        public static int secondary = 2131100707;
        public static int secondary_text_color = 2131100708;
        public static int teal200 = 2131100730;
        public static int white = 2131100751;

        private color() {
        }
    }

    public static final class drawable {
        public static int browser_api_search_bar_background_focused = 2131231004;
        public static int browser_api_search_bar_background_normal = 2131231005;
        public static int browser_api_search_bar_selector = 2131231006;
        public static int browser_tab_viewholder_normal_background = 2131231007;
        public static int browser_tab_viewholder_selected_background = 2131231008;
        public static int ic_add_new_tab_icon = 2131231070;
        public static int ic_browser_empty_icon = 2131231093;
        public static int ic_without_it_icon = 2131231270;

        private drawable() {
        }
    }

    public static final class style {
        public static int Theme_Browser = 2132083360;
        public static int browser_custom_sdk_DialogTheme = 2132083948;

        private style() {
        }
    }
}
