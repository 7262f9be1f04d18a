package com.allalio.erchangfish;

public final class R {

    private R() {
    }

    public static final class array {
        public static int permissions = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130969163;
        public static int fullscreenTextColor = 2130969164;
        public static int gifSrc = 2130969167;
        public static int stroke_color = 2130969730;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black_overlay = 2131099682;
        public static int colorBlue = 2131099697;
        public static int dark_gray = 2131099709;
        public static int light_blue_600 = 2131099758;
        public static int light_blue_900 = 2131099759;
        public static int light_blue_A200 = 2131099760;
        public static int light_blue_A400 = 2131099761;
        public static int light_gray = 2131099762;
        public static int main_black_light = 2131100369;
        public static int main_orange = 2131100370;
        public static int main_orange_light = 2131100371;
        public static int main_white_dark = 2131100372;
        public static int purple_200 = 2131100602;
        public static int purple_500 = 2131100603;
        public static int purple_700 = 2131100604;
        public static int teal_200 = 2131100617;
        public static int teal_700 = 2131100618;
        public static int white = 2131100621;

        private color() {
        }
    }

    public static final class dimen {
        public static int ver_flasher_width = 2131166215;
        public static int ver_ruler_right_width = 2131166216;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int battery_icon0 = 2131230842;
        public static int battery_icon1 = 2131230843;
        public static int battery_icon2 = 2131230844;
        public static int battery_icon3 = 2131230845;
        public static int battery_icon4 = 2131230846;
        public static int battery_icon5 = 2131230847;
        public static int battery_icon6 = 2131230848;
        public static int bottom_bk1 = 2131230849;
        public static int bottom_bk2 = 2131230850;
        public static int bottom_hrbk1 = 2131230851;
        public static int bottom_hrbk2 = 2131230852;
        public static int btn_bg = 2131230853;
        public static int btn_bg_disable = 2131230854;
        public static int btn_bg_shape = 2131230855;
        public static int btn_bg_shape_press = 2131230856;
        public static int btn_dislarge = 2131230861;
        public static int btn_enlarge = 2131230862;
        public static int btn_fish_icon = 2131230863;
        public static int btn_fishlamp_off = 2131230864;
        public static int btn_fishlamp_on = 2131230865;
        public static int btn_frequency125k = 2131230866;
        public static int btn_frequency330k = 2131230867;
        public static int btn_frequency_auto = 2131230868;
        public static int btn_leftmenu = 2131230869;
        public static int btn_location_origin = 2131230870;
        public static int btn_location_record = 2131230871;
        public static int btn_location_save = 2131230872;
        public static int btn_minus = 2131230873;
        public static int btn_mode_data = 2131230874;
        public static int btn_mode_fish = 2131230875;
        public static int btn_mode_flasher = 2131230876;
        public static int btn_mode_sonar = 2131230877;
        public static int btn_mute = 2131230878;
        public static int btn_not_mute = 2131230879;
        public static int btn_plus = 2131230880;
        public static int btn_position = 2131230881;
        public static int btn_product = 2131230882;
        public static int btn_product_b = 2131230883;
        public static int btn_product_w = 2131230884;
        public static int btn_range = 2131230889;
        public static int btn_rightmenu = 2131230890;
        public static int btn_setting = 2131230891;
        public static int btn_start = 2131230892;
        public static int btn_stop = 2131230893;
        public static int checkboxes_no = 2131230894;
        public static int checkboxes_sel = 2131230895;
        public static int device0 = 2131230920;
        public static int device1 = 2131230921;
        public static int device2 = 2131230922;
        public static int device3 = 2131230923;
        public static int device4 = 2131230924;
        public static int device5 = 2131230925;
        public static int device_divider_line = 2131230926;
        public static int device_no = 2131230927;
        public static int dialog_bg_shape = 2131230928;
        public static int ic_launcher_background = 2131230943;
        public static int ic_launcher_foreground = 2131230944;
        public static int img_bk_black = 2131230954;
        public static int img_bk_blue = 2131230955;
        public static int img_bk_white = 2131230956;
        public static int img_centre = 2131230957;
        public static int img_charging = 2131230958;
        public static int img_connect_tips1 = 2131230959;
        public static int img_connect_tips2 = 2131230960;
        public static int img_device_connected = 2131230961;
        public static int img_device_disconnect = 2131230962;
        public static int img_down_arrow = 2131230963;
        public static int img_frequency_narrow = 2131230964;
        public static int img_frequency_wide = 2131230965;
        public static int img_geo = 2131230966;
        public static int img_icon = 2131230967;
        public static int img_left_arrow = 2131230968;
        public static int img_logo = 2131230969;
        public static int img_position_click = 2131230970;
        public static int img_position_fish = 2131230971;
        public static int img_probe = 2131230972;
        public static int img_right_arrow = 2131230973;
        public static int img_rssi0 = 2131230974;
        public static int img_rssi1 = 2131230975;
        public static int img_rssi2 = 2131230976;
        public static int img_rssi3 = 2131230977;
        public static int img_rssi4 = 2131230978;
        public static int img_rssi5 = 2131230979;
        public static int img_stratup_bk = 2131230980;
        public static int img_up_arrow = 2131230981;
        public static int img_warning = 2131230982;
        public static int img_wifi_explain = 2131230983;
        public static int main_data_view_bg = 2131230996;
        public static int main_vertical_scale = 2131230997;
        public static int position_context_bg_radius = 2131231059;
        public static int position_dialog_bg = 2131231060;
        public static int radio_no = 2131231061;
        public static int radio_yes = 2131231062;
        public static int range_select_divider = 2131231063;
        public static int search_device_bg = 2131231064;
        public static int set_bk_radius_bottom = 2131231065;
        public static int set_bk_radius_top = 2131231066;
        public static int top_bk = 2131231070;
        public static int top_hrbk = 2131231071;

        private drawable() {
        }
    }

    public static final class id {
        public static int ab_my_devices_ll = 2131296270;
        public static int ab_tv_btn_view_license = 2131296271;
        public static int ab_tv_current_device_mac = 2131296272;
        public static int ab_tv_current_device_name = 2131296273;
        public static int ab_user_agreement_ll = 2131296274;
        public static int ab_user_manual_ll = 2131296275;
        public static int ab_user_privacy_ll = 2131296276;
        public static int about_my_devices = 2131296277;
        public static int about_quick_view = 2131296278;
        public static int about_user_manual = 2131296279;
        public static int about_view = 2131296280;
        public static int aq_pdf_view_page = 2131296351;
        public static int au_pdf_view_page = 2131296355;
        public static int btn_ds_rescan = 2131296376;
        public static int btn_ds_simulator = 2131296377;
        public static int btn_ds_wifi_rescan = 2131296378;
        public static int btn_ds_wifi_simulator = 2131296379;
        public static int btn_position_cancel = 2131296380;
        public static int btn_position_save = 2131296381;
        public static int devices_search_view = 2131296434;
        public static int display_mode_fl_background_view = 2131296443;
        public static int ds_pdf_view_page = 2131296453;
        public static int ds_tv_btn_switch_device = 2131296454;
        public static int ds_tv_btn_view_connect = 2131296455;
        public static int ds_wifi_tv_btn_view_connect = 2131296456;
        public static int et_title_note = 2131296472;
        public static int et_title_text = 2131296473;
        public static int img_ds_device_rssi = 2131296520;
        public static int img_lau_logo = 2131296521;
        public static int img_range_select = 2131296522;
        public static int ld_agreement_pdf_view_page2 = 2131296535;
        public static int ld_pdf_view_page2 = 2131296536;
        public static int license_view = 2131296540;
        public static int main_Vertical_view = 2131296548;
        public static int main_activity_interface_layout = 2131296549;
        public static int main_bottom_info_linearlayout = 2131296550;
        public static int main_bottom_menu_linearlayout = 2131296551;
        public static int main_bottom_one_view = 2131296552;
        public static int main_btn_connected_wifi_tips_return = 2131296553;
        public static int main_btn_display_mode = 2131296554;
        public static int main_btn_enlarge = 2131296555;
        public static int main_btn_fish_lamp = 2131296556;
        public static int main_btn_frequency = 2131296557;
        public static int main_btn_left_menu = 2131296558;
        public static int main_btn_minus = 2131296559;
        public static int main_btn_mute = 2131296560;
        public static int main_btn_plus = 2131296561;
        public static int main_btn_range = 2131296562;
        public static int main_btn_return_demo = 2131296563;
        public static int main_btn_right_menu = 2131296564;
        public static int main_btn_setting = 2131296565;
        public static int main_btn_stop = 2131296566;
        public static int main_connect_wifi_tips_view = 2131296567;
        public static int main_data_mode_view = 2131296568;
        public static int main_disk_flasher_depth_view = 2131296569;
        public static int main_disk_flasher_view = 2131296570;
        public static int main_fl_background = 2131296571;
        public static int main_imageview_disconnect_waring = 2131296572;
        public static int main_imageview_outwater_waring = 2131296573;
        public static int main_img_battery = 2131296574;
        public static int main_img_frequency_tips = 2131296575;
        public static int main_img_rssi = 2131296576;
        public static int main_img_scale = 2131296577;
        public static int main_ruler_tv_0 = 2131296578;
        public static int main_ruler_tv_1 = 2131296579;
        public static int main_ruler_tv_2 = 2131296580;
        public static int main_ruler_tv_3 = 2131296581;
        public static int main_ruler_tv_4 = 2131296582;
        public static int main_ruler_tv_5 = 2131296583;
        public static int main_ruler_view = 2131296584;
        public static int main_set_display_mode_view = 2131296585;
        public static int main_set_range_select_view = 2131296586;
        public static int main_set_setting_view = 2131296587;
        public static int main_top_linearlayout = 2131296588;
        public static int main_tv_charging_status = 2131296589;
        public static int main_tv_data_depth = 2131296590;
        public static int main_tv_data_temp = 2131296591;
        public static int main_tv_depth = 2131296592;
        public static int main_tv_disconnect_waring_text = 2131296593;
        public static int main_tv_disconnect_waring_tips = 2131296594;
        public static int main_tv_disk_flasher_depth = 2131296595;
        public static int main_tv_sensitivity = 2131296596;
        public static int main_tv_temp = 2131296597;
        public static int main_tv_zoom_text_view = 2131296598;
        public static int main_view_charging_dialog = 2131296599;
        public static int main_view_disconnect_dialog = 2131296600;
        public static int main_view_out_of_water_dialog = 2131296601;
        public static int pb_ds_progressbar = 2131296713;
        public static int pdfPageView = 2131296714;
        public static int pdf_content_rv = 2131296715;
        public static int pdf_page_iv = 2131296716;
        public static int range_fl_background_view = 2131296726;
        public static int rv_ds_devices_list = 2131296738;
        public static int sd_btn_device1 = 2131296750;
        public static int sd_btn_device2 = 2131296751;
        public static int set_btn_mode_data = 2131296765;
        public static int set_btn_mode_fish = 2131296766;
        public static int set_btn_mode_flasher = 2131296767;
        public static int set_btn_mode_sel_return = 2131296768;
        public static int set_btn_mode_sonar = 2131296769;
        public static int set_btn_more_about = 2131296770;
        public static int set_btn_range_select_return = 2131296771;
        public static int set_btn_recovery_setting = 2131296772;
        public static int set_btn_setting_return = 2131296773;
        public static int set_cb_fish_icon_g = 2131296774;
        public static int set_cb_fish_icon_l = 2131296775;
        public static int set_cb_fish_icon_m = 2131296776;
        public static int set_cb_fish_icon_s = 2131296777;
        public static int set_deep_alarm_seekbar = 2131296778;
        public static int set_fl_background_view = 2131296779;
        public static int set_img_mode_data = 2131296780;
        public static int set_img_mode_fish = 2131296781;
        public static int set_img_mode_flasher = 2131296782;
        public static int set_img_mode_sonar = 2131296783;
        public static int set_lv_range_list = 2131296784;
        public static int set_rb_frequency_0 = 2131296785;
        public static int set_rb_frequency_1 = 2131296786;
        public static int set_rb_frequency_2 = 2131296787;
        public static int set_rb_group_ruler_position = 2131296788;
        public static int set_rb_group_screen_bk = 2131296789;
        public static int set_rb_group_units = 2131296790;
        public static int set_rb_ruler_position_0 = 2131296791;
        public static int set_rb_ruler_position_1 = 2131296792;
        public static int set_rb_ruler_position_2 = 2131296793;
        public static int set_rb_screen_bk_0 = 2131296794;
        public static int set_rb_screen_bk_1 = 2131296795;
        public static int set_rb_screen_bk_2 = 2131296796;
        public static int set_rb_units_sel_0 = 2131296797;
        public static int set_rb_units_sel_1 = 2131296798;
        public static int set_rd_group_frequency = 2131296799;
        public static int set_shallow_alarm_seekbar = 2131296800;
        public static int set_sw_deep_alarm_sw = 2131296801;
        public static int set_sw_demo_sw = 2131296802;
        public static int set_sw_fish_alarm_sw = 2131296803;
        public static int set_sw_flasher_sw = 2131296804;
        public static int set_sw_lamp_fish_sw = 2131296805;
        public static int set_sw_mute_sw = 2131296806;
        public static int set_sw_shallow_alarm_sw = 2131296807;
        public static int set_tv_deep_alarm_sw = 2131296808;
        public static int set_tv_deep_alarm_val = 2131296809;
        public static int set_tv_demo_val = 2131296810;
        public static int set_tv_depth_range_seekbar = 2131296811;
        public static int set_tv_depth_range_val = 2131296812;
        public static int set_tv_fish_alarm_val = 2131296813;
        public static int set_tv_flasher_val = 2131296814;
        public static int set_tv_lamp_fish_val = 2131296815;
        public static int set_tv_mute_val = 2131296816;
        public static int set_tv_noise_filter_seekbar = 2131296817;
        public static int set_tv_noise_filter_val = 2131296818;
        public static int set_tv_refresh_speed_seekbar = 2131296819;
        public static int set_tv_refresh_speed_val = 2131296820;
        public static int set_tv_sensitivity_seekbar = 2131296821;
        public static int set_tv_sensitivity_val = 2131296822;
        public static int set_tv_shallow_alarm_sw = 2131296823;
        public static int set_tv_shallow_alarm_val = 2131296824;
        public static int set_tv_transparency_seekbar = 2131296825;
        public static int set_tv_transparency_val = 2131296826;
        public static int tv_ds_device_id = 2131296919;
        public static int tv_ds_devices_name = 2131296920;
        public static int tv_ds_info = 2131296921;
        public static int tv_ds_search_devices = 2131296922;
        public static int tv_position_latlog = 2131296923;
        public static int tv_position_time = 2131296924;
        public static int tv_position_title = 2131296925;
        public static int tv_range_item = 2131296926;
        public static int tv_wifi_ds_info = 2131296927;
        public static int ul_btn_continue = 2131296928;
        public static int ul_btn_disagree = 2131296929;
        public static int ul_cb_read = 2131296930;
        public static int ul_tv_btn_view_license = 2131296931;
        public static int user_agreement_view = 2131296937;
        public static int user_license_view = 2131296938;
        public static int wds_tv_btn_switch_device = 2131296950;
        public static int wifi_devices_search_view = 2131296953;
        public static int wifi_ds_tv_wifi_name = 2131296954;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_interface = 2131492892;
        public static int activity_about_my_devices = 2131492893;
        public static int activity_about_quick_guide = 2131492894;
        public static int activity_about_user_manual = 2131492895;
        public static int activity_connect_document = 2131492896;
        public static int activity_devices_search = 2131492897;
        public static int activity_launch = 2131492898;
        public static int activity_license_document = 2131492899;
        public static int activity_main_interface = 2131492900;
        public static int activity_switch_device = 2131492901;
        public static int activity_user_agreement = 2131492902;
        public static int activity_user_licenses = 2131492903;
        public static int activity_wifi_devices_search = 2131492904;
        public static int pdf_page_item = 2131492982;
        public static int pdf_page_item_layout = 2131492983;
        public static int pdf_view_layout = 2131492984;
        public static int searchdevices_recyclerview_holder = 2131492985;
        public static int setting_display_mode_layout = 2131492989;
        public static int setting_range_select_adapter_holder = 2131492990;
        public static int setting_range_select_layout = 2131492991;
        public static int setting_system_setting_layout = 2131492992;
        public static int still_unable_connect_tips_layout = 2131492993;
        public static int view_add_position_layout = 2131492995;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int bottomrgba = 2131755008;
        public static int demodata = 2131755009;
        public static int depth_alarm = 2131755010;
        public static int fish_alarm = 2131755011;
        public static int gif = 2131755012;

        private raw() {
        }
    }

    public static final class string {
        public static int AUTO = 2131820544;
        public static int OFF = 2131820545;
        public static int ON = 2131820546;
        public static int about = 2131820574;
        public static int add_point = 2131820575;
        public static int advanced_settings = 2131820576;
        public static int alarm_setting = 2131820577;
        public static int app_name = 2131820579;
        public static int attention = 2131820581;
        public static int attention_content = 2131820582;
        public static int big_fish = 2131820583;
        public static int black = 2131820584;
        public static int blue = 2131820585;
        public static int bt_is_not_ok = 2131820591;
        public static int bt_is_ok = 2131820592;
        public static int bt_need_position_permi = 2131820593;
        public static int bt_service_fail = 2131820594;
        public static int button = 2131820595;
        public static int can_not_searched_device = 2131820603;
        public static int cancel = 2131820604;
        public static int charging_tips = 2131820608;
        public static int click_view_licenses = 2131820610;
        public static int confirm = 2131820629;
        public static int connect = 2131820630;
        public static int connect_device_context = 2131820631;
        public static int connect_device_wifi_context = 2131820632;
        public static int connected = 2131820633;
        public static int connecting = 2131820634;
        public static int connecting_device = 2131820635;
        public static int connection_method_url = 2131820636;
        public static int continue_button = 2131820637;
        public static int coordinate = 2131820638;
        public static int current_devices = 2131820639;
        public static int current_wifi = 2131820640;
        public static int data_depth = 2131820641;
        public static int data_mode = 2131820642;
        public static int data_temperature = 2131820643;
        public static int deep_alarm = 2131820644;
        public static int deep_alarm_tips = 2131820645;
        public static int depth_range = 2131820646;
        public static int depth_range_sel = 2131820647;
        public static int device_connection_guide = 2131820648;
        public static int device_name = 2131820649;
        public static int device_type1 = 2131820650;
        public static int device_type2 = 2131820651;
        public static int devices_disconnect_tips = 2131820652;
        public static int disagree_button = 2131820653;
        public static int display_mode_sel = 2131820654;
        public static int display_settings = 2131820655;
        public static int edit = 2131820656;
        public static int edit_point = 2131820657;
        public static int end_of_demo = 2131820658;
        public static int fish_alarm = 2131820664;
        public static int fish_echo_mode = 2131820665;
        public static int fish_icon_mode = 2131820666;
        public static int fish_size_display = 2131820667;
        public static int fishing_map = 2131820668;
        public static int flasher = 2131820669;
        public static int flasher_mode = 2131820670;
        public static int go_open = 2131820671;
        public static int go_to_set = 2131820672;
        public static int high = 2131820674;
        public static int interface_style = 2131820676;
        public static int left = 2131820678;
        public static int licenses_user_agreement_title = 2131820679;
        public static int licenses_user_title = 2131820680;
        public static int loading = 2131820681;
        public static int location_need_position_permi = 2131820682;
        public static int low = 2131820683;
        public static int lure_fish_lamp = 2131820684;
        public static int medium = 2131820724;
        public static int medium_fish = 2131820725;
        public static int method_1 = 2131820726;
        public static int method_2 = 2131820727;
        public static int middle = 2131820728;
        public static int my_devices = 2131820795;
        public static int need_open_wifi_permissions = 2131820798;
        public static int noise_filter = 2131820799;
        public static int not_support_bt = 2131820800;
        public static int nothing = 2131820801;
        public static int opt_privacy = 2131820802;
        public static int opt_terms = 2131820803;
        public static int out_of_water_tips = 2131820804;
        public static int permission_access_coarse_location_hint = 2131820810;
        public static int permission_access_fine_location_hint = 2131820811;
        public static int permission_call_phone_hint = 2131820812;
        public static int permission_camera_hint = 2131820813;
        public static int permission_get_accounts_hint = 2131820814;
        public static int permission_read_external_hint = 2131820815;
        public static int permission_read_phone_hint = 2131820816;
        public static int permission_recode_audio_hint = 2131820817;
        public static int permission_white_external_hint = 2131820818;
        public static int please_check_read_agreed = 2131820819;
        public static int please_connect_wifi_to_erchangfish = 2131820820;
        public static int point = 2131820821;
        public static int press_again_to_exit = 2131820822;
        public static int product_select = 2131820823;
        public static int quick_guide = 2131820824;
        public static int read_accept_licenses = 2131820825;
        public static int recovery_settings_tips = 2131820826;
        public static int refresh_speed = 2131820827;
        public static int remarks = 2131820828;
        public static int reminder = 2131820829;
        public static int remove = 2131820830;
        public static int restore_settings = 2131820831;
        public static int return_button = 2131820832;
        public static int right = 2131820833;
        public static int ruler_position = 2131820834;
        public static int save = 2131820835;
        public static int save_failed = 2131820836;
        public static int search_devices = 2131820837;
        public static int searched_new_device_message = 2131820840;
        public static int searched_new_device_title = 2131820841;
        public static int searching_devices = 2131820842;
        public static int sensitivity = 2131820845;
        public static int set_wifi = 2131820846;
        public static int settings = 2131820847;
        public static int shallow_alarm = 2131820848;
        public static int shallow_alarm_tips = 2131820849;
        public static int shoal = 2131820850;
        public static int simulator_mode = 2131820853;
        public static int small = 2131820854;
        public static int sonar_frequency = 2131820855;
        public static int sonar_settings = 2131820856;
        public static int sound = 2131820857;
        public static int start_simulator = 2131820858;
        public static int still_unable_connect = 2131820860;
        public static int switch_device = 2131820861;
        public static int system_set_permissions_text = 2131820862;
        public static int time = 2131820863;
        public static int title = 2131820864;
        public static int transparency = 2131820865;
        public static int turn_on_gps_info = 2131820866;
        public static int units = 2131820867;
        public static int user_agreement = 2131820868;
        public static int user_manual = 2131820869;
        public static int user_manual_url = 2131820870;
        public static int user_manual_url_w = 2131820871;
        public static int user_privacy = 2131820872;
        public static int white = 2131820873;
        public static int wifi_solution = 2131820874;
        public static int wifi_solution_method1_text = 2131820875;
        public static int wifi_solution_method2_text = 2131820876;

        private string() {
        }
    }

    public static final class style {
        public static int RadioButtonStyle = 2131886413;
        public static int SwitchStyle = 2131886522;
        public static int ThemeOverlay_ErchangFish_FullscreenContainer = 2131886790;
        public static int Theme_ErchangFish = 2131886701;
        public static int Theme_ErchangFish_Fullscreen = 2131886702;
        public static int Widget_Theme_ErchangFish_ActionBar_Fullscreen = 2131887314;
        public static int Widget_Theme_ErchangFish_ButtonBar_Fullscreen = 2131887315;

        private style() {
        }
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int GifView_gifSrc = 0;
        public static int StrokeTextView_stroke_color = 0;
        public static int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};
        public static int[] GifView = {R.attr.gifSrc};
        public static int[] StrokeTextView = {R.attr.stroke_color};

        private styleable() {
        }
    }
}
