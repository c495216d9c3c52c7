package com.norvinor.mmlx;

public final class R {

    public static final class color {
        public static int black = 0x7f050021;
        public static int purple_200 = 0x7f05004c;
        public static int purple_500 = 0x7f05004d;
        public static int purple_700 = 0x7f05004e;
        public static int teal_200 = 0x7f05005b;
        public static int teal_700 = 0x7f05005c;
        public static int white = 0x7f050061;

        private color() {}
    }

    public static final class drawable {

        public static int btn_background = 0x7f070050;
        public static int dialog_background = 0x7f070059;
        public static int ic_launcher_background = 0x7f070060;
        public static int ic_launcher_foreground = 0x7f070061;

        private drawable() {}
    }

    public static final class id {

        public static int bottom_image = 0x7f080042;
        public static int btn_agree = 0x7f080043;
        public static int btn_disagree = 0x7f080044;
        public static int dialog_message = 0x7f080054;
        public static int dialog_title = 0x7f080055;
        public static int main_image = 0x7f08006f;
        public static int small_image = 0x7f080096;
        public static int webview = 0x7f0800c0;

        private id() {}
    }

    public static final class layout {

        public static int activity_home = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_privacy_policy = 0x7f0b001e;
        public static int dialog_privacy = 0x7f0b0020;

        private layout() {}
    }

    public static final class mipmap {

        public static int ic_bg = 0x7f0c0000;
        public static int ic_btn = 0x7f0c0001;
        public static int ic_launcher = 0x7f0c0002;
        public static int ic_launcher_round = 0x7f0c0003;
        public static int ic_name = 0x7f0c0004;
        public static int ic_sl = 0x7f0c0005;
        public static int logo = 0x7f0c0006;

        private mipmap() {}
    }

    public static final class string {

        public static int app_name = 0x7f0d001c;

        private string() {}
    }

    public static final class style {

        public static int Theme_MyApplication = 0x7f0e010d;

        private style() {}
    }

    public static final class xml {

        public static int backup_rules = 0x7f100000;
        public static int data_extraction_rules = 0x7f100001;

        private xml() {}
    }

    private R() {}
}
