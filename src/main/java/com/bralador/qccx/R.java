package com.bralador.qccx;

public final class R {
    public static final class drawable {
        public static int launch_background=0x7f070093;


        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher=0x7f0c0000;
        public static int launch_image=0x7f0c0001;


        private mipmap() {}
    }

    public static final class style {
        public static int LaunchTheme=0x7f0f00a4;

        public static int NormalTheme=0x7f0f00a5;


        private style() {}
    }



    private R() {}
}
