package com.ixverix.vlock;

public final class R {
    public static final class anim {
        public static final int cycle_7 = 0x7f040000;
        public static final int shake = 0x7f040001;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010006;
        public static final int circleCrop = 0x7f010005;
        public static final int colorScheme = 0x7f010007;
        public static final int imageAspectRatio = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010003;
        public static final int scopeUris = 0x7f010008;
    }
    public static final class color {
        public static final int base = 0x7f080000;
        public static final int block_background = 0x7f080001;
        public static final int common_action_bar_splitter = 0x7f080002;
        public static final int common_google_signin_btn_text_dark = 0x7f080035;
        public static final int common_google_signin_btn_text_dark_default = 0x7f080003;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080004;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080005;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080006;
        public static final int common_google_signin_btn_text_light = 0x7f080036;
        public static final int common_google_signin_btn_text_light_default = 0x7f080007;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080008;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080009;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f08000a;
        public static final int common_plus_signin_btn_text_dark = 0x7f080037;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f08000b;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f08000c;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f08000d;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f08000e;
        public static final int common_plus_signin_btn_text_light = 0x7f080038;
        public static final int common_plus_signin_btn_text_light_default = 0x7f08000f;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f080010;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f080011;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f080012;
        public static final int common_signin_btn_dark_text_default = 0x7f080013;
        public static final int common_signin_btn_dark_text_disabled = 0x7f080014;
        public static final int common_signin_btn_dark_text_focused = 0x7f080015;
        public static final int common_signin_btn_dark_text_pressed = 0x7f080016;
        public static final int common_signin_btn_default_background = 0x7f080017;
        public static final int common_signin_btn_light_text_default = 0x7f080018;
        public static final int common_signin_btn_light_text_disabled = 0x7f080019;
        public static final int common_signin_btn_light_text_focused = 0x7f08001a;
        public static final int common_signin_btn_light_text_pressed = 0x7f08001b;
        public static final int gradientE = 0x7f08001c;
        public static final int gradientS = 0x7f08001d;
        public static final int greenButton = 0x7f08001e;
        public static final int greenButtonClicked = 0x7f08001f;
        public static final int redish = 0x7f080020;
        public static final int sperated_line = 0x7f080021;
        public static final int stroke = 0x7f080022;
        public static final int text_color = 0x7f080023;
        public static final int transparent = 0x7f080024;
        public static final int transparent_grey = 0x7f080025;
        public static final int transparent_grey_dark = 0x7f080026;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f080027;
        public static final int wallet_bright_foreground_holo_dark = 0x7f080028;
        public static final int wallet_bright_foreground_holo_light = 0x7f080029;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f08002a;
        public static final int wallet_dim_foreground_holo_dark = 0x7f08002b;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f08002c;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f08002d;
        public static final int wallet_highlighted_text_holo_dark = 0x7f08002e;
        public static final int wallet_highlighted_text_holo_light = 0x7f08002f;
        public static final int wallet_hint_foreground_holo_dark = 0x7f080030;
        public static final int wallet_hint_foreground_holo_light = 0x7f080031;
        public static final int wallet_holo_blue_light = 0x7f080032;
        public static final int wallet_link_text_light = 0x7f080033;
        public static final int white = 0x7f080034;
    }
    public static final class dimen {
        public static final int abc_action_bar_default_height = 0x7f090000;
        public static final int abc_action_bar_icon_vertical_padding = 0x7f090001;
        public static final int abc_action_bar_progress_bar_size = 0x7f090002;
        public static final int abc_action_bar_stacked_max_height = 0x7f090003;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f090004;
        public static final int abc_action_bar_subtitle_bottom_margin = 0x7f090005;
        public static final int abc_action_bar_subtitle_text_size = 0x7f090006;
        public static final int abc_action_bar_subtitle_top_margin = 0x7f090007;
        public static final int abc_action_bar_title_text_size = 0x7f090008;
        public static final int abc_action_button_min_width = 0x7f090009;
        public static final int abc_config_prefDialogWidth = 0x7f09000a;
        public static final int abc_dropdownitem_icon_width = 0x7f09000b;
        public static final int abc_dropdownitem_text_padding_left = 0x7f09000c;
        public static final int abc_dropdownitem_text_padding_right = 0x7f09000d;
        public static final int abc_panel_menu_list_width = 0x7f09000e;
        public static final int abc_search_view_preferred_width = 0x7f09000f;
        public static final int abc_search_view_text_min_width = 0x7f090010;
        public static final int activity_horizontal_margin = 0x7f090011;
        public static final int activity_vertical_margin = 0x7f090012;
        public static final int padding_medium = 0x7f090013;
    }
    public static final class drawable {
        public static final int bg_passcode = 0x7f020000;
        public static final int common_full_open_on_phone = 0x7f020001;
        public static final int common_google_signin_btn_icon_dark = 0x7f020002;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020003;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020004;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020005;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020006;
        public static final int common_google_signin_btn_icon_light = 0x7f020007;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020008;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020009;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000a;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02000b;
        public static final int common_google_signin_btn_text_dark = 0x7f02000c;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02000d;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f02000f;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020010;
        public static final int common_google_signin_btn_text_light = 0x7f020011;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020012;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020013;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020014;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020015;
        public static final int common_ic_googleplayservices = 0x7f020016;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020017;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020018;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020019;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f02001a;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f02001b;
        public static final int common_plus_signin_btn_icon_light = 0x7f02001c;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02001d;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f02001e;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f02001f;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020020;
        public static final int common_plus_signin_btn_text_dark = 0x7f020021;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020022;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020023;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020024;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020025;
        public static final int common_plus_signin_btn_text_light = 0x7f020026;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020027;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020028;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020029;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f02002a;
        public static final int feelnumber = 0x7f02002b;
        public static final int feelpass = 0x7f02002c;
        public static final int green_button = 0x7f02002d;
        public static final int ic_action_arrow_back_white = 0x7f02002e;
        public static final int ic_action_favorite_white = 0x7f02002f;
        public static final int ic_action_settings = 0x7f020030;
        public static final int ic_launcher = 0x7f020031;
        public static final int main_bg = 0x7f020032;
        public static final int numpress = 0x7f020033;
        public static final int opennumber = 0x7f020034;
        public static final int openpass = 0x7f020035;
        public static final int switch_off = 0x7f020036;
        public static final int switch_on = 0x7f020037;
    }
    public static final class id {
        public static final int action_bar = 0x7f0b0009;
        public static final int adView = 0x7f0b0019;
        public static final int adView1 = 0x7f0b001d;
        public static final int adjust_height = 0x7f0b0000;
        public static final int adjust_width = 0x7f0b0001;
        public static final int auto = 0x7f0b0006;
        public static final int btn_back = 0x7f0b001a;
        public static final int btn_change_passcode = 0x7f0b000f;
        public static final int btn_download_passcode = 0x7f0b0018;
        public static final int btn_download_sharewifi = 0x7f0b0014;
        public static final int btn_download_slidetounlock = 0x7f0b0016;
        public static final int btn_download_slidetounlock3gs = 0x7f0b0017;
        public static final int btn_download_zipper = 0x7f0b0015;
        public static final int btn_rate = 0x7f0b000c;
        public static final int btn_setting = 0x7f0b001b;
        public static final int btn_setting_back = 0x7f0b000a;
        public static final int btn_uninstall = 0x7f0b0011;
        public static final int dark = 0x7f0b0007;
        public static final int header = 0x7f0b000b;
        public static final int icon_only = 0x7f0b0003;
        public static final int imgpass1 = 0x7f0b0024;
        public static final int imgpass2 = 0x7f0b0025;
        public static final int imgpass3 = 0x7f0b0026;
        public static final int imgpass4 = 0x7f0b0027;
        public static final int item_image = 0x7f0b0041;
        public static final int item_text = 0x7f0b0042;
        public static final int light = 0x7f0b0008;
        public static final int lnum0 = 0x7f0b003e;
        public static final int lnum1 = 0x7f0b0029;
        public static final int lnum2 = 0x7f0b002b;
        public static final int lnum3 = 0x7f0b002d;
        public static final int lnum4 = 0x7f0b0030;
        public static final int lnum5 = 0x7f0b0032;
        public static final int lnum6 = 0x7f0b0034;
        public static final int lnum7 = 0x7f0b0037;
        public static final int lnum8 = 0x7f0b0039;
        public static final int lnum9 = 0x7f0b003b;
        public static final int lock_image = 0x7f0b0043;
        public static final int lot_num_line1 = 0x7f0b0028;
        public static final int lot_num_line2 = 0x7f0b002f;
        public static final int lot_num_line3 = 0x7f0b0036;
        public static final int lot_num_line4 = 0x7f0b003d;
        public static final int lout_dot = 0x7f0b0021;
        public static final int lout_main_passcode = 0x7f0b001f;
        public static final int lout_password = 0x7f0b0020;
        public static final int lv_list_app = 0x7f0b001c;
        public static final int none = 0x7f0b0002;
        public static final int progressBar = 0x7f0b001e;
        public static final int shakelayout = 0x7f0b0023;
        public static final int standard = 0x7f0b0004;
        public static final int txt_delete = 0x7f0b0040;
        public static final int txt_download = 0x7f0b0013;
        public static final int txt_enter_password = 0x7f0b0022;
        public static final int txt_num0 = 0x7f0b003f;
        public static final int txt_num1 = 0x7f0b002a;
        public static final int txt_num2 = 0x7f0b002c;
        public static final int txt_num3 = 0x7f0b002e;
        public static final int txt_num4 = 0x7f0b0031;
        public static final int txt_num5 = 0x7f0b0033;
        public static final int txt_num6 = 0x7f0b0035;
        public static final int txt_num7 = 0x7f0b0038;
        public static final int txt_num8 = 0x7f0b003a;
        public static final int txt_num9 = 0x7f0b003c;
        public static final int txt_setting = 0x7f0b000d;
        public static final int view2 = 0x7f0b000e;
        public static final int view3 = 0x7f0b0010;
        public static final int view4 = 0x7f0b0012;
        public static final int wide = 0x7f0b0005;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_setting = 0x7f030000;
        public static final int list_app_layout = 0x7f030001;
        public static final int passcode = 0x7f030002;
        public static final int row_list = 0x7f030003;
    }
    public static final class string {
        public static final int accept = 0x7f060000;
        public static final int app_name = 0x7f060025;
        public static final int common_google_play_services_api_unavailable_text = 0x7f060001;
        public static final int common_google_play_services_enable_button = 0x7f060002;
        public static final int common_google_play_services_enable_text = 0x7f060003;
        public static final int common_google_play_services_enable_title = 0x7f060004;
        public static final int common_google_play_services_install_button = 0x7f060005;
        public static final int common_google_play_services_install_text_phone = 0x7f060006;
        public static final int common_google_play_services_install_text_tablet = 0x7f060007;
        public static final int common_google_play_services_install_title = 0x7f060008;
        public static final int common_google_play_services_invalid_account_text = 0x7f060009;
        public static final int common_google_play_services_invalid_account_title = 0x7f06000a;
        public static final int common_google_play_services_network_error_text = 0x7f06000b;
        public static final int common_google_play_services_network_error_title = 0x7f06000c;
        public static final int common_google_play_services_notification_ticker = 0x7f06000d;
        public static final int common_google_play_services_resolution_required_text = 0x7f06000e;
        public static final int common_google_play_services_resolution_required_title = 0x7f06000f;
        public static final int common_google_play_services_restricted_profile_text = 0x7f060010;
        public static final int common_google_play_services_restricted_profile_title = 0x7f060011;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f060012;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f060013;
        public static final int common_google_play_services_unknown_issue = 0x7f060014;
        public static final int common_google_play_services_unsupported_text = 0x7f060015;
        public static final int common_google_play_services_unsupported_title = 0x7f060016;
        public static final int common_google_play_services_update_button = 0x7f060017;
        public static final int common_google_play_services_update_text = 0x7f060018;
        public static final int common_google_play_services_update_title = 0x7f060019;
        public static final int common_google_play_services_updating_text = 0x7f06001a;
        public static final int common_google_play_services_updating_title = 0x7f06001b;
        public static final int common_google_play_services_wear_update_text = 0x7f06001c;
        public static final int common_open_on_phone = 0x7f06001d;
        public static final int common_signin_button_text = 0x7f06001e;
        public static final int common_signin_button_text_long = 0x7f06001f;
        public static final int create_calendar_message = 0x7f060020;
        public static final int create_calendar_title = 0x7f060021;
        public static final int decline = 0x7f060022;
        public static final int hello_world = 0x7f060026;
        public static final int store_picture_message = 0x7f060023;
        public static final int store_picture_title = 0x7f060024;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int Theme_IAPTheme = 0x7f070002;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0x00000000;
        public static final int AdsAttrs_adSizes = 0x00000001;
        public static final int AdsAttrs_adUnitId = 0x00000002;
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop = 0x00000002;
        public static final int LoadingImageView_imageAspectRatio = 0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int SignInButton_buttonSize = 0x00000000;
        public static final int SignInButton_colorScheme = 0x00000001;
        public static final int SignInButton_scopeUris = 0x00000002;
    }
    public static final class xml {
        public static final int ecommerce_tracker = 0x7f050000;
        public static final int global_tracker = 0x7f050001;
        public static final int my_admin = 0x7f050002;
    }
}
