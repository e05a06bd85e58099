package com.aldevia.fori.core;

public final class R {

    public static final class color {
        public static final int default_status_color = 0x7f0600cb;
        public static final int theme = 0x7f0603eb;
        public static final int transparent = 0x7f0603ef;
        public static final int white = 0x7f060412;
        public static final int white_80 = 0x7f060413;
        public static final int black = 0x7f060022;
        public static final int black_half = 0x7f06002c;
        public static final int color_a7a7a7 = 0x7f06009f;
        public static final int color_333333 = 0x7f060059;
        public static final int color_353535 = 0x7f06005b;
        public static final int color_474747 = 0x7f060061;
        public static final int color_4b4b4c = 0x7f060064;
        public static final int color_555555 = 0x7f060066;
        public static final int color_666666 = 0x7f06006d;
        public static final int color_8491A5 = 0x7f060079;
        public static final int color_ED5C2F = 0x7f06008c;
        public static final int color_FF2C46 = 0x7f060097;
        public static final int color_FF8A4C = 0x7f06009b;
        public static final int color_FF5967 = 0x7f060099;
        public static final int color_6216ff = 0x7f06006a;
        public static final int color_6e000000 = 0x7f06006f;
        public static final int color_663df5 = 0x7f06006c;
        public static final int color_8245ff = 0x7f060078;
        public static final int color_a87dff = 0x7f0600a0;
        public static final int color_e6969696 = 0x7f0600a8;
        public static final int color_cc4b4b4c = 0x7f0600a5;
        public static final int color_B08AFF = 0x7f060084;
        public static final int color_B0B0B0 = 0x7f060085;
        public static final int color_999999 = 0x7f06007e;
        public static final int color_F5F5F7 = 0x7f06008f;
        public static final int color_F9F9F9 = 0x7f060092;
        public static final int color_F0F2F5 = 0x7f06008d;
        public static final int color_99FFFFFF = 0x7f06007f;
        public static final int color_FFEAC7 = 0x7f06009e;
        public static final int color_C8C7CD = 0x7f060088;
        public static final int color_AC7531 = 0x7f060083;
        public static final int color_965F39 = 0x7f06007d;
        public static final int color_77808F = 0x7f060071;
        public static final int color_8C8C8C = 0x7f06007b;
        public static final int color_cc161616 = 0x7f0600a4;
        public static final int color_202020 = 0x7f06004e;
        public static final int color_222222 = 0x7f060050;
        public static final int color_212121 = 0x7f06004f;
        public static final int color_66FFFFFF = 0x7f06006e;
        public static final int color_FFB800 = 0x7f06009c;
        public static final int color_23E5DB = 0x7f060051;
        public static final int color_FB284B = 0x7f060093;
        public static final int color_BE9EFF = 0x7f060086;
        public static final int color_fafafa = 0x7f0600aa;
        public static final int color_E5FFFFFF = 0x7f06008b;
        public static final int color_5B89FF = 0x7f060068;
        public static final int color_CDF5F5 = 0x7f060089;
        public static final int color_C2161616 = 0x7f060087;
        public static final int color_262626 = 0x7f060054;
        public static final int color_313132 = 0x7f060057;
        public static final int color_ccfafafa = 0x7f0600a6;
        public static final int color_9A8D7F = 0x7f060080;
        public static final int color_95A1AD = 0x7f06007c;
        public static final int color_D7AB63 = 0x7f06008a;
        public static final int color_9D9D9D = 0x7f060081;
        public static final int color_2f2f2f = 0x7f060056;
        public static final int color_1C1C1D = 0x7f06004a;
        public static final int color_3aff84 = 0x7f06005e;
        public static final int color_1F1F1F = 0x7f06004c;
        public static final int color_06C3FF = 0x7f060044;
        public static final int color_02BC7D = 0x7f060042;
        public static final int color_F80059 = 0x7f060091;
        public static final int color_FD78B7 = 0x7f060094;
        public static final int color_FF2442 = 0x7f060096;
        public static final int color_1A6216FF = 0x7f060049;
        public static final int color_FF0000 = 0x7f060095;
        public static final int color_FFDCA7 = 0x7f06009d;
        public static final int color_241B15 = 0x7f060052;
        public static final int gpt_button_active = 0x7f060101;
        public static final int gpt_button_default = 0x7f060103;
        public static final int gpt_main_button_active = 0x7f06010a;
        public static final int gpt_feature_bg = 0x7f060107;
        public static final int gpt_edit_bg = 0x7f060105;
        public static final int gpt_hint_color = 0x7f060108;
        public static final int gpt_main_button_active_press = 0x7f06010c;
        public static final int gpt_main_button_active_disable = 0x7f06010b;
        public static final int gpt_common_bg = 0x7f060104;
        public static final int color_FF4242 = 0x7f060098;
        public static final int color_adea18 = 0x7f0600a1;
        public static final int gpt_introduce_btn_bg = 0x7f060109;
        public static final int gpt_search_btn_bg_color_press = 0x7f06010e;
        public static final int gpt_button_active_press = 0x7f060102;
        public static final int color_252428 = 0x7f060053;
        public static final int gpt_search_btn_bg_color = 0x7f06010d;
        public static final int color_e6000000 = 0x7f0600a7;
        public static final int gpt_ai_write_dividing_line = 0x7f0600fe;
        public static final int gpt_ai_write_types_bg = 0x7f060100;
        public static final int gpt_ai_write_hint = 0x7f0600ff;
        public static final int color_33FFFFFF = 0x7f06005a;
        public static final int color_0A3940 = 0x7f060045;
        public static final int color_e6ffffff = 0x7f0600a9;
        public static final int color_cc000000 = 0x7f0600a3;
        public static final int color_33000000 = 0x7f060058;
        public static final int color_161616 = 0x7f060046;
        public static final int color_5316d0 = 0x7f060065;
        public static final int color_80FFFFFF = 0x7f060077;
        public static final int color_191B1F = 0x7f060047;
        public static final int color_565A60 = 0x7f060067;
        public static final int color_4C555B = 0x7f060063;
        public static final int color_F4F6F9 = 0x7f06008e;
        public static final int color_5D5850 = 0x7f060069;
        public static final int color_FF7B5E = 0x7f06009a;
        public static final int color_ffa216 = 0x7f0600ad;
        public static final int color_ff88f1 = 0x7f0600ac;
        public static final int color_1F2A32 = 0x7f06004d;
        public static final int color_35414D = 0x7f06005c;
        public static final int color_F6F7F8 = 0x7f060090;
        public static final int color_030B15 = 0x7f060043;
        public static final int color_19ffffff = 0x7f060048;
        public static final int color_1E2424 = 0x7f06004b;
        public static final int color_272636 = 0x7f060055;
        public static final int color_383838 = 0x7f06005d;
        public static final int color_407AFF = 0x7f06005f;
        public static final int color_413B32 = 0x7f060060;
        public static final int color_475467 = 0x7f060062;
        public static final int color_66161616 = 0x7f06006b;
        public static final int color_732FFF = 0x7f060070;
        public static final int color_80000000 = 0x7f060072;
        public static final int color_801c1c1d = 0x7f060073;
        public static final int color_805D5850 = 0x7f060074;
        public static final int color_80AC7531 = 0x7f060075;
        public static final int color_80FFE3B7 = 0x7f060076;
        public static final int color_8B4B08 = 0x7f06007a;
        public static final int color_A6A9B6 = 0x7f060082;
        public static final int color_c9aeff = 0x7f0600a2;
        public static final int color_ff3b30 = 0x7f0600ab;
        public static final int color_grade_1 = 0x7f0600ae;
        public static final int color_grade_2 = 0x7f0600af;
        public static final int color_grade_3 = 0x7f0600b0;
        public static final int color_grade_4 = 0x7f0600b1;
        public static final int color_grade_5 = 0x7f0600b2;
        public static final int color_grade_6 = 0x7f0600b3;
        public static final int color_grade_7 = 0x7f0600b4;
        public static final int color_grade_8 = 0x7f0600b5;
        public static final int color_surface = 0x7f0600b7;
        public static final int color_tab_normal = 0x7f0600b8;
        public static final int color_tab_normal_match_parent = 0x7f0600b9;
        public static final int color_tab_selected = 0x7f0600ba;
        public static final int color_top_bar_text = 0x7f0600bd;
        public static final int gpt_edit_bg_color = 0x7f060106;
        public static final int white_85 = 0x7f060414;

        private color() {
        }
    }

    public static final class mipmap {
        public final static int ic_cp = 0x7f100057;
        public final static int ic_empty = 0x7f10006a;
        public final static int ic_good_id = 0x7f1000a6;
        public final static int ic_real_name_auth = 0x7f1000ee;
        public final static int ic_svip_year = 0x7f100109;
        public final static int ic_svip = 0x7f100108;
        public final static int bg_svip = 0x7f10001e;
        public final static int ic_crown_year = 0x7f10005e;
        public final static int ic_crown = 0x7f10005d;
        public final static int icon_vip = 0x7f10012e;
        public final static int bg_vip = 0x7f10002a;
        public final static int ic_gender_male = 0x7f1000a3;
        public final static int ic_gender_female = 0x7f1000a2;
        public final static int icon_svip = 0x7f10012d;

        private mipmap() {
        }
    }

    public static final class layout {
        public final static int view_conversation_more = 0x7f0d024f;
        public final static int item_image_tag = 0x7f0d0177;
        public final static int layout_common_empty_error = 0x7f0d019e;
        public final static int item_gender = 0x7f0d0175;
        public final static int view_attribute = 0x7f0d0248;
        public final static int view_gender = 0x7f0d0250;
        public final static int item_user_name = 0x7f0d0192;

        private layout() {
        }
    }

    public static final class drawable {
        public final static int bg_gender_female = 0x7f0800ff;
        public final static int ic_back_normal = 0x7f08016f;
        public final static int ic_back = 0x7f08016e;
        public final static int bg_gender_male = 0x7f080100;
        public final static int bg_f6f7fb_r16 = 0x7f0800ee;
        public final static int ic_login_tips = 0x7f08018e;
        public final static int bg_cdf5f5_r100 = 0x7f0800dc;
        public final static int bg_f9f9f9_r100 = 0x7f0800f3;

        private drawable() {
        }
    }

    public static final class id {
        public final static int tv_black = 0x7f0a0629;
        public final static int cl_gender = 0x7f0a0112;
        public final static int iv_tag = 0x7f0a033c;
        public final static int tv_mbti = 0x7f0a0688;
        public final static int tv_error = 0x7f0a0654;
        public final static int tv_age = 0x7f0a0617;
        public final static int cl_mbti = 0x7f0a011f;
        public final static int iv_gender = 0x7f0a030b;
        public final static int tv_tag = 0x7f0a06c4;
        public final static int tv_report = 0x7f0a06b2;
        public final static int cl_tag = 0x7f0a0136;
        public final static int gender_view = 0x7f0a024d;
        public final static int iv_error_empty = 0x7f0a0303;

        private id() {
        }
    }

}
