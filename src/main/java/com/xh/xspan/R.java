package com.xh.xspan;

public final class R {
    public static final class attr {
        public static final int interceptSpecialChar = 2130969366;
        public static final int specialCharSet = 2130970049;
        private attr() {}
    }

    public static final class styleable {
        public static final int XSpanEditText_interceptSpecialChar = 0;
        public static final int XSpanEditText_specialCharSet = 1;
        public static final int[] XSpanEditText = {R.attr.interceptSpecialChar, R.attr.specialCharSet};
        private styleable() {}
    }
}
