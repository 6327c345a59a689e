package net.zenvevik.ping.google;

public final class R {

    public static final class styleable {
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131230739;
        public static final int common_google_play_services_enable_text = 2131230740;
        public static final int common_google_play_services_enable_title = 2131230741;
        public static final int common_google_play_services_install_button = 2131230742;
        public static final int common_google_play_services_install_title = 2131230744;
        public static final int common_google_play_services_notification_ticker = 2131230745;
        public static final int common_google_play_services_unknown_issue = 2131230746;
        public static final int common_google_play_services_unsupported_text = 2131230747;
        public static final int common_google_play_services_update_button = 2131230748;
        public static final int common_google_play_services_update_text = 2131230749;
        public static final int common_google_play_services_update_title = 2131230750;
        public static final int common_google_play_services_updating_text = 2131230751;
        public static final int common_google_play_services_wear_update_text = 2131230752;
        public static final int common_open_on_phone = 2131230753;
        public static final int common_signin_button_text = 2131230754;
        public static final int common_signin_button_text_long = 2131230755;
    }

    public static final class raw {
        public static final int gtm_analytics = 2131165184;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492872;
    }

    public static final class id {
        public static final int adjust_height = 2131624001;
        public static final int adjust_width = 2131624002;
        public static final int auto = 2131623979;
        public static final int dark = 2131624014;
        public static final int icon_only = 2131624011;
        public static final int light = 2131624015;
        public static final int none = 2131623962;
        public static final int standard = 2131624012;
        public static final int wide = 2131624013;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837628;
        public static final int common_google_signin_btn_icon_dark = 2130837629;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837630;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837631;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837632;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837633;
        public static final int common_google_signin_btn_icon_light = 2130837634;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837635;
        public static final int common_google_signin_btn_icon_light_focused = 2130837636;
        public static final int common_google_signin_btn_icon_light_normal = 2130837637;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837638;
        public static final int common_google_signin_btn_text_dark = 2130837639;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837640;
        public static final int common_google_signin_btn_text_dark_focused = 2130837641;
        public static final int common_google_signin_btn_text_dark_normal = 2130837642;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837643;
        public static final int common_google_signin_btn_text_light = 2130837644;
        public static final int common_google_signin_btn_text_light_disabled = 2130837645;
        public static final int common_google_signin_btn_text_light_focused = 2130837646;
        public static final int common_google_signin_btn_text_light_normal = 2130837647;
        public static final int common_google_signin_btn_text_light_pressed = 2130837648;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131558549;
        public static final int common_google_signin_btn_text_dark_default = 2131558454;
        public static final int common_google_signin_btn_text_dark_disabled = 2131558455;
        public static final int common_google_signin_btn_text_dark_focused = 2131558456;
        public static final int common_google_signin_btn_text_dark_pressed = 2131558457;
        public static final int common_google_signin_btn_text_light = 2131558550;
        public static final int common_google_signin_btn_text_light_default = 2131558458;
        public static final int common_google_signin_btn_text_light_disabled = 2131558459;
        public static final int common_google_signin_btn_text_light_focused = 2131558460;
        public static final int common_google_signin_btn_text_light_pressed = 2131558461;
    }

    public static final class attr {
        public static final int buttonSize = 2130772259;
        public static final int circleCrop = 2130772200;
        public static final int colorScheme = 2130772260;
        public static final int imageAspectRatio = 2130772199;
        public static final int imageAspectRatioAdjust = 2130772198;
        public static final int scopeUris = 2130772261;
    }
}
