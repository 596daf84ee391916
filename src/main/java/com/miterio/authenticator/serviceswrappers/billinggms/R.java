package com.miterio.authenticator.serviceswrappers.billinggms;

public final class R {
    private R() {
    }

    public static final class string {
        public static int EnableFreeTrial = 2132017180;
        public static int FreeTrialEnabled = 2132017189;
        public static int NotSureYet = 2132017219;
        public static int OneTimePayment = 2132017220;
        public static int billing_period_3_days = 2132017405;
        public static int billing_period_month = 2132017406;
        public static int billing_period_year = 2132017407;
        public static int empty_price_placeholder = 2132017505;
        public static int error_occurred_alert_dialog = 2132017516;
        public static int nothing_found_error_alert_dialog_title = 2132017875;
        public static int payment_cancellation_reminder = 2132017950;
        public static int please_wait_alert_dialog_title = 2132017956;
        public static int subscription_free = 2132018033;
        public static int subscription_then = 2132018034;
        public static int subscriptions_load_failed_error_alert_message = 2132018036;
        public static int unknown_error_alert_message = 2132018113;
        public static int validation_error_alert_message = 2132018126;

        private string() {
        }
    }
}
