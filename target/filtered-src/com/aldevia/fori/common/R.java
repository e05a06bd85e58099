package com.aldevia.fori.common;

public final class R {
    public static final class anim {
        public static final int dialog_progress_anim = 2130771997;
        public static final int slide_in_from_bottom = 2130772035;
        public static final int slide_out_bottom = 2130772036;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903043;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903044;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903045;
        public static final int preloaded_fonts = 2130903049;

        private array() {
        }
    }

    public static final class attr {
        public static final int alphaEnable = 2130968658;
        public static final int ce_hint = 2130968821;
        public static final int ce_icon = 2130968822;
        public static final int ce_password = 2130968823;
        public static final int cornerColor = 2130968990;
        public static final int cornerRectHeight = 2130968997;
        public static final int cornerRectWidth = 2130968998;
        public static final int frameColor = 2130969261;
        public static final int frameGravity = 2130969262;
        public static final int frameHeight = 2130969263;
        public static final int frameLineWidth = 2130969264;
        public static final int framePaddingBottom = 2130969265;
        public static final int framePaddingLeft = 2130969266;
        public static final int framePaddingRight = 2130969267;
        public static final int framePaddingTop = 2130969268;
        public static final int frameRatio = 2130969270;
        public static final int frameWidth = 2130969271;
        public static final int gridColumn = 2130969275;
        public static final int gridHeight = 2130969276;
        public static final int isClickMenuAndClose = 2130969367;
        public static final int isEnableLeftMenu = 2130969368;
        public static final int isEnableSwipe = 2130969369;
        public static final int isOpenChoke = 2130969374;
        public static final int italic = 2130969375;
        public static final int itemColor = 2130969378;
        public static final int itemCount = 2130969379;
        public static final int labelText = 2130969415;
        public static final int labelTextColor = 2130969416;
        public static final int labelTextLocation = 2130969417;
        public static final int labelTextPadding = 2130969418;
        public static final int labelTextSize = 2130969419;
        public static final int labelTextWidth = 2130969420;
        public static final int laserColor = 2130969423;
        public static final int laserDrawable = 2130969424;
        public static final int laserDrawableRatio = 2130969425;
        public static final int laserStyle = 2130969426;
        public static final int lineColor = 2130969523;
        public static final int lineMaxHeight = 2130969525;
        public static final int lineMidHeight = 2130969526;
        public static final int lineMinHeight = 2130969527;
        public static final int lineSpaceWidth = 2130969528;
        public static final int lineWidth = 2130969530;
        public static final int maskColor = 2130969611;
        public static final int maxItemHeight = 2130969665;
        public static final int maxValue = 2130969669;
        public static final int minItemHeight = 2130969708;
        public static final int minValue = 2130969711;
        public static final int normal_text_size = 2130969789;
        public static final int perValue = 2130969848;
        public static final int pointColor = 2130969859;
        public static final int pointDrawable = 2130969860;
        public static final int pointRadius = 2130969861;
        public static final int pointStrokeColor = 2130969862;
        public static final int pointStrokeRatio = 2130969863;
        public static final int scannerAnimationDelay = 2130969917;
        public static final int scannerLineHeight = 2130969918;
        public static final int scannerLineMoveDistance = 2130969919;
        public static final int selected_text_size = 2130969932;
        public static final int selected_text_style = 2130969933;
        public static final int selectorValue = 2130969936;
        public static final int showPointAnim = 2130970027;
        public static final int tab_mode = 2130970137;
        public static final int tab_type = 2130970138;
        public static final int textColor = 2130970186;
        public static final int textMarginTop = 2130970200;
        public static final int textSize = 2130970205;
        public static final int tvWeight = 2130970340;
        public static final int viewfinderStyle = 2130970370;
        public static final int weight = 2130970387;

        private attr() {
        }
    }

    public static final class color {
        public static final int viewfinder_corner = 2131100683;
        public static final int viewfinder_frame = 2131100684;
        public static final int viewfinder_laser = 2131100685;
        public static final int viewfinder_mask = 2131100686;
        public static final int viewfinder_point = 2131100687;
        public static final int viewfinder_text_color = 2131100689;
        public static final int zxl_capture_navigation_bar_color = 2131100693;
        public static final int zxl_capture_status_bar_color = 2131100694;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_bar_height = 2131165271;
        public static final int dp_0 = 2131165340;
        public static final int dp_1 = 2131165341;
        public static final int dp_10 = 2131165342;
        public static final int dp_11 = 2131165343;
        public static final int dp_12 = 2131165344;
        public static final int dp_13 = 2131165345;
        public static final int dp_14 = 2131165346;
        public static final int dp_15 = 2131165347;
        public static final int dp_16 = 2131165348;
        public static final int dp_17 = 2131165349;
        public static final int dp_18 = 2131165350;
        public static final int dp_19 = 2131165351;
        public static final int dp_2 = 2131165352;
        public static final int dp_20 = 2131165353;
        public static final int dp_21 = 2131165354;
        public static final int dp_22 = 2131165355;
        public static final int dp_23 = 2131165356;
        public static final int dp_24 = 2131165357;
        public static final int dp_25 = 2131165358;
        public static final int dp_26 = 2131165359;
        public static final int dp_27 = 2131165360;
        public static final int dp_28 = 2131165361;
        public static final int dp_29 = 2131165362;
        public static final int dp_3 = 2131165363;
        public static final int dp_30 = 2131165364;
        public static final int dp_31 = 2131165365;
        public static final int dp_32 = 2131165366;
        public static final int dp_33 = 2131165367;
        public static final int dp_34 = 2131165368;
        public static final int dp_35 = 2131165369;
        public static final int dp_36 = 2131165370;
        public static final int dp_37 = 2131165371;
        public static final int dp_38 = 2131165372;
        public static final int dp_39 = 2131165373;
        public static final int dp_4 = 2131165374;
        public static final int dp_40 = 2131165375;
        public static final int dp_41 = 2131165376;
        public static final int dp_42 = 2131165377;
        public static final int dp_43 = 2131165378;
        public static final int dp_44 = 2131165379;
        public static final int dp_45 = 2131165380;
        public static final int dp_46 = 2131165381;
        public static final int dp_47 = 2131165382;
        public static final int dp_48 = 2131165383;
        public static final int dp_49 = 2131165384;
        public static final int dp_5 = 2131165385;
        public static final int dp_50 = 2131165386;
        public static final int dp_6 = 2131165387;
        public static final int dp_7 = 2131165388;
        public static final int dp_8 = 2131165389;
        public static final int dp_9 = 2131165390;
        public static final int fab_margin = 2131165391;
        public static final int sp_0 = 2131166089;
        public static final int sp_1 = 2131166090;
        public static final int sp_10 = 2131166091;
        public static final int sp_11 = 2131166092;
        public static final int sp_12 = 2131166093;
        public static final int sp_13 = 2131166094;
        public static final int sp_14 = 2131166095;
        public static final int sp_15 = 2131166096;
        public static final int sp_16 = 2131166097;
        public static final int sp_17 = 2131166098;
        public static final int sp_18 = 2131166099;
        public static final int sp_19 = 2131166100;
        public static final int sp_2 = 2131166101;
        public static final int sp_20 = 2131166102;
        public static final int sp_21 = 2131166103;
        public static final int sp_22 = 2131166104;
        public static final int sp_23 = 2131166105;
        public static final int sp_24 = 2131166106;
        public static final int sp_25 = 2131166107;
        public static final int sp_26 = 2131166108;
        public static final int sp_27 = 2131166109;
        public static final int sp_28 = 2131166110;
        public static final int sp_29 = 2131166111;
        public static final int sp_3 = 2131166112;
        public static final int sp_30 = 2131166113;
        public static final int sp_31 = 2131166114;
        public static final int sp_32 = 2131166115;
        public static final int sp_33 = 2131166116;
        public static final int sp_34 = 2131166117;
        public static final int sp_35 = 2131166118;
        public static final int sp_36 = 2131166119;
        public static final int sp_37 = 2131166120;
        public static final int sp_38 = 2131166121;
        public static final int sp_39 = 2131166122;
        public static final int sp_4 = 2131166123;
        public static final int sp_40 = 2131166124;
        public static final int sp_41 = 2131166125;
        public static final int sp_42 = 2131166126;
        public static final int sp_43 = 2131166127;
        public static final int sp_44 = 2131166128;
        public static final int sp_45 = 2131166129;
        public static final int sp_46 = 2131166130;
        public static final int sp_47 = 2131166131;
        public static final int sp_48 = 2131166132;
        public static final int sp_49 = 2131166133;
        public static final int sp_5 = 2131166134;
        public static final int sp_50 = 2131166135;
        public static final int sp_6 = 2131166136;
        public static final int sp_7 = 2131166137;
        public static final int sp_8 = 2131166138;
        public static final int sp_9 = 2131166139;
        public static final int text_margin = 2131166151;
        public static final int zxl_flashlight_margin_top = 2131166182;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_1e2424_r100 = 2131230923;
        public static final int bg_1e2424_r12 = 2131230924;
        public static final int bg_80000000_r2 = 2131230932;
        public static final int bg_edit_cursor = 2131230948;
        public static final int bg_f0f2f5_r12 = 2131230952;
        public static final int bg_f5f5f5_circle = 2131230955;
        public static final int bg_f6f7fb_r40 = 2131230959;
        public static final int bg_f6f7fb_r8 = 2131230960;
        public static final int bg_f7f7fa_r4 = 2131230961;
        public static final int bg_follow_back = 2131230971;
        public static final int bg_gift_send = 2131230978;
        public static final int bg_gift_send_btn = 2131230979;
        public static final int bg_store_avatar_select = 2131231007;
        public static final int bg_theme_circle = 2131231013;
        public static final int common_dialog_bg = 2131231045;
        public static final int common_positive_btn_bg = 2131231065;
        public static final int common_retry_bg = 2131231066;
        public static final int common_theme_bg_r100 = 2131231067;
        public static final int dash_line = 2131231073;
        public static final int ic_arrow_down = 2131231085;
        public static final int ic_close = 2131231098;
        public static final int ic_copy = 2131231099;
        public static final int ic_cp_index = 2131231100;
        public static final int ic_edit = 2131231102;
        public static final int ic_image_close = 2131231113;
        public static final int ic_more = 2131231124;
        public static final int ic_no_select = 2131231130;
        public static final int ic_offline = 2131231131;
        public static final int ic_online = 2131231132;
        public static final int ic_password = 2131231136;
        public static final int ic_password_visble = 2131231137;
        public static final int ic_refresh = 2131231139;
        public static final int ic_request = 2131231140;
        public static final int ic_right_arrow = 2131231141;
        public static final int ic_search = 2131231142;
        public static final int ic_select = 2131231144;
        public static final int ic_setting = 2131231145;
        public static final int ic_tab_camera = 2131231147;
        public static final int network_error = 2131231241;
        public static final int shape_gpt_shape_loading = 2131231287;
        public static final int shape_nav_indictor = 2131231290;
        public static final int shape_radius4_button_default = 2131231294;
        public static final int shape_radius4_button_positive_active = 2131231295;
        public static final int shape_radius4_button_positive_default = 2131231296;
        public static final int shape_radius4_button_positive_selector = 2131231297;
        public static final int shape_radius4_button_selector = 2131231298;

        private drawable() {
        }
    }

    public static final class font {
        public static final int baloo = 2131296256;
        public static final int bungee = 2131296257;
        public static final int manrope_bold = 2131296258;
        public static final int manrope_extrabold = 2131296259;
        public static final int manrope_medium = 2131296260;
        public static final int manrope_regular = 2131296261;
        public static final int puhuiti_bold = 2131296262;
        public static final int raleway_bold = 2131296263;
        public static final int raleway_medium = 2131296264;
        public static final int raleway_regular = 2131296265;
        public static final int roboto = 2131296266;
        public static final int roboto_bold = 2131296267;

        private font() {
        }
    }

    public static final class id {
        public static final int auto = 2131361923;
        public static final int avatar1 = 2131361932;
        public static final int avatar2 = 2131361933;
        public static final int avatar3 = 2131361934;
        public static final int avatar4 = 2131361935;
        public static final int back_iv = 2131361939;
        public static final int bottom = 2131361953;
        public static final int cancel_tv = 2131361996;
        public static final int center = 2131362002;
        public static final int classic = 2131362111;
        public static final int confirm_linear = 2131362145;
        public static final int confirm_tv = 2131362146;
        public static final int content = 2131362163;
        public static final int edit = 2131362262;
        public static final int empty_error_view = 2131362289;
        public static final int error_icon = 2131362301;
        public static final int error_retry = 2131362302;
        public static final int fixed = 2131362349;
        public static final int fl_root = 2131362354;
        public static final int grid = 2131362389;
        public static final int image = 2131362457;
        public static final int iv_avatar = 2131362522;
        public static final int iv_input = 2131362581;
        public static final int iv_password = 2131362599;
        public static final int iv_photo = 2131362602;
        public static final int lav_loading = 2131362645;
        public static final int left = 2131362692;
        public static final int line = 2131362698;
        public static final int match_parent = 2131362762;
        public static final int menu_tv = 2131362812;
        public static final int menus_lc = 2131362813;
        public static final int none = 2131362901;
        public static final int popular = 2131362975;
        public static final int progress = 2131362989;
        public static final int recycler_view = 2131363029;
        public static final int refresh_layout = 2131363037;
        public static final int retry = 2131363049;
        public static final int retry_view = 2131363051;
        public static final int right = 2131363056;
        public static final int rv_photo = 2131363087;
        public static final int scrollable = 2131363109;
        public static final int title = 2131363288;
        public static final int title_cl = 2131363302;
        public static final int title_tv = 2131363305;
        public static final int top = 2131363311;
        public static final int tv_join = 2131363449;
        public static final int tv_net_error = 2131363473;
        public static final int view_bottom_voice = 2131363620;
        public static final int view_online = 2131363629;
        public static final int view_online_border = 2131363630;
        public static final int wrap_content = 2131363696;

        private id() {
        }
    }

    public static final class layout {
        public static final int common_recycler_view = 2131558556;
        public static final int dialog_common = 2131558663;
        public static final int dialog_menu = 2131558668;
        public static final int dialog_privacy = 2131558669;
        public static final int fragment_root = 2131558723;
        public static final int item_user_photo = 2131558803;
        public static final int item_user_photo_delegate = 2131558804;
        public static final int layout_common_retry = 2131558815;
        public static final int layout_menu = 2131558821;
        public static final int view_common_edit = 2131558987;
        public static final int view_common_title = 2131558988;
        public static final int view_common_user = 2131558989;
        public static final int view_join_avatars = 2131558996;
        public static final int view_loading = 2131558997;
        public static final int view_progress_bar = 2131559000;
        public static final int view_user_avatar = 2131559008;
        public static final int view_user_photo = 2131559011;
        public static final int view_user_tag = 2131559012;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int avatar_online_border = 2131755018;
        public static final int ic_comment = 2131755094;
        public static final int ic_customer = 2131755103;
        public static final int ic_dynamics = 2131755111;
        public static final int ic_edit_info = 2131755113;
        public static final int ic_empty_more = 2131755115;
        public static final int ic_error = 2131755116;
        public static final int ic_follow = 2131755138;
        public static final int ic_followed = 2131755139;
        public static final int ic_gift = 2131755173;
        public static final int ic_just_recommended = 2131755182;
        public static final int ic_latest_recommended = 2131755183;
        public static final int ic_like = 2131755188;
        public static final int ic_liked = 2131755189;
        public static final int ic_local_recommended = 2131755190;
        public static final int ic_me_certification = 2131755211;
        public static final int ic_me_cp = 2131755212;
        public static final int ic_me_inviter = 2131755213;
        public static final int ic_me_notvip = 2131755214;
        public static final int ic_me_store = 2131755215;
        public static final int ic_me_wallet = 2131755216;
        public static final int ic_more = 2131755221;
        public static final int ic_no_follow = 2131755225;
        public static final int ic_no_img = 2131755226;
        public static final int ic_profile_bg = 2131755238;
        public static final int ic_profile_top = 2131755239;
        public static final int ic_publish = 2131755242;
        public static final int ic_rank = 2131755244;
        public static final int ic_rose = 2131755252;
        public static final int ic_send_gift = 2131755258;
        public static final int ic_setting = 2131755261;
        public static final int ic_user_default = 2131755281;
        public static final int ic_user_vip = 2131755282;
        public static final int ic_voice = 2131755284;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int gpt_app_name = 2131951796;

        private string() {
        }
    }

    public static final class style {
        public static final int ActivityHistory = 2132017152;
        public static final int ActivityTranslucent = 2132017153;
        public static final int AppCompatLightDialog = 2132017165;
        public static final int BottomDialog = 2132017458;
        public static final int BottomDialog_Window = 2132017459;
        public static final int Theme_App_Starting = 2132017739;
        public static final int Theme_GptBoard = 2132017768;
        public static final int Theme_GptBoard_App = 2132017769;
        public static final int Theme_GptBoard_AppBarOverlay = 2132017770;
        public static final int Theme_GptBoard_BigTitle = 2132017771;
        public static final int Theme_GptBoard_BottomNavStyle = 2132017772;
        public static final int Theme_GptBoard_BottomNavStyle_Corner = 2132017773;
        public static final int Theme_GptBoard_CenterTitle = 2132017774;
        public static final int Theme_GptBoard_LoadingDialog = 2132017775;
        public static final int Theme_GptBoard_PopupOverlay = 2132017776;
        public static final int Theme_GptBoard_Splash = 2132017777;
        public static final int Theme_GptBoard_TabText = 2132017778;
        public static final int Theme_GptBoard_TabTextSelected = 2132017779;
        public static final int activityStyle = 2132018368;
        public static final int imageR10 = 2132018370;
        public static final int imageR12 = 2132018371;
        public static final int platformActivityTheme = 2132018378;
        public static final int windowStyle = 2132018389;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CommonEdit_ce_hint = 0;
        public static final int CommonEdit_ce_icon = 1;
        public static final int CommonEdit_ce_password = 2;
        public static final int CommonTabLayout_normal_text_size = 0;
        public static final int CommonTabLayout_selected_text_size = 1;
        public static final int CommonTabLayout_selected_text_style = 2;
        public static final int CommonTabLayout_tab_mode = 3;
        public static final int CommonTabLayout_tab_type = 4;
        public static final int RulerView_alphaEnable = 0;
        public static final int RulerView_lineColor = 1;
        public static final int RulerView_lineMaxHeight = 2;
        public static final int RulerView_lineMidHeight = 3;
        public static final int RulerView_lineMinHeight = 4;
        public static final int RulerView_lineSpaceWidth = 5;
        public static final int RulerView_lineWidth = 6;
        public static final int RulerView_maxValue = 7;
        public static final int RulerView_minValue = 8;
        public static final int RulerView_perValue = 9;
        public static final int RulerView_selectorValue = 10;
        public static final int RulerView_textColor = 11;
        public static final int RulerView_textMarginTop = 12;
        public static final int RulerView_textSize = 13;
        public static final int SlotMachineTextView_tvWeight = 0;
        public static final int SwipeMenuLayout_isClickMenuAndClose = 0;
        public static final int SwipeMenuLayout_isEnableLeftMenu = 1;
        public static final int SwipeMenuLayout_isEnableSwipe = 2;
        public static final int SwipeMenuLayout_isOpenChoke = 3;
        public static final int ViewfinderView_cornerColor = 0;
        public static final int ViewfinderView_cornerRectHeight = 1;
        public static final int ViewfinderView_cornerRectWidth = 2;
        public static final int ViewfinderView_frameColor = 3;
        public static final int ViewfinderView_frameGravity = 4;
        public static final int ViewfinderView_frameHeight = 5;
        public static final int ViewfinderView_frameLineWidth = 6;
        public static final int ViewfinderView_framePaddingBottom = 7;
        public static final int ViewfinderView_framePaddingLeft = 8;
        public static final int ViewfinderView_framePaddingRight = 9;
        public static final int ViewfinderView_framePaddingTop = 10;
        public static final int ViewfinderView_frameRatio = 11;
        public static final int ViewfinderView_frameWidth = 12;
        public static final int ViewfinderView_gridColumn = 13;
        public static final int ViewfinderView_gridHeight = 14;
        public static final int ViewfinderView_labelText = 15;
        public static final int ViewfinderView_labelTextColor = 16;
        public static final int ViewfinderView_labelTextLocation = 17;
        public static final int ViewfinderView_labelTextPadding = 18;
        public static final int ViewfinderView_labelTextSize = 19;
        public static final int ViewfinderView_labelTextWidth = 20;
        public static final int ViewfinderView_laserColor = 21;
        public static final int ViewfinderView_laserDrawable = 22;
        public static final int ViewfinderView_laserDrawableRatio = 23;
        public static final int ViewfinderView_laserStyle = 24;
        public static final int ViewfinderView_maskColor = 25;
        public static final int ViewfinderView_pointColor = 26;
        public static final int ViewfinderView_pointDrawable = 27;
        public static final int ViewfinderView_pointRadius = 28;
        public static final int ViewfinderView_pointStrokeColor = 29;
        public static final int ViewfinderView_pointStrokeRatio = 30;
        public static final int ViewfinderView_resultPointColor = 31;
        public static final int ViewfinderView_scannerAnimationDelay = 32;
        public static final int ViewfinderView_scannerLineHeight = 33;
        public static final int ViewfinderView_scannerLineMoveDistance = 34;
        public static final int ViewfinderView_showPointAnim = 35;
        public static final int ViewfinderView_showResultPoint = 36;
        public static final int ViewfinderView_viewfinderStyle = 37;
        public static final int VoiceAmplitudeView_itemColor = 0;
        public static final int VoiceAmplitudeView_itemCount = 1;
        public static final int VoiceAmplitudeView_maxItemHeight = 2;
        public static final int VoiceAmplitudeView_minItemHeight = 3;
        public static final int WeightTextView_italic = 0;
        public static final int WeightTextView_weight = 1;
        public static final int[] CommonEdit = {2130968821, 2130968822, 2130968823};
        public static final int[] CommonTabLayout = {2130969789, 2130969932, 2130969933, 2130970137, 2130970138};
        public static final int[] RulerView = {2130968658, 2130969523, 2130969525, 2130969526, 2130969527, 2130969528, 2130969530, 2130969669, 2130969711, 2130969848, 2130969936, 2130970186, 2130970200, 2130970205};
        public static final int[] SlotMachineTextView = {2130970340};
        public static final int[] SwipeMenuLayout = {2130969367, 2130969368, 2130969369, 2130969374};
        public static final int[] ViewfinderView = {2130968990, 2130968997, 2130968998, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969270, 2130969271, 2130969275, 2130969276, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969423, 2130969424, 2130969425, 2130969426, 2130969611, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969907, 2130969917, 2130969918, 2130969919, 2130970027, 2130970028, 2130970370};
        public static final int[] VoiceAmplitudeView = {2130969378, 2130969379, 2130969665, 2130969708};
        public static final int[] WeightTextView = {2130969375, 2130970387};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int remote_config_defaults = 2132148228;

        private xml() {
        }
    }
}
