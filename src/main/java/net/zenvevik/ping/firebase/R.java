package net.zenvevik.ping.firebase;

public final class R {

    public static final class styleable {
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 2131230746;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492872;
    }

    public static final class id {
        public static final int adjust_height = 2131624001;
        public static final int adjust_width = 2131624002;
        public static final int crash_reporting_present = 2131623940;
        public static final int none = 2131623962;
    }

    public static final class attr {
        public static final int circleCrop = 2130772200;
        public static final int imageAspectRatio = 2130772199;
        public static final int imageAspectRatioAdjust = 2130772198;
    }
}
