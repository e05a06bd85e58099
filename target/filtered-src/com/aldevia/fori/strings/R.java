package com.aldevia.fori.strings;

public final class R {

    public static final class string {

        public static final int activity_add_topic = 2131951646;

        public static final int activity_publish_empty_tips = 2131951647;

        public static final int activity_publish_hint = 2131951648;

        public static final int activity_publish_progress = 2131951649;

        public static final int activity_publish_success = 2131951650;

        public static final int activity_publish_success_tips = 2131951651;

        public static final int activity_publish_title = 2131951652;

        public static final int app_slogan = 2131951666;

        public static final int click_and_add = 2131951694;

        public static final int click_and_publish = 2131951695;

        public static final int click_and_retry = 2131951696;

        public static final int click_to_return = 2131951697;

        public static final int comment_all = 2131951701;

        public static final int comment_edit_hint = 2131951702;

        public static final int comment_empty = 2131951703;

        public static final int comment_load_more_fail = 2131951704;

        public static final int comment_reply = 2131951705;

        public static final int comment_reply_expand = 2131951706;

        public static final int comment_send = 2131951707;

        public static final int comment_send_emtpy_tips = 2131951708;

        public static final int comment_send_success = 2131951709;

        public static final int comment_send_too_long = 2131951710;

        public static final int comment_show_more = 2131951711;

        public static final int common_bind = 2131951712;

        public static final int common_cancel = 2131951713;

        public static final int common_confirm = 2131951714;

        public static final int common_delete = 2131951715;

        public static final int common_edit = 2131951716;

        public static final int common_empty = 2131951717;

        public static final int common_ip_unknown = 2131951733;

        public static final int common_online = 2131951734;

        public static final int common_publish = 2131951736;

        public static final int common_report = 2131951737;

        public static final int common_submit = 2131951740;

        public static final int common_unfollow = 2131951741;

        public static final int cp = 2131951745;

        public static final int cp_bind_time = 2131951746;

        public static final int cp_cancel = 2131951747;

        public static final int cp_confirm = 2131951748;

        public static final int cp_confirm_fail = 2131951749;

        public static final int cp_confirm_success = 2131951750;

        public static final int cp_daily = 2131951751;

        public static final int cp_day = 2131951752;

        public static final int cp_desc_1 = 2131951753;

        public static final int cp_desc_2 = 2131951754;

        public static final int cp_desc_3 = 2131951755;

        public static final int cp_input = 2131951756;

        public static final int cp_invite_ta = 2131951757;

        public static final int cp_inviter_other = 2131951758;

        public static final int cp_limit = 2131951759;

        public static final int cp_target = 2131951760;

        public static final int cp_title = 2131951761;

        public static final int cp_unbind = 2131951762;

        public static final int cp_view_inviter = 2131951763;

        public static final int filter_title = 2131951786;

        public static final int first_deposit_discount = 2131951787;

        public static final int formal_confirm = 2131951789;

        public static final int formal_message_content = 2131951790;

        public static final int formal_message_title = 2131951791;

        public static final int formal_vip_buy = 2131951792;

        public static final int gift_receive_gift = 2131951793;

        public static final int gift_send_gift = 2131951794;

        public static final int go_recharge = 2131951795;

        public static final int interaction_all = 2131951812;

        public static final int interaction_comment = 2131951813;

        public static final int interaction_follow_back = 2131951814;

        public static final int interaction_followed = 2131951815;

        public static final int interaction_like = 2131951816;

        public static final int interaction_message_title = 2131951817;

        public static final int invite_copy = 2131951818;

        public static final int invite_my_code = 2131951819;

        public static final int invite_my_user = 2131951820;

        public static final int invite_share_content = 2131951821;

        public static final int load_more = 2131951825;

        public static final int load_more_failed = 2131951826;

        public static final int load_more_finished = 2131951827;

        public static final int location_cannot_get_position_desc = 2131951829;

        public static final int location_cannot_get_position_title = 2131951830;

        public static final int location_open = 2131951831;

        public static final int login = 2131951832;

        public static final int login_agree_and_continue = 2131951833;

        public static final int login_agree_desc = 2131951834;

        public static final int login_agree_title = 2131951835;

        public static final int login_bind_gender_desc = 2131951836;

        public static final int login_bind_gender_title = 2131951837;

        public static final int login_bind_name_desc = 2131951838;

        public static final int login_bind_name_title = 2131951839;

        public static final int login_bind_phone = 2131951840;

        public static final int login_bind_phone_desc = 2131951841;

        public static final int login_bind_phone_title = 2131951842;

        public static final int login_bio_hint = 2131951843;

        public static final int login_bio_limit = 2131951844;

        public static final int login_birthday_hint = 2131951845;

        public static final int login_birthday_hint_tips = 2131951846;

        public static final int login_change_password = 2131951847;

        public static final int login_change_verify = 2131951848;

        public static final int login_code_hint = 2131951849;

        public static final int login_code_tips = 2131951850;

        public static final int login_desc = 2131951851;

        public static final int login_enter = 2131951852;

        public static final int login_error_send_sms_first = 2131951853;

        public static final int login_error_sms_code = 2131951854;

        public static final int login_experience = 2131951855;

        public static final int login_expire = 2131951856;

        public static final int login_forget_password_login = 2131951857;

        public static final int login_forget_password_login_tips = 2131951858;

        public static final int login_get_verify_code = 2131951859;

        public static final int login_input_verify_code = 2131951860;

        public static final int login_invite_code_hint = 2131951861;

        public static final int login_name_hint = 2131951862;

        public static final int login_name_hint_tips = 2131951863;

        public static final int login_next = 2131951864;

        public static final int login_not_install_wechat = 2131951865;

        public static final int login_password = 2131951866;

        public static final int login_password_hint = 2131951867;

        public static final int login_password_login = 2131951868;

        public static final int login_password_login_tips = 2131951869;

        public static final int login_password_tips = 2131951870;

        public static final int login_phone = 2131951871;

        public static final int login_phone_format_error = 2131951872;

        public static final int login_phone_hint = 2131951873;

        public static final int login_phone_tips = 2131951874;

        public static final int login_reset_confirm_password = 2131951875;

        public static final int login_reset_confirm_password_hint = 2131951876;

        public static final int login_reset_password = 2131951877;

        public static final int login_reset_password_overview = 2131951878;

        public static final int login_reset_password_success = 2131951879;

        public static final int login_sms_has_send = 2131951880;

        public static final int login_sms_resend_waiting = 2131951881;

        public static final int login_third_account = 2131951882;

        public static final int login_tips = 2131951883;

        public static final int login_verify_and_login = 2131951884;

        public static final int login_verify_code_login = 2131951885;

        public static final int login_wechat = 2131951886;

        public static final int login_welcome = 2131951887;

        public static final int login_welcome_tips = 2131951888;

        public static final int main_featured = 2131951962;

        public static final int main_match = 2131951963;

        public static final int main_new_recommend = 2131951964;

        public static final int main_party = 2131951965;

        public static final int main_recommend = 2131951966;

        public static final int main_same_city = 2131951967;

        public static final int match_blind = 2131951969;

        public static final int match_cancel = 2131951970;

        public static final int match_city = 2131951971;

        public static final int match_city_content = 2131951972;

        public static final int match_limit = 2131951973;

        public static final int match_processing = 2131951974;

        public static final int match_processing_v2 = 2131951975;

        public static final int match_quick = 2131951976;

        public static final int match_quick_content = 2131951977;

        public static final int match_start = 2131951978;

        public static final int match_voice = 2131951979;

        public static final int match_voice_content = 2131951980;

        public static final int match_voice_has_record_desc = 2131951981;

        public static final int match_voice_has_record_title = 2131951982;

        public static final int match_voice_processing = 2131951983;

        public static final int match_voice_record = 2131951984;

        public static final int match_voice_record_desc = 2131951985;

        public static final int match_voice_record_title = 2131951986;

        public static final int match_voice_state_play = 2131951987;

        public static final int match_voice_state_playing = 2131951988;

        public static final int match_voice_state_recording = 2131951989;

        public static final int match_voice_state_start = 2131951990;

        public static final int match_voice_try = 2131951991;

        public static final int message_apply_friend_now = 2131952014;

        public static final int message_apply_friend_tips = 2131952015;

        public static final int message_chat = 2131952016;

        public static final int message_greet = 2131952018;

        public static final int message_new_friend = 2131952019;

        public static final int message_new_friend_add = 2131952020;

        public static final int message_new_friend_confirm = 2131952021;

        public static final int message_new_friend_expire = 2131952022;

        public static final int message_new_friend_refuse = 2131952023;

        public static final int mine_diamond = 2131952024;

        public static final int net_work_error = 2131952089;

        public static final int party = 2131952097;

        public static final int party_enter = 2131952098;

        public static final int party_hot = 2131952099;

        public static final int party_join_people = 2131952100;

        public static final int party_join_search = 2131952101;

        public static final int party_join_search_hint = 2131952102;

        public static final int party_join_success = 2131952103;

        public static final int party_join_title = 2131952104;

        public static final int party_location = 2131952105;

        public static final int party_memory = 2131952106;

        public static final int party_offline_desc = 2131952107;

        public static final int party_offline_sign_up = 2131952108;

        public static final int party_process = 2131952109;

        public static final int party_record = 2131952110;

        public static final int party_sign_up = 2131952111;

        public static final int party_time = 2131952112;

        public static final int privacy_cancel = 2131952122;

        public static final int privacy_confirm = 2131952123;

        public static final int privacy_title = 2131952124;

        public static final int profile_about_me = 2131952125;

        public static final int profile_about_ta = 2131952126;

        public static final int profile_album_limit_tips = 2131952127;

        public static final int profile_album_score = 2131952128;

        public static final int profile_apply_title = 2131952129;

        public static final int profile_attribute = 2131952130;

        public static final int profile_base_info = 2131952131;

        public static final int profile_bio = 2131952132;

        public static final int profile_birthday = 2131952133;

        public static final int profile_chat = 2131952134;

        public static final int profile_city = 2131952135;

        public static final int profile_copy_success = 2131952136;

        public static final int profile_cp_title = 2131952137;

        public static final int profile_edit = 2131952138;

        public static final int profile_edit_avatar = 2131952139;

        public static final int profile_emotional_state = 2131952140;

        public static final int profile_enter_time = 2131952141;

        public static final int profile_female = 2131952142;

        public static final int profile_follow = 2131952143;

        public static final int profile_forty_score = 2131952144;

        public static final int profile_friend_intent = 2131952145;

        public static final int profile_gender = 2131952146;

        public static final int profile_has_cp = 2131952147;

        public static final int profile_height = 2131952148;

        public static final int profile_info = 2131952149;

        public static final int profile_location = 2131952150;

        public static final int profile_love_orientation = 2131952151;

        public static final int profile_male = 2131952152;

        public static final int profile_mbti = 2131952153;

        public static final int profile_modify_device_tips = 2131952154;

        public static final int profile_modify_friends_tips = 2131952155;

        public static final int profile_modify_nickname = 2131952156;

        public static final int profile_modify_nickname_hint = 2131952157;

        public static final int profile_modify_nickname_limit = 2131952158;

        public static final int profile_modify_nickname_tips = 2131952159;

        public static final int profile_modify_profile = 2131952160;

        public static final int profile_modify_show_device_tips = 2131952161;

        public static final int profile_modify_success = 2131952162;

        public static final int profile_modify_tips = 2131952163;

        public static final int profile_modify_too_long = 2131952164;

        public static final int profile_modify_your_height = 2131952165;

        public static final int profile_more_info = 2131952166;

        public static final int profile_my_activity = 2131952167;

        public static final int profile_nickname = 2131952168;

        public static final int profile_no_activity = 2131952169;

        public static final int profile_no_album = 2131952170;

        public static final int profile_no_cp = 2131952171;

        public static final int profile_no_sound_tips = 2131952172;

        public static final int profile_register_time = 2131952173;

        public static final int profile_request_friend = 2131952174;

        public static final int profile_save = 2131952175;

        public static final int profile_send_directly = 2131952176;

        public static final int profile_sound = 2131952177;

        public static final int profile_sound_check_tips = 2131952178;

        public static final int profile_ta_activity = 2131952179;

        public static final int profile_ten_score = 2131952180;

        public static final int profile_thirty_score = 2131952181;

        public static final int profile_user_attrTag_tips = 2131952182;

        public static final int profile_user_birthday_tips = 2131952183;

        public static final int profile_user_city = 2131952184;

        public static final int profile_user_device = 2131952185;

        public static final int profile_user_height_tips = 2131952186;

        public static final int profile_user_local_tips = 2131952187;

        public static final int profile_user_love_orientation_tips = 2131952188;

        public static final int profile_user_love_state_tips = 2131952189;

        public static final int profile_user_mbti_tips = 2131952190;

        public static final int profile_user_profile_tips = 2131952191;

        public static final int profile_user_tips = 2131952192;

        public static final int profile_weight = 2131952193;

        public static final int qiz = 2131952196;

        public static final int qiz_app = 2131952197;

        public static final int realname_bottom = 2131952200;

        public static final int realname_start_upload = 2131952201;

        public static final int realname_tips = 2131952202;

        public static final int realname_title = 2131952203;

        public static final int realname_upload = 2131952204;

        public static final int realname_upload_tip = 2131952205;

        public static final int register_welcome = 2131952206;

        public static final int relation_chat = 2131952207;

        public static final int relation_follow_back = 2131952208;

        public static final int report_fail = 2131952209;

        public static final int report_success = 2131952210;

        public static final int say_hi = 2131952212;

        public static final int search_user_hint = 2131952215;

        public static final int setting_about = 2131952226;

        public static final int setting_account_security = 2131952227;

        public static final int setting_copyright = 2131952228;

        public static final int setting_customer_service = 2131952229;

        public static final int setting_logoff_account = 2131952230;

        public static final int setting_logoff_account_success = 2131952231;

        public static final int setting_phone = 2131952232;

        public static final int setting_quit_login = 2131952233;

        public static final int setting_set_pwd = 2131952234;

        public static final int setting_title = 2131952235;

        public static final int setting_user_agreement = 2131952236;

        public static final int setting_user_privacy = 2131952237;

        public static final int setting_version = 2131952238;

        public static final int setting_wx_account = 2131952239;

        public static final int splash_bottom_text = 2131952244;

        public static final int splash_enter_fori = 2131952245;

        public static final int square_detail = 2131952246;

        public static final int square_follow = 2131952247;

        public static final int square_hot = 2131952248;

        public static final int square_love = 2131952249;

        public static final int square_new = 2131952250;

        public static final int square_recommend = 2131952251;

        public static final int store = 2131952256;

        public static final int store_avatar_frame = 2131952257;

        public static final int store_chat_bubble = 2131952258;

        public static final int store_current_avatar = 2131952259;

        public static final int store_current_bubble = 2131952260;

        public static final int store_get = 2131952261;

        public static final int store_no_avatar = 2131952262;

        public static final int store_no_bubble = 2131952263;

        public static final int store_no_select_avatar = 2131952264;

        public static final int store_no_select_bubble = 2131952265;

        public static final int store_not_owned = 2131952266;

        public static final int store_owned = 2131952267;

        public static final int store_use = 2131952268;

        public static final int svip_rights = 2131952269;

        public static final int system_message_title = 2131952271;

        public static final int tab_home = 2131952273;

        public static final int tab_me = 2131952274;

        public static final int tab_message = 2131952275;

        public static final int tab_square = 2131952276;

        public static final int tab_topic = 2131952277;

        public static final int track_time = 2131952283;

        public static final int track_vip_glide = 2131952284;

        public static final int track_vip_rights = 2131952285;

        public static final int user_certification = 2131952296;

        public static final int user_cp = 2131952297;

        public static final int user_customer_service = 2131952298;

        public static final int user_dynamics = 2131952299;

        public static final int user_fans = 2131952300;

        public static final int user_follow = 2131952301;

        public static final int user_friend = 2131952302;

        public static final int user_gift = 2131952303;

        public static final int user_inviter = 2131952304;

        public static final int user_my_album = 2131952305;

        public static final int user_my_dynamics = 2131952306;

        public static final int user_my_gift = 2131952307;

        public static final int user_rank = 2131952309;

        public static final int user_setting = 2131952310;

        public static final int user_store = 2131952311;

        public static final int user_vip_expire = 2131952312;

        public static final int user_visitor = 2131952313;

        public static final int user_wallet = 2131952314;

        public static final int vip_agree = 2131952316;

        public static final int vip_buy = 2131952317;

        public static final int vip_buy_no_sku = 2131952318;

        public static final int vip_center = 2131952319;

        public static final int vip_feature = 2131952320;

        public static final int vip_not_vip = 2131952321;

        public static final int vip_record = 2131952322;

        public static final int vip_rights = 2131952323;

        public static final int vip_rights_good_change = 2131952324;

        public static final int vip_rights_good_confirm = 2131952325;

        public static final int vip_rights_good_title = 2131952326;

        public static final int vip_rights_open = 2131952327;

        public static final int vip_service = 2131952328;

        public static final int visitor_time = 2131952329;

        public static final int visitor_track = 2131952330;

        public static final int visitor_vip_glide = 2131952331;

        public static final int visitor_vip_rights = 2131952332;

        public static final int voice_click_play = 2131952334;

        public static final int voice_mic_permission = 2131952335;

        public static final int voice_play_error = 2131952336;

        public static final int voice_play_error_tips = 2131952337;

        public static final int voice_record_reply = 2131952339;

        public static final int voice_retry = 2131952340;

        public static final int voice_save = 2131952341;

        public static final int voice_sound_delete_desc = 2131952343;

        public static final int voice_sound_delete_title = 2131952344;

        public static final int voice_sound_record_long_tips = 2131952345;

        public static final int voice_sound_record_short_tips = 2131952346;

        public static final int voice_sound_record_success = 2131952347;

        public static final int voice_sound_upload_success = 2131952348;

        public static final int wallet_alipay = 2131952349;

        public static final int wallet_balance = 2131952350;

        public static final int wallet_balance_tips = 2131952351;

        public static final int wallet_balance_top_up = 2131952352;

        public static final int wallet_order = 2131952353;

        public static final int wallet_order_list = 2131952354;

        public static final int wallet_order_method = 2131952355;

        public static final int wallet_pay_confirm = 2131952356;

        public static final int wallet_pay_tip = 2131952357;

        public static final int wallet_pay_tip_desc = 2131952358;

        public static final int wallet_wechat_pay = 2131952359;

        public static final int who_has_seen_me = 2131952360;

        private string() {
        }
    }
}
