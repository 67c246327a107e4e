package com.github.renrelor;

public final class R {

    public static final class color {
        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_pause = 2131165314;
        public static int ic_play_arrow = 2131165315;
        public static int ic_skip_next_off = 2131165320;
        public static int ic_skip_next_on = 2131165321;
        public static int ic_skip_prev_off = 2131165322;
        public static int ic_skip_prev_on = 2131165323;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689477;

        private style() {
        }
    }

    public static final class id {
        public static int button = 2131230830;
        public static int progress = 2131231095;

        private id() {
        }
    }

    private R() {
    }

}
