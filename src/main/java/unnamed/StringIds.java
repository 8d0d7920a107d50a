/*
 * Maps 174 names to compile-time int constants that run without gaps from 2131492864 to
 * 2131493037, rising by one per field in declaration order. Fields are declared in ASCII order of
 * their names, so a field's position fixes its value: the nth field holds 2131492864 plus n minus
 * one. Each field is a static final int with a constant initializer, so javac copies its value
 * into every class that reads it, and those classes must be recompiled when a value here changes.
 * No two fields share a value. None of these values falls in the ranges of the gtm_analytics or
 * menu_ constants.
 */
package unnamed;

/**
 * String resource IDs.
 */
public final class StringIds {
    /**
     * This field comes first and holds the lowest value, 2131492864, because its leading capital C
     * sorts before every lowercase letter in ASCII.
     */
    public static final int Choose_a_name_to_chat_with_Shop = 2131492864;

    /**
     * The sixteen abc_ fields fill 2131492865 through 2131492880; among them a name that is a
     * prefix of another, such as this one before abc_action_bar_home_description_format, sorts
     * first and gets the smaller value.
     */
    public static final int abc_action_bar_home_description = 2131492865;

    public static final int abc_action_bar_home_description_format = 2131492866;

    public static final int abc_action_bar_home_subtitle_description_format = 2131492867;

    public static final int abc_action_bar_up_description = 2131492868;

    public static final int abc_action_menu_overflow_description = 2131492869;

    public static final int abc_action_mode_done = 2131492870;

    /**
     * This field precedes abc_activitychooserview_choose_application because the underscore sorts
     * before the letter c in ASCII, giving it 2131492871 against 2131492872.
     */
    public static final int abc_activity_chooser_view_see_all = 2131492871;

    public static final int abc_activitychooserview_choose_application = 2131492872;

    public static final int abc_searchview_description_clear = 2131492873;

    public static final int abc_searchview_description_query = 2131492874;

    public static final int abc_searchview_description_search = 2131492875;

    public static final int abc_searchview_description_submit = 2131492876;

    public static final int abc_searchview_description_voice = 2131492877;

    public static final int abc_shareactionprovider_share_with = 2131492878;

    public static final int abc_shareactionprovider_share_with_application = 2131492879;

    public static final int abc_toolbar_collapse_description = 2131492880;

    /**
     * A worked check of the position rule: accept is the eighteenth field, so its value is
     * 2131492864 + 17 = 2131492881.
     */
    public static final int accept = 2131492881;

    public static final int action_edit = 2131492882;

    public static final int action_settings = 2131492883;

    public static final int add_item = 2131492884;

    public static final int app_id = 2131492885;

    public static final int app_model = 2131492886;

    public static final int app_name = 2131492887;

    public static final int apple = 2131492888;

    public static final int back_to_login = 2131492889;

    public static final int brand_name = 2131492890;

    public static final int buy_now = 2131492891;

    public static final int cancel = 2131492892;

    public static final int caps_header = 2131492893;

    public static final int cart_page = 2131492894;

    public static final int checkout = 2131492895;

    public static final int checkout_success = 2131492896;

    public static final int checkout_success_toolbar_title = 2131492897;

    public static final int collection_page = 2131492898;

    /**
     * The 29 com_facebook_ fields occupy the unbroken block from 2131492899 through 2131492927;
     * they sort after collection_page because com comes after col in ASCII.
     */
    public static final int com_facebook_choose_friends = 2131492899;

    public static final int com_facebook_dialogloginactivity_ok_button = 2131492900;

    public static final int com_facebook_image_download_unknown_error = 2131492901;

    public static final int com_facebook_internet_permission_error_message = 2131492902;

    public static final int com_facebook_internet_permission_error_title = 2131492903;

    public static final int com_facebook_like_button_liked = 2131492904;

    public static final int com_facebook_like_button_not_liked = 2131492905;

    public static final int com_facebook_loading = 2131492906;

    public static final int com_facebook_loginview_cancel_action = 2131492907;

    public static final int com_facebook_loginview_log_in_button = 2131492908;

    public static final int com_facebook_loginview_log_out_action = 2131492909;

    public static final int com_facebook_loginview_log_out_button = 2131492910;

    public static final int com_facebook_loginview_logged_in_as = 2131492911;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131492912;

    public static final int com_facebook_logo_content_description = 2131492913;

    public static final int com_facebook_nearby = 2131492914;

    public static final int com_facebook_picker_done_button_text = 2131492915;

    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131492916;

    public static final int com_facebook_placepicker_subtitle_format = 2131492917;

    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131492918;

    public static final int com_facebook_requesterror_password_changed = 2131492919;

    public static final int com_facebook_requesterror_permissions = 2131492920;

    public static final int com_facebook_requesterror_reconnect = 2131492921;

    public static final int com_facebook_requesterror_relogin = 2131492922;

    public static final int com_facebook_requesterror_web_login = 2131492923;

    public static final int com_facebook_tooltip_default = 2131492924;

    /**
     * log_in_button (2131492925) sorts before logged_in (2131492926) because the underscore after
     * log sorts before the letter g.
     */
    public static final int com_facebook_usersettingsfragment_log_in_button = 2131492925;

    public static final int com_facebook_usersettingsfragment_logged_in = 2131492926;

    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131492927;

    /**
     * The 28 common_ fields take 2131492928 through 2131492955 and follow the com_facebook_ block
     * directly, since the m in common sorts after the underscore in com_.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131492928;

    public static final int common_android_wear_update_text = 2131492929;

    public static final int common_android_wear_update_title = 2131492930;

    public static final int common_google_play_services_enable_button = 2131492931;

    public static final int common_google_play_services_enable_text = 2131492932;

    public static final int common_google_play_services_enable_title = 2131492933;

    public static final int common_google_play_services_error_notification_requested_by_msg = 2131492934;

    public static final int common_google_play_services_install_button = 2131492935;

    public static final int common_google_play_services_install_text_phone = 2131492936;

    public static final int common_google_play_services_install_text_tablet = 2131492937;

    public static final int common_google_play_services_install_title = 2131492938;

    public static final int common_google_play_services_invalid_account_text = 2131492939;

    public static final int common_google_play_services_invalid_account_title = 2131492940;

    public static final int common_google_play_services_needs_enabling_title = 2131492941;

    public static final int common_google_play_services_network_error_text = 2131492942;

    public static final int common_google_play_services_network_error_title = 2131492943;

    public static final int common_google_play_services_notification_needs_installation_title = 2131492944;

    public static final int common_google_play_services_notification_needs_update_title = 2131492945;

    public static final int common_google_play_services_notification_ticker = 2131492946;

    public static final int common_google_play_services_unknown_issue = 2131492947;

    public static final int common_google_play_services_unsupported_text = 2131492948;

    public static final int common_google_play_services_unsupported_title = 2131492949;

    public static final int common_google_play_services_update_button = 2131492950;

    public static final int common_google_play_services_update_text = 2131492951;

    public static final int common_google_play_services_update_title = 2131492952;

    public static final int common_open_on_phone = 2131492953;

    public static final int common_signin_button_text = 2131492954;

    public static final int common_signin_button_text_long = 2131492955;

    public static final int create_calendar_message = 2131492956;

    public static final int create_calendar_title = 2131492957;

    public static final int customer_name = 2131492958;

    public static final int customer_service = 2131492959;

    public static final int decline = 2131492960;

    public static final int device_id = 2131492961;

    public static final int device_token = 2131492962;

    /**
     * drawer_close (2131492963) precedes drawer_open (2131492964) because c sorts before o, so the
     * pair keeps the one-step gap of the whole table.
     */
    public static final int drawer_close = 2131492963;

    public static final int drawer_open = 2131492964;

    public static final int empty_cart = 2131492965;

    public static final int empty_view_collection_detail = 2131492966;

    public static final int empty_view_search = 2131492967;

    public static final int error = 2131492968;

    public static final int error_webview = 2131492969;

    public static final int facebook_required = 2131492970;

    /**
     * facebook_required (2131492970) sorts before fake_option (2131492971) because the third
     * letters c and k decide the order.
     */
    public static final int fake_option = 2131492971;

    public static final int fake_phone_number = 2131492972;

    public static final int go_to_homepage = 2131492973;

    public static final int header = 2131492974;

    public static final int home_page = 2131492975;

    public static final int keep_shopping = 2131492976;

    /**
     * A second check of the position rule: loading is field 114, so its value is 2131492864 + 113
     * = 2131492977.
     */
    public static final int loading = 2131492977;

    public static final int logout = 2131492978;

    public static final int message_expired_shop = 2131492979;

    public static final int message_page = 2131492980;

    public static final int money = 2131492981;

    public static final int no_message = 2131492982;

    public static final int no_more_collection = 2131492983;

    public static final int no_more_collection_home = 2131492984;

    public static final int no_more_home = 2131492985;

    public static final int no_more_result = 2131492986;

    public static final int ok = 2131492987;

    /**
     * option_1, option_2 and option_3 take 2131492988 to 2131492990, and options follows at
     * 2131492991 because the underscore sorts before s.
     */
    public static final int option_1 = 2131492988;

    public static final int option_2 = 2131492989;

    public static final int option_3 = 2131492990;

    public static final int options = 2131492991;

    public static final int out_of_stock = 2131492992;

    public static final int please_choose_options = 2131492993;

    public static final int press_back_to_exit = 2131492994;

    public static final int product_detail_description = 2131492995;

    public static final int product_detail_fake_text = 2131492996;

    public static final int product_detail_you_may_also_like = 2131492997;

    public static final int product_name_is_here = 2131492998;

    /**
     * quantity at 2131492999 and read_less at 2131493000 show that the values keep the plus-one
     * step across the decimal carry, with nothing skipped at that boundary.
     */
    public static final int quantity = 2131492999;

    public static final int read_less = 2131493000;

    public static final int read_more = 2131493001;

    public static final int remove_item = 2131493002;

    public static final int remove_item_from_cart = 2131493003;

    public static final int result_search = 2131493004;

    public static final int search = 2131493005;

    public static final int search_item = 2131493006;

    public static final int second_line = 2131493007;

    public static final int select = 2131493008;

    public static final int server_error = 2131493009;

    /**
     * server_error (2131493009) comes before set (2131493010) because r sorts before t. set comes
     * before setting_page (2131493011) because a prefix sorts first.
     */
    public static final int set = 2131493010;

    public static final int setting_page = 2131493011;

    public static final int share = 2131493012;

    public static final int shop_token = 2131493013;

    /**
     * The four span_ fields hold the consecutive values 2131493014 through 2131493017, ordered by
     * the ASCII order of their suffixes day, hour, minute and second.
     */
    public static final int span_day = 2131493014;

    public static final int span_hour = 2131493015;

    public static final int span_minute = 2131493016;

    public static final int span_second = 2131493017;

    public static final int store_picture_message = 2131493018;

    public static final int store_picture_title = 2131493019;

    public static final int subtotal = 2131493020;

    public static final int support_text = 2131493021;

    /**
     * The twelve title_ fields run from 2131493022 to 2131493033. The mixed-case
     * title_your_store_have_not_been_integrated_with_mShop still sorts last among them because the
     * comparison is settled at y, before its capital S is reached.
     */
    public static final int title_activity_blogs = 2131493022;

    public static final int title_activity_checkout = 2131493023;

    public static final int title_activity_login = 2131493024;

    public static final int title_activity_login_demo = 2131493025;

    public static final int title_activity_static_page = 2131493026;

    public static final int title_activity_update_item = 2131493027;

    public static final int title_blogs_page = 2131493028;

    public static final int title_check_our_demo_shop = 2131493029;

    public static final int title_check_our_website = 2131493030;

    public static final int title_login_to_your_shop = 2131493031;

    public static final int title_or = 2131493032;

    public static final int title_your_store_have_not_been_integrated_with_mShop = 2131493033;

    /**
     * type_message follows the title_ block because y sorts after i at the second letter.
     */
    public static final int type_message = 2131493034;

    public static final int type_your_name = 2131493035;

    public static final int vendor_name = 2131493036;

    /**
     * The last field, number 174, holds 2131492864 + 173 = 2131493037, the top of this class's
     * range, so no field here has an int above it or below 2131492864.
     */
    public static final int wallet_buy_button_place_holder = 2131493037;

}
