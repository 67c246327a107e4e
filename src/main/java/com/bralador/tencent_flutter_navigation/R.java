package com.bralador.tencent_flutter_navigation;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ap00 = 2131165263;
        public static int begin = 2131165267;
        public static int car = 2131165276;
        public static int car1 = 2131165277;
        public static int car_1_icon = 2131165278;
        public static int car_icon = 2131165279;
        public static int car_kc_icon = 2131165280;
        public static int car_taxi_icon = 2131165281;
        public static int end = 2131165294;
        public static int gps_map_2x = 2131165295;
        public static int location = 2131165343;
        public static int mark_begin = 2131165349;
        public static int mark_end = 2131165350;
        public static int marker_2x = 2131165351;
        public static int people = 2131165665;
        public static int way = 2131165675;

        private drawable() {
        }
    }
}
