package com.aldevia.fori;

public final class R {
    public static final class drawable {
        public static final int ic_launcher_background = 2131231116;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755184;
        public static final int ic_launcher_foreground = 2131755185;
        public static final int ic_launcher_round = 2131755187;
        public static final int splash_icon = 2131755329;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int Theme_App_Starting = 2132017739;
        public static final int platformActivityTheme = 2132018378;

        private style() {
        }
    }

    public static final class xml {
        public static final int data_extraction_rules = 2132148224;
        public static final int network_security_config = 2132148226;

        private xml() {
        }
    }
}
