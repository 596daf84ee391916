package com.miterio.authenticator.serviceswrappers.adsgms;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int gnt_template_type = 2130969258;

        private attr() {
        }
    }

    public static final class color {
        public static int gnt_ad_green = 2131099821;
        public static int gnt_black = 2131099822;
        public static int gnt_blue = 2131099823;
        public static int gnt_gray = 2131099824;
        public static int gnt_green = 2131099825;
        public static int gnt_outline = 2131099826;
        public static int gnt_red = 2131099827;
        public static int gnt_test_background_color = 2131099828;
        public static int gnt_test_background_color_2 = 2131099829;
        public static int gnt_white = 2131099830;

        private color() {
        }
    }

    public static final class dimen {
        public static int gnt_ad_indicator_bar_height = 2131165398;
        public static int gnt_ad_indicator_bottom_margin = 2131165399;
        public static int gnt_ad_indicator_height = 2131165400;
        public static int gnt_ad_indicator_text_size = 2131165401;
        public static int gnt_ad_indicator_top_margin = 2131165402;
        public static int gnt_ad_indicator_width = 2131165403;
        public static int gnt_default_margin = 2131165404;
        public static int gnt_media_view_weight = 2131165405;
        public static int gnt_medium_cta_button_height = 2131165406;
        public static int gnt_medium_template_bottom_weight = 2131165407;
        public static int gnt_medium_template_top_weight = 2131165408;
        public static int gnt_no_margin = 2131165409;
        public static int gnt_no_size = 2131165410;
        public static int gnt_small_cta_button_height = 2131165411;
        public static int gnt_text_row_weight = 2131165412;
        public static int gnt_text_size_large = 2131165413;
        public static int gnt_text_size_small = 2131165414;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int gnt_outline_shape = 2131231061;
        public static int gnt_rounded_corners_shape = 2131231062;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131361894;
        public static int ad_app_icon = 2131361895;
        public static int ad_body = 2131361896;
        public static int ad_call_to_action = 2131361897;
        public static int ad_headline = 2131361900;
        public static int ad_media = 2131361901;
        public static int ad_price = 2131361903;
        public static int ad_stars = 2131361904;
        public static int ad_store = 2131361905;
        public static int navNativeView = 2131363103;

        private id() {
        }
    }

    public static final class layout {
        public static int native_ad_view = 2131558657;

        private layout() {
        }
    }

    public static final class styleable {
        public static int[] TemplateView = {2130969258};
        public static int TemplateView_gnt_template_type;

        private styleable() {
        }
    }
}
