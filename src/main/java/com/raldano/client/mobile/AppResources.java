/*
 * Maps resource names to the integer identifiers that the Android resource system resolves at run
 * time, with one nested class per resource kind, from animations, attributes, colors and
 * dimensions through strings, styles and xml files. A field never holds the color, size, text or
 * file itself, only the identifier that a Resources or Context getter turns into that value for
 * the current configuration. The styleable class is where members work together: its int[] arrays
 * list attr identifiers, and its int constants are positions in those arrays, so a TypedArray
 * obtained with one array is read with the constants named after that same array. There are no
 * methods, so no call order applies; the static fields are the only state, and every reader sees
 * the same fields.
 */
package com.raldano.client.mobile;

/** Resource identifiers used by the application. */
public final class AppResources {

    /**
     * Every field in this and the other nested classes is declared public static without final, so
     * none is a compile-time constant. As a result these fields cannot serve as case labels in a
     * switch statement. Code compiled against this class reads the current field value at run time
     * instead of an inlined literal, and an assignment to a field is seen by every later reader.
     * Within anim the values rise with field order, from fade_in at 2130968604 to wait_anim at
     * 2130968634.
     */
    public static final class anim {
        /**
         * fade_in and fade_out hold adjacent values, 2130968604 and 2130968605. Each is an
         * animation resource id that is passed to whatever call loads or plays the animation,
         * never an animation object itself.
         */
        public static int fade_in = 2130968604;
        public static int fade_out = 2130968605;
        /**
         * Ids here are not contiguous: fade_out is 2130968605 and from_right is 2130968607. Never
         * compute one id from another by adding an offset.
         */
        public static int from_right = 2130968607;
        public static int from_top = 2130968608;
        public static int slide_left = 2130968629;
        public static int slide_right = 2130968630;
        public static int to_right = 2130968632;
        public static int to_top = 2130968633;
        /**
         * wait_anim holds the largest anim value. The nine fields cover only nine of the
         * thirty-one numbers from 2130968604 to 2130968634, so a number inside that span is not
         * necessarily one of these animations.
         */
        public static int wait_anim = 2130968634;
    }

    /**
     * Each field names an array resource, not its elements: day_of_weeks_array is 2130903043 and
     * months_array is 2130903044. The element count and text come from the resource lookup for the
     * current configuration, read through an array getter of the matching element type.
     */
    public static final class array {
        public static int day_of_weeks_array = 2130903043;
        public static int months_array = 2130903044;
    }

    /**
     * Every attr value here appears in exactly one styleable array below: the seven
     * ParcelPriceContainer attributes, the eleven app attributes of PinView, initialView in
     * HotViewFlipperAttrs and pinViewStyle in PinViewTheme, twenty in all. The values rise with
     * field order, so within each styleable array the app attributes keep the same relative order
     * as their fields here. The arrays hold copies of these numbers as literals, so assigning a
     * new value to an attr field does not change what the arrays request.
     */
    public static final class attr {
        public static int containerStyle = 2130772371;
        public static int cursorColor = 2130772411;
        public static int cursorWidth = 2130772413;
        public static int finalTotalPrice = 2130772555;
        public static int hideLineWhenFilled = 2130772638;
        public static int initialView = 2130772679;
        public static int isOrderPaid = 2130772685;
        public static int isOrderPending = 2130772686;
        public static int itemCount = 2130772689;
        public static int itemHeight = 2130772691;
        public static int itemRadius = 2130772702;
        public static int itemSpacing = 2130772711;
        public static int itemWidth = 2130772720;
        public static int label = 2130772747;
        public static int lineColor = 2130772843;
        public static int lineWidth = 2130772846;
        /**
         * pinViewStyle (2130773079) belongs to PinViewTheme, not to PinView. A TypedArray built
         * from the PinView array has no slot for it, so no PinView_* index can read it.
         */
        public static int pinViewStyle = 2130773079;
        public static int textAlignment = 2130773330;
        public static int totalPrice = 2130773451;
        public static int viewType = 2130773502;
    }

    /**
     * Each field holds a color resource id, not an ARGB color. Passing red (2131101131) straight
     * to a setter that takes a color int would draw the bits of the id as a color. The actual
     * color comes from resolving the id, for instance with ContextCompat.getColor or
     * Resources.getColor, for the current configuration.
     */
    public static final class color {
        /**
         * The names describe intended shades, such as black_10_percent, but the ids carry no
         * shade. black (2131099688) and black_10_percent (2131099690) differ by 2, and no field in
         * this class holds 2131099689.
         */
        public static int black = 2131099688;
        public static int black_10_percent = 2131099690;
        public static int black_20_percent = 2131099691;
        public static int black_30_percent = 2131099692;
        public static int black_alpha_15 = 2131099693;
        public static int black_alpha_8 = 2131099694;
        public static int blue = 2131099695;
        public static int blue_alpha_15 = 2131099697;
        public static int color_selector_checkbox = 2131099720;
        public static int dark_gray = 2131099751;
        public static int dark_gray_alpha_20 = 2131099752;
        public static int dark_gray_gaps = 2131099753;
        public static int dark_zambezi = 2131099754;
        public static int dark_zambezi_alpha_26 = 2131099755;
        public static int disabled_gray = 2131099800;
        public static int gray_20 = 2131100038;
        public static int gray_7f_0_5 = 2131100039;
        public static int gray_acadia = 2131100040;
        public static int gray_background_details_awb = 2131100041;
        public static int gray_d8 = 2131100042;
        public static int gray_e8 = 2131100043;
        public static int gray_ed = 2131100044;
        public static int gray_f4 = 2131100045;
        public static int gray_f5 = 2131100046;
        public static int gray_f7 = 2131100047;
        public static int gray_gainsboro = 2131100048;
        public static int gray_icons = 2131100049;
        public static int gray_separator = 2131100050;
        public static int green = 2131100051;
        public static int green_alpha_15 = 2131100053;
        public static int green_alpha_25 = 2131100054;
        public static int green_alpha_30 = 2131100055;
        public static int green_light = 2131100056;
        /**
         * ic_launcher_background (2131100062) and ic_launcher_monochrome_background (2131100063)
         * are colors. The launcher icons that share their name prefix sit in mipmap at 2131755008
         * to 2131755011, so the pieces of one icon are spread over two classes with unrelated
         * values.
         */
        public static int ic_launcher_background = 2131100062;
        public static int ic_launcher_monochrome_background = 2131100063;
        public static int light_gray = 2131100074;
        public static int light_gray_gaps = 2131100075;
        public static int light_gray_term_extension = 2131100076;
        public static int light_green = 2131100077;
        public static int light_green_ecf5e6 = 2131100078;
        public static int light_red = 2131100080;
        public static int mtrl_textinput_default_box_stroke_color = 2131100730;
        public static int orange = 2131100738;
        public static int pending_yellow = 2131100747;
        public static int red = 2131101131;
        public static int red3 = 2131101132;
        public static int red_alpha_0_25 = 2131101134;
        public static int red_delete_card = 2131101135;
        public static int red_drawer_item = 2131101136;
        public static int semi_gray = 2131101143;
        public static int teal_200 = 2131101150;
        public static int teal_700 = 2131101151;
        public static int transparent = 2131101157;
        public static int white = 2131101174;
    }

    /**
     * A dimen field is an id, not a size: margin_10dp holds 2131165799, not 10. The size in pixels
     * comes from a getter such as getDimension, which returns a float, or getDimensionPixelSize
     * and getDimensionPixelOffset, which return an int. The dp or sp unit of the resource is
     * converted with the display density of the current configuration, so the same id yields
     * different pixel counts on different screens.
     */
    public static final class dimen {
        public static int delivery_options_button_height = 2131165299;
        /**
         * Field names sort as text, so margin_100dp comes before margin_10dp and margin_110dp
         * before margin_11dp. The values follow that text order: 2131165798, 2131165799,
         * 2131165800, 2131165801. A larger value therefore does not mean a larger margin.
         */
        public static int margin_100dp = 2131165798;
        public static int margin_10dp = 2131165799;
        public static int margin_110dp = 2131165800;
        public static int margin_11dp = 2131165801;
        public static int margin_120dp = 2131165802;
        public static int margin_12dp = 2131165803;
        public static int margin_14dp = 2131165804;
        public static int margin_150dp = 2131165805;
        public static int margin_15dp = 2131165806;
        public static int margin_16dp = 2131165807;
        public static int margin_17dp = 2131165808;
        public static int margin_180dp = 2131165809;
        public static int margin_18dp = 2131165810;
        public static int margin_19dp = 2131165811;
        public static int margin_20dp = 2131165812;
        public static int margin_21dp = 2131165813;
        public static int margin_22dp = 2131165814;
        public static int margin_23dp = 2131165815;
        public static int margin_24dp = 2131165816;
        public static int margin_25dp = 2131165817;
        public static int margin_26dp = 2131165818;
        public static int margin_28dp = 2131165819;
        public static int margin_2dp = 2131165820;
        public static int margin_30dp = 2131165822;
        public static int margin_32dp = 2131165823;
        public static int margin_33dp = 2131165824;
        public static int margin_35dp = 2131165825;
        public static int margin_36dp = 2131165826;
        /**
         * margin_3_5dp is declared after margin_36dp but holds 2131165821, between margin_2dp
         * (2131165820) and margin_30dp (2131165822). Here source order and value order differ.
         */
        public static int margin_3_5dp = 2131165821;
        public static int margin_3dp = 2131165827;
        public static int margin_40dp = 2131165828;
        public static int margin_41dp = 2131165829;
        public static int margin_45dp = 2131165830;
        public static int margin_4dp = 2131165831;
        public static int margin_50dp = 2131165832;
        public static int margin_5dp = 2131165833;
        public static int margin_60dp = 2131165834;
        public static int margin_65dp = 2131165835;
        public static int margin_6dp = 2131165836;
        public static int margin_70dp = 2131165837;
        public static int margin_74dp = 2131165838;
        public static int margin_75dp = 2131165839;
        public static int margin_7_5dp = 2131165840;
        public static int margin_7dp = 2131165841;
        public static int margin_80dp = 2131165842;
        public static int margin_85dp = 2131165843;
        public static int margin_8dp = 2131165844;
        public static int margin_90dp = 2131165845;
        public static int margin_9dp = 2131165846;
        /**
         * The margin_minus_* fields hold positive ids like any other; margin_minus_1dp is
         * 2131165847. Any negative amount lives in the resource and only appears once the id is
         * resolved.
         */
        public static int margin_minus_1dp = 2131165847;
        public static int margin_minus_21dp = 2131165848;
        public static int margin_minus_32dp = 2131165849;
        public static int margin_minus_55dp = 2131165850;
        /**
         * The five pv_pin_view_* dimensions have consecutive values from 2131166243 to 2131166247
         * and are ordinary dimension ids. This class does not tie them to the PinView attributes
         * in styleable.
         */
        public static int pv_pin_view_cursor_width = 2131166243;
        public static int pv_pin_view_item_line_width = 2131166244;
        public static int pv_pin_view_item_radius = 2131166245;
        public static int pv_pin_view_item_size = 2131166246;
        public static int pv_pin_view_item_spacing = 2131166247;
        /**
         * As with margins, size_* names sort as text: size_100dp (2131166250) precedes size_10dp
         * (2131166251) and size_117dp (2131166252). Stepping through these values therefore does
         * not visit sizes in numeric order.
         */
        public static int size_100dp = 2131166250;
        public static int size_10dp = 2131166251;
        public static int size_117dp = 2131166252;
        public static int size_120dp = 2131166253;
        public static int size_125dp = 2131166254;
        public static int size_12dp = 2131166255;
        public static int size_139dp = 2131166256;
        public static int size_14dp = 2131166257;
        public static int size_15dp = 2131166258;
        public static int size_16dp = 2131166259;
        public static int size_18dp = 2131166260;
        public static int size_196dp = 2131166261;
        public static int size_1dp = 2131166262;
        public static int size_200dp = 2131166263;
        public static int size_20dp = 2131166264;
        public static int size_21dp = 2131166265;
        public static int size_220dp = 2131166266;
        public static int size_234dp = 2131166267;
        public static int size_23dp = 2131166268;
        public static int size_240dp = 2131166269;
        public static int size_24dp = 2131166270;
        public static int size_25dp = 2131166271;
        public static int size_260dp = 2131166272;
        public static int size_27dp = 2131166273;
        public static int size_28dp = 2131166274;
        public static int size_2dp = 2131166275;
        public static int size_30dp = 2131166276;
        public static int size_32dp = 2131166277;
        public static int size_35dp = 2131166278;
        public static int size_37dp = 2131166279;
        public static int size_3dp = 2131166280;
        public static int size_40dp = 2131166281;
        public static int size_42dp = 2131166282;
        public static int size_45dp = 2131166283;
        public static int size_48dp = 2131166284;
        public static int size_49dp = 2131166285;
        public static int size_4dp = 2131166286;
        public static int size_50dp = 2131166287;
        public static int size_56dp = 2131166288;
        public static int size_57dp = 2131166289;
        public static int size_5dp = 2131166290;
        public static int size_60dp = 2131166292;
        public static int size_65dp = 2131166293;
        public static int size_68dp = 2131166294;
        /**
         * size_6_5dp is listed after size_68dp yet holds 2131166291, between size_5dp (2131166290)
         * and size_60dp (2131166292). This is the same pattern as margin_3_5dp.
         */
        public static int size_6_5dp = 2131166291;
        public static int size_6dp = 2131166295;
        public static int size_70dp = 2131166296;
        public static int size_74dp = 2131166297;
        public static int size_75dp = 2131166298;
        public static int size_80dp = 2131166299;
        public static int size_8dp = 2131166300;
        public static int size_90dp = 2131166301;
        public static int size_94dp = 2131166302;
        public static int size_minus_20dp = 2131166303;
        public static int size_minus_30dp = 2131166304;
        public static int size_minus_40dp = 2131166305;
        /**
         * By name, the text_size_* entries are sp dimensions, which the resource system scales by
         * the user's font scale as well as by density when resolving them. getDimension returns
         * pixels, and TextView.setTextSize(float) reads its argument as sp, so a resolved pixel
         * value passed to that overload is scaled a second time. The overload with an explicit
         * TypedValue.COMPLEX_UNIT_PX unit takes pixels as they are.
         */
        public static int text_size_12sp = 2131166311;
        public static int text_size_13sp = 2131166312;
        public static int text_size_14sp = 2131166313;
        public static int text_size_15sp = 2131166314;
        public static int text_size_16sp = 2131166315;
        public static int text_size_17sp = 2131166316;
        public static int text_size_18sp = 2131166317;
        /**
         * text_size_1sp (2131166318) falls between text_size_18sp (2131166317) and text_size_20sp
         * (2131166319), because the names sort as text.
         */
        public static int text_size_1sp = 2131166318;
        public static int text_size_20sp = 2131166319;
        public static int text_size_25sp = 2131166320;
        public static int text_size_28sp = 2131166321;
        public static int text_size_2sp = 2131166322;
        public static int text_size_3sp = 2131166323;
        public static int text_size_40sp = 2131166324;
        public static int text_size_4sp = 2131166325;
        public static int text_size_5sp = 2131166326;
        public static int text_size_6sp = 2131166327;
        public static int text_size_7sp = 2131166328;
        public static int text_size_8sp = 2131166329;
        public static int text_size_9sp = 2131166330;
        public static int toolbar_red_height = 2131166331;
        public static int white_gradient_homepage_height = 2131166341;
    }

    /**
     * Values here do not always follow the alphabetical order of the names. ic_dropoff_to_cysafen
     * (2131231252) precedes ic_cysafen_empty (2131231253), and state_id_card_delivery_incomplete
     * (2131231543) precedes state_id_card_cysafen_crowded (2131231544). Look fields up by name,
     * not by their expected position.
     */
    public static final class drawable {
        public static int background_home = 2131230862;
        public static int banner_bf = 2131230863;
        /**
         * Banner drawables come in per-language variants with separate ids, such as
         * banner_easyway_en (2131230865) and banner_easyway_ro (2131230870). This class holds no
         * rule that chooses between them.
         */
        public static int banner_bf_en = 2131230864;
        public static int banner_easyway_en = 2131230865;
        public static int banner_easyway_hd2hd_en = 2131230866;
        public static int banner_easyway_hd2hd_ro = 2131230867;
        public static int banner_easyway_placeholder_en = 2131230868;
        public static int banner_easyway_placeholder_ro = 2131230869;
        public static int banner_easyway_ro = 2131230870;
        public static int banner_placeholder = 2131230871;
        public static int c2c_promo_overlay = 2131230881;
        public static int delevery_to_address = 2131230926;
        public static int ic_add_address = 2131231193;
        public static int ic_add_card = 2131231194;
        public static int ic_add_favorite_cysafen = 2131231195;
        public static int ic_add_new_delivery = 2131231196;
        public static int ic_address_home = 2131231197;
        public static int ic_address_office = 2131231198;
        public static int ic_address_pin = 2131231199;
        public static int ic_address_pin_new = 2131231200;
        public static int ic_alert = 2131231202;
        public static int ic_arrow = 2131231203;
        public static int ic_arrow_down = 2131231205;
        public static int ic_arrow_right = 2131231206;
        public static int ic_arrow_right_v2 = 2131231207;
        public static int ic_arrow_rounded_corners_right = 2131231208;
        public static int ic_arrow_up = 2131231209;
        public static int ic_auto_extend = 2131231210;
        public static int ic_awb_location = 2131231211;
        public static int ic_awb_search = 2131231212;
        public static int ic_awb_successfully_created = 2131231213;
        public static int ic_back = 2131231214;
        public static int ic_back_grey = 2131231215;
        public static int ic_banner_default_en_new_design = 2131231217;
        public static int ic_banner_default_ro_new_design = 2131231218;
        public static int ic_billing = 2131231219;
        public static int ic_bin = 2131231220;
        public static int ic_buildings = 2131231221;
        public static int ic_c2c_address_to_address = 2131231222;
        public static int ic_c2c_address_to_cysafen = 2131231223;
        public static int ic_c2c_cysafen_to_cysafen = 2131231224;
        public static int ic_c2c_cysafen_to_home = 2131231225;
        public static int ic_c2c_international = 2131231226;
        public static int ic_call = 2131231227;
        public static int ic_cancel = 2131231234;
        public static int ic_cancellation_order = 2131231235;
        public static int ic_cash_on_delivery = 2131231236;
        public static int ic_check_mark = 2131231237;
        public static int ic_checked_new = 2131231238;
        public static int ic_clock = 2131231241;
        public static int ic_close = 2131231243;
        public static int ic_close_dialog = 2131231244;
        public static int ic_close_snackbar = 2131231245;
        public static int ic_contact_selection = 2131231246;
        public static int ic_cookie = 2131231247;
        public static int ic_copy_to_clipboard = 2131231248;
        public static int ic_courier_v2 = 2131231249;
        public static int ic_dialog_error = 2131231250;
        public static int ic_direction = 2131231251;
        public static int ic_dropoff_to_cysafen = 2131231252;
        public static int ic_cysafen_empty = 2131231253;
        public static int ic_cysafen_map_pin = 2131231254;
        public static int ic_cysafen_menu = 2131231255;
        public static int ic_emag = 2131231256;
        public static int ic_emag_v2 = 2131231257;
        public static int ic_empty_star = 2131231258;
        public static int ic_empty_state_addresses = 2131231259;
        public static int ic_empty_state_cards = 2131231260;
        public static int ic_empty_state_cysafen_map = 2131231261;
        public static int ic_empty_state_notifications = 2131231262;
        public static int ic_empty_state_vouchers = 2131231263;
        public static int ic_error_new = 2131231264;
        public static int ic_exclamation_mark = 2131231265;
        public static int ic_exclamation_mark_circle_border = 2131231266;
        public static int ic_external_redirect = 2131231267;
        public static int ic_favourite_empty = 2131231268;
        public static int ic_favourite_filled = 2131231269;
        public static int ic_filled_star = 2131231270;
        public static int ic_flag_en = 2131231271;
        public static int ic_flag_primary = 2131231272;
        public static int ic_flag_ro = 2131231273;
        public static int ic_flag_secondary = 2131231274;
        public static int ic_genius = 2131231275;
        public static int ic_go_to_c2c = 2131231276;
        public static int ic_google_logo = 2131231277;
        public static int ic_grey_close = 2131231278;
        public static int ic_heart_black = 2131231279;
        public static int ic_heart_white = 2131231280;
        public static int ic_info_alert = 2131231281;
        public static int ic_info_error = 2131231282;
        public static int ic_info_neutral = 2131231283;
        public static int ic_international_package = 2131231284;
        public static int ic_invoice_new = 2131231285;
        public static int ic_language = 2131231287;
        public static int ic_lock = 2131231288;
        public static int ic_mailbox = 2131231292;
        /**
         * Tab icons come as a plain id and a _selected id with adjacent values, for example
         * ic_main_home (2131231298) and ic_main_home_selected (2131231299). ic_main_c2c
         * (2131231295) has no _selected partner in this class.
         */
        public static int ic_main_account = 2131231293;
        public static int ic_main_account_selected = 2131231294;
        public static int ic_main_c2c = 2131231295;
        public static int ic_main_history = 2131231296;
        public static int ic_main_history_selected = 2131231297;
        public static int ic_main_home = 2131231298;
        public static int ic_main_home_selected = 2131231299;
        public static int ic_main_locations = 2131231300;
        public static int ic_main_locations_selected = 2131231301;
        public static int ic_maintenance = 2131231302;
        public static int ic_map_select = 2131231303;
        public static int ic_marker_courier = 2131231304;
        public static int ic_marker_cysafen = 2131231305;
        public static int ic_marker_cysafen_favorite = 2131231306;
        public static int ic_marker_user_location = 2131231307;
        public static int ic_marketing_email_consent = 2131231308;
        public static int ic_menu_account = 2131231309;
        public static int ic_menu_addresses = 2131231310;
        public static int ic_menu_auto_extend = 2131231311;
        public static int ic_menu_campaign = 2131231312;
        public static int ic_menu_cards = 2131231313;
        public static int ic_menu_cysafen = 2131231314;
        public static int ic_menu_facebook = 2131231315;
        public static int ic_menu_faq = 2131231316;
        public static int ic_menu_feedback = 2131231317;
        public static int ic_menu_instagram = 2131231318;
        public static int ic_menu_invoice = 2131231319;
        public static int ic_menu_logout = 2131231320;
        public static int ic_menu_privacy = 2131231321;
        public static int ic_menu_pudo = 2131231322;
        public static int ic_menu_rate_app = 2131231323;
        public static int ic_menu_settings = 2131231324;
        public static int ic_menu_terms = 2131231325;
        public static int ic_menu_tiktok = 2131231326;
        public static int ic_no_internet_new = 2131231331;
        public static int ic_no_parcels = 2131231332;
        public static int ic_no_parcels_disabled = 2131231333;
        public static int ic_notification_bell = 2131231334;
        public static int ic_notification_bell_new = 2131231335;
        public static int ic_notification_dialog = 2131231336;
        public static int ic_notifications_new = 2131231337;
        public static int ic_notifications_unread_new = 2131231338;
        public static int ic_package_dimension = 2131231340;
        public static int ic_parcel_checked = 2131231341;
        public static int ic_parcel_denied = 2131231342;
        public static int ic_parcel_insurance = 2131231343;
        public static int ic_password_lock = 2131231344;
        public static int ic_payment_card = 2131231345;
        public static int ic_payment_emag = 2131231346;
        public static int ic_payment_gpay = 2131231347;
        public static int ic_payment_info = 2131231348;
        public static int ic_payment_mastercard = 2131231349;
        public static int ic_payment_pending_placeholder = 2131231350;
        public static int ic_payment_success_placeholder = 2131231351;
        public static int ic_payment_visa = 2131231352;
        public static int ic_pencil = 2131231353;
        public static int ic_perk_box = 2131231354;
        public static int ic_perk_map = 2131231355;
        public static int ic_perk_pin = 2131231356;
        public static int ic_perks_icon = 2131231357;
        public static int ic_pin_location = 2131231358;
        public static int ic_plus = 2131231359;
        public static int ic_plus_sign_with_red_circle = 2131231360;
        public static int ic_rate_courier = 2131231361;
        public static int ic_rates = 2131231362;
        public static int ic_rating_five_stars = 2131231363;
        public static int ic_red_round_exclamation = 2131231364;
        public static int ic_redirect_address_new = 2131231365;
        public static int ic_refresh = 2131231366;
        public static int ic_retur_package_circle_black = 2131231367;
        public static int ic_right_arrow = 2131231368;
        public static int ic_sad_face = 2131231369;
        public static int ic_sameday_curier = 2131231370;
        public static int ic_sameday_cysafen = 2131231371;
        public static int ic_sameday_cysafen_new = 2131231372;
        public static int ic_sameday_cysafen_text = 2131231373;
        public static int ic_sameday_logo = 2131231374;
        public static int ic_sameday_logo_horizontal = 2131231375;
        public static int ic_sameday_logo_horizontal_red = 2131231376;
        public static int ic_sameday_logo_horizontal_white = 2131231377;
        public static int ic_sameday_truck = 2131231378;
        public static int ic_sameday_truck_pickup_point = 2131231379;
        public static int ic_search = 2131231380;
        public static int ic_search_new = 2131231382;
        public static int ic_search_textview_icon = 2131231383;
        public static int ic_selected_cysafen = 2131231384;
        public static int ic_selected_pudo = 2131231385;
        public static int ic_semi_arrow_right = 2131231386;
        public static int ic_send_locker = 2131231387;
        public static int ic_share = 2131231388;
        public static int ic_silhouette = 2131231389;
        public static int ic_simple_shipping = 2131231390;
        public static int ic_support = 2131231391;
        public static int ic_tracking = 2131231392;
        public static int ic_trail = 2131231393;
        public static int ic_tutorial_logo = 2131231394;
        public static int ic_unexpected_error = 2131231395;
        public static int ic_update_new = 2131231396;
        public static int ic_user_location_empty = 2131231397;
        public static int ic_user_location_fill = 2131231398;
        public static int ic_voucher = 2131231399;
        public static int ic_warning_new = 2131231400;
        public static int item_drag_handle = 2131231402;
        public static int shipment_cysafen_redirect = 2131231531;
        public static int shipment_cysafen_unavailable = 2131231532;
        public static int shipment_fiftheen_step = 2131231533;
        public static int shipment_locker_crowded = 2131231534;
        public static int shipment_picked_up_return_from_cysafen = 2131231535;
        public static int shipment_ready_to_pick_up_from_cysafen = 2131231536;
        /**
         * Despite their prefix, the state_id_* fields are drawable ids, spanning 2131231539 to
         * 2131231581. They carry no state code of their own and are resource ids from the same
         * range as the other drawables.
         */
        public static int state_id_cannot_collect_the_order = 2131231539;
        /**
         * The state_id_card_* group (2131231540 to 2131231557) and the state_id_* entries without
         * card often share a suffix, as with state_id_card_order_redirected (2131231554) and
         * state_id_order_redirected (2131231572). The two are distinct drawables with distinct
         * ids.
         */
        public static int state_id_card_c2c_hd = 2131231540;
        public static int state_id_card_c2c_order_unfinished = 2131231541;
        public static int state_id_card_delivery_failed = 2131231542;
        public static int state_id_card_delivery_incomplete = 2131231543;
        public static int state_id_card_cysafen_crowded = 2131231544;
        public static int state_id_card_cysafen_incident = 2131231545;
        public static int state_id_card_in_delivery = 2131231546;
        public static int state_id_card_loaded_in_cysafen = 2131231547;
        public static int state_id_card_loaded_in_pudo = 2131231548;
        public static int state_id_card_order_failed = 2131231549;
        public static int state_id_card_order_in_our_custody = 2131231550;
        public static int state_id_card_order_in_transit = 2131231551;
        public static int state_id_card_order_is_returning = 2131231552;
        public static int state_id_card_order_postponed = 2131231553;
        public static int state_id_card_order_redirected = 2131231554;
        public static int state_id_card_order_registered = 2131231555;
        public static int state_id_card_order_return = 2131231556;
        public static int state_id_card_to_be_loaded_in_cysafen = 2131231557;
        public static int state_id_delivery_failed = 2131231558;
        public static int state_id_details_parcel_cannot_be_delivered = 2131231559;
        public static int state_id_details_unavailable_parcel = 2131231560;
        public static int state_id_cysafen_full_or_unavailable = 2131231561;
        public static int state_id_cysafen_time_expired = 2131231562;
        public static int state_id_incomplete_delivery = 2131231563;
        public static int state_id_order_at_local_repository = 2131231564;
        public static int state_id_order_at_the_central_repository = 2131231565;
        public static int state_id_order_in_our_custody = 2131231566;
        public static int state_id_order_is_about_to_be_delivered = 2131231567;
        public static int state_id_order_is_returning = 2131231568;
        public static int state_id_order_loaded_in_cysafen = 2131231569;
        public static int state_id_order_loaded_in_initial_cysafen = 2131231570;
        public static int state_id_order_picked_up_from_cysafen = 2131231571;
        public static int state_id_order_redirected = 2131231572;
        public static int state_id_order_refused = 2131231573;
        public static int state_id_order_registered = 2131231574;
        public static int state_id_order_successfully_completed = 2131231575;
        public static int state_id_order_successfully_postponed = 2131231576;
        public static int state_id_order_successfully_returned = 2131231577;
        public static int state_id_parcel_cannot_be_delivered = 2131231578;
        public static int state_id_returned_order_loaded_in_cysafen = 2131231579;
        public static int state_id_sender_has_cancelled_the_order = 2131231580;
        public static int state_id_unavailable_parcel = 2131231581;
        public static int switch_thumb_selector = 2131231582;
        public static int switch_track_selector = 2131231583;
    }

    /**
     * Five font ids with consecutive values from 2131296268 to 2131296272. A font getter such as
     * Resources.getFont or ResourcesCompat.getFont turns an id into a Typeface. The names suggest
     * weights, but the weight actually loaded is whatever the resource file holds.
     */
    public static final class font {
        public static int inter_black = 2131296268;
        public static int inter_bold = 2131296269;
        public static int inter_extra_bold = 2131296270;
        public static int inter_regular = 2131296271;
        public static int inter_semi_bold = 2131296272;
    }

    /**
     * The id class mixes several uses in one namespace: view ids such as btnOption1, fields named
     * after fragments such as splashFragment, fields prefixed action_, and graph_* fields. Each
     * name maps to one value here. Names also used in other classes, such as graph_account in
     * navigation or PinView in styleable, carry unrelated values there.
     */
    public static final class id {
        public static int accountFragment = 2131427475;
        public static int accountVoucherFragment = 2131427476;
        /**
         * An action_ name records both ends, but its value is its own.
         * action_splashFragment_to_graph_logged is 2131427581, while splashFragment is 2131428493
         * and graph_logged is 2131427959 here and 2131820554 in navigation. Passing one of these
         * where another is expected resolves to a different entry or to none.
         */
        public static int action_addressDetailsFragment_to_locationMapPickerFragment = 2131427481;
        public static int action_addressDetailsFragment_to_selectCityFragment = 2131427482;
        public static int action_addressDetailsFragment_to_selectCountyFragment = 2131427483;
        public static int action_addressesFragment_to_graphAddressDetails = 2131427484;
        public static int action_appUpdateFragment_to_browserComposeFragment = 2131427485;
        public static int action_c2CRootFragment_to_billingDataSelectionFragmentC2C = 2131427493;
        public static int action_c2CRootFragment_to_browserFragment = 2131427494;
        public static int action_c2CRootFragment_to_graphAddressDetails = 2131427495;
        public static int action_c2cRootFragment_to_billingBusinessDialogFragment = 2131427496;
        public static int action_c2cRootFragment_to_dradaVoFragment = 2131427497;
        public static int action_c2cRootFragment_to_oohMapGraph = 2131427498;
        public static int action_c2cRootFragment_to_voucherFragment = 2131427499;
        public static int action_deliveryOptions_to_fragmentRedirectToNeighbour = 2131427502;
        public static int action_deliveryOptions_to_graph_easyboxes = 2131427503;
        public static int action_deliveryOptions_to_postponeDelivery = 2131427504;
        public static int action_deliveryOptions_to_redirectToOtherAddress = 2131427505;
        public static int action_deliveryOptions_to_redirect_to_oohFragment = 2131427506;
        public static int action_detailsActiveAwbFragment_to_graph_ooh_map = 2131427507;
        public static int action_detailsActiveAwbFragment_to_redirect_to_oohListFragment = 2131427508;
        public static int action_detailsActive_awb_to_rating_courier = 2131427509;
        public static int action_detailsAwbC2CFragment_to_easyboxesMapGraph = 2131427510;
        public static int action_detailsAwbC2CFragment_to_graph_payment = 2131427511;
        public static int action_detailsAwbC2CFragment_to_pdfFileViewerFragment = 2131427512;
        public static int action_detailsAwbInDeliveryFragment_to_browserComposeFragment = 2131427513;
        public static int action_detailsAwbInDeliveryFragment_to_graph_delivery_options = 2131427514;
        public static int action_detailsAwbInDeliveryFragment_to_graph_payment = 2131427515;
        public static int action_details_active_awb_to_graphAddressDetails = 2131427516;
        public static int action_details_active_awb_to_graphAddresses = 2131427517;
        public static int action_details_awb_cysafen_to_extend_cysafen_time = 2131427518;
        public static int action_details_awb_pudo_to_delivery_options = 2131427519;
        public static int action_solleVex_to_BillingAddNewDataDialogFragment = 2131427521;
        public static int action_solleVex_to_BillingDataListFragment = 2131427522;
        public static int action_solleVex_to_Browser = 2131427523;
        public static int action_dradaVoFragment_to_oohMapGraph = 2131427524;
        public static int action_extendCysafenTimeFragment_to_extendCysafenTimePaymentFragment = 2131427525;
        public static int action_extendCysafenTimePaymentFragment_to_Auto_extend_fragment = 2131427526;
        public static int action_extendCysafenTimePaymentFragment_to_BillingBusinessDialogFragment = 2131427527;
        public static int action_extendCysafenTimePaymentFragment_to_billingDataSelectionFragment = 2131427528;
        public static int action_extendCysafenTimePaymentFragment_to_browserComposeFragment = 2131427529;
        public static int action_extendCysafenTimePaymentFragment_to_extendCysafenTimeDialogFragment = 2131427530;
        public static int action_fragmentMyCards_to_browserFragment = 2131427531;
        public static int action_mainTabsFragment_to_autoExtendFragment = 2131427533;
        public static int action_mainTabsFragment_to_billingDataSelectionFragment = 2131427534;
        public static int action_mainTabsFragment_to_browserComposeFragment = 2131427535;
        public static int action_mainTabsFragment_to_c2CInternationalFragment = 2131427536;
        public static int action_mainTabsFragment_to_c2CRootFragment = 2131427537;
        public static int action_mainTabsFragment_to_delivery_options = 2131427538;
        public static int action_mainTabsFragment_to_detailsAwbActive = 2131427539;
        public static int action_mainTabsFragment_to_detailsAwbC2CFragment = 2131427540;
        public static int action_mainTabsFragment_to_detailsAwbInDeliveryFragment = 2131427541;
        public static int action_mainTabsFragment_to_extend_cysafen_time = 2131427542;
        public static int action_mainTabsFragment_to_fragmentMyCards = 2131427543;
        public static int action_mainTabsFragment_to_graphCysafenDetails = 2131427544;
        public static int action_mainTabsFragment_to_graphPudoDetails = 2131427545;
        public static int action_mainTabsFragment_to_graph_addresses = 2131427546;
        public static int action_mainTabsFragment_to_graph_my_cysafen = 2131427547;
        public static int action_mainTabsFragment_to_graph_ooh_map = 2131427548;
        public static int action_mainTabsFragment_to_myAccountFragment = 2131427549;
        public static int action_mainTabsFragment_to_notificationFragment = 2131427550;
        public static int action_mainTabsFragment_to_redirect_to_oohListFragment = 2131427551;
        public static int action_mainTabsFragment_to_searchAwbLoggedFragment = 2131427552;
        public static int action_mainTabsFragment_to_settingsFragment = 2131427553;
        public static int action_mainTabsFragment_to_tutorialFragment = 2131427554;
        public static int action_mainTabsFragment_to_voucherFragment = 2131427555;
        public static int action_myPickupPointsFragmentCompose_to_graph_pickuppoints_map = 2131427561;
        public static int action_notificationsFragment_to_detailsAwbActive = 2131427562;
        public static int action_notificationsFragment_to_detailsAwbC2CFragment = 2131427563;
        public static int action_notificationsFragment_to_detailsAwbFragment = 2131427564;
        public static int action_notificationsFragment_to_graphCysafenDetails = 2131427565;
        public static int action_notificationsFragment_to_graphPudoDetails = 2131427566;
        public static int action_orderPaymentFragment_to_browserComposeFragment = 2131427567;
        public static int action_redirectToAddressFragment_to_graph_addresses = 2131427568;
        public static int action_redirectToOohFragment_to_graph_ooh_map = 2131427569;
        public static int action_redirectToOtherAddress_to_graphAddressDetails = 2131427570;
        public static int action_registerPartOneFragment_to_browserFragment = 2131427571;
        public static int action_registerPartOneFragment_to_registerPartTwoFragment = 2131427572;
        public static int action_searchAwbLogged_to_detailsAwbActive = 2131427573;
        public static int action_searchAwbLogged_to_detailsAwbC2CFragment = 2131427574;
        public static int action_searchAwbLogged_to_detailsAwbInDeliveryFragment = 2131427575;
        public static int action_searchAwbLogged_to_graphCysafenDetails = 2131427576;
        public static int action_searchAwbLogged_to_graphPudoDetails = 2131427577;
        public static int action_selectLanguageFragment_to_tutorialFragment = 2131427578;
        public static int action_settingsFragmentCompose_to_notificationSettingsFragmentCompose2 = 2131427579;
        /**
         * The five action_splashFragment_* fields have consecutive values from 2131427580 to
         * 2131427584, one per target named in them. Each is a separate id that cannot be derived
         * from the others.
         */
        public static int action_splashFragment_to_graph_guest = 2131427580;
        public static int action_splashFragment_to_graph_logged = 2131427581;
        public static int action_splashFragment_to_graph_onboarding = 2131427582;
        public static int action_splashFragment_to_graph_update = 2131427583;
        public static int action_splashFragment_to_tutorialFragmentGraphMain = 2131427584;
        public static int action_tutorialFragment_to_mainTabsFragment = 2131427586;
        public static int action_welcomeFragment_to_graph_authentication = 2131427587;
        public static int addressDetailsFragment = 2131427591;
        public static int addressesNewFragment = 2131427592;
        public static int appUpdateFragment = 2131427631;
        public static int billingBusinessDialogFragment = 2131427670;
        public static int billingDataSelectionFragment = 2131427671;
        public static int browserComposeFragment = 2131427683;
        /**
         * btnOption1 (2131427689) and btnOption2 (2131427690) are view ids. findViewById with one
         * of them returns null unless the inflated hierarchy contains a view declared with that
         * id.
         */
        public static int btnOption1 = 2131427689;
        public static int btnOption2 = 2131427690;
        public static int c2cRootFragment = 2131427715;
        public static int cvLoading = 2131427808;
        public static int cvSnackbar = 2131427809;
        public static int deliveryOptions = 2131427816;
        public static int detailsAwbActive = 2131427824;
        public static int detailsAwbC2CFragment = 2131427825;
        public static int detailsAwbCysafenFragment = 2131427826;
        public static int detailsAwbInDeliveryFragment = 2131427827;
        public static int detailsAwbPudoFragment = 2131427828;
        /**
         * solleVex (2131427877) lies between detailsAwbPudoFragment (2131427828) and
         * cysafenMapFragmentNewDesign (2131427878), out of alphabetical place. Its three
         * action_solleVex_* fields, 2131427521 to 2131427523, likewise sit among the
         * action_details* ones.
         */
        public static int solleVex = 2131427877;
        public static int cysafenMapFragmentNewDesign = 2131427878;
        public static int dradaVoFragment = 2131427879;
        public static int endToolbar = 2131427889;
        public static int errorDialogC2CFragment = 2131427893;
        public static int extendCysafenTimeFragment = 2131427898;
        public static int extendCysafenTimePaymentFragment = 2131427899;
        public static int fragmentC2CInternational = 2131427922;
        public static int fragmentMyCards = 2131427923;
        public static int fragmentRedirectToNeighbour = 2131427924;
        public static int globalDestinationTechnicalIssueFragment = 2131427942;
        /**
         * The graph_* fields here and in navigation share the same eighteen names in the same
         * order, but not their values: graph_account is 2131427949 here and 2131820544 in
         * navigation. The navigation field names a graph resource, while this one is an entry in
         * the id namespace, so the two cannot stand in for each other.
         */
        public static int graph_account = 2131427949;
        public static int graph_address_details = 2131427950;
        public static int graph_addresses = 2131427951;
        public static int graph_authentication = 2131427952;
        public static int graph_c2c = 2131427953;
        public static int graph_delivery_options = 2131427954;
        public static int graph_cysafen_auto_extend = 2131427955;
        public static int graph_cysafen_details = 2131427956;
        public static int graph_extend_cysafen_time = 2131427957;
        public static int graph_guest = 2131427958;
        public static int graph_logged = 2131427959;
        public static int graph_main = 2131427960;
        public static int graph_my_pickuppoints = 2131427961;
        public static int graph_onboarding = 2131427962;
        public static int graph_ooh_map = 2131427963;
        public static int graph_payment = 2131427964;
        public static int graph_pudo_details = 2131427965;
        public static int graph_update = 2131427966;
        public static int horizontal_with_label = 2131428004;
        public static int horizontal_without_label = 2131428005;
        public static int ivAnimatedArrow = 2131428045;
        public static int ivClose = 2131428046;
        public static int ivCloseDialog = 2131428047;
        public static int ivIcon = 2131428048;
        public static int languageFragment = 2131428052;
        public static int line = 2131428066;
        public static int llOptionButtons = 2131428083;
        public static int llPdfPages = 2131428084;
        public static int locationMapPickerFragment = 2131428088;
        public static int mainTabsFragment = 2131428093;
        public static int myAccountFragment = 2131428163;
        public static int myPickupPointsFragmentCompose = 2131428164;
        public static int nav_host_fragment = 2131428167;
        public static int notificationSettingsFragmentCompose = 2131428189;
        public static int notificationsFragment = 2131428193;
        public static int orderPaymentFragmentCompose = 2131428214;
        public static int pdfFileViewerFragment = 2131428311;
        public static int postponeDelivery = 2131428350;
        public static int pudoScheduleDetails = 2131428359;
        public static int rateCourier = 2131428370;
        public static int rectangle = 2131428372;
        public static int redirectToOohFragment = 2131428375;
        public static int redirectToOohListFragment = 2131428376;
        public static int redirectToOtherAddress = 2131428377;
        public static int registerPartOneFragment = 2131428378;
        public static int registerPartTwoFragment = 2131428379;
        public static int searchAwbLoggedFragment = 2131428442;
        public static int selectCityFragment = 2131428456;
        public static int selectCountyFragment = 2131428457;
        public static int settingsFragmentCompose = 2131428464;
        public static int space = 2131428490;
        public static int splashFragment = 2131428493;
        public static int startToolbar = 2131428508;
        public static int stylishDialogFragment = 2131428516;
        public static int textEnd = 2131428548;
        public static int textStart = 2131428551;
        public static int toolbar = 2131428577;
        public static int tutorialFragment = 2131428594;
        public static int tutorialFragmentGraphMain = 2131428595;
        public static int tvMessage = 2131428596;
        public static int tvTitle = 2131428597;
        public static int vBackgroundAnimatedArrow = 2131428685;
        public static int vBackgroundToolbar = 2131428686;
        public static int vertical_with_label = 2131428719;
        public static int vertical_without_label = 2131428720;
        public static int viewBackground = 2131428724;
        public static int viewDraggable = 2131428725;
        public static int voucherFragment = 2131428747;
        public static int welcomeFragment = 2131428749;
    }

    /**
     * An integer field is an id, not the number in its name: duration_1000_millis holds
     * 2131492879. Using the field directly as a delay would wait 2131492879 milliseconds.
     * Resources.getInteger with the id returns the stored integer instead.
     */
    public static final class integer {
        public static int alpha_0 = 2131492866;
        public static int alpha_0_25 = 2131492867;
        public static int alpha_1 = 2131492868;
        public static int angle_0 = 2131492869;
        public static int angle_90 = 2131492870;
        public static int angle_minus_90 = 2131492871;
        public static int duration_1000_millis = 2131492879;
        public static int duration_250_millis = 2131492880;
        public static int duration_500_millis = 2131492881;
        public static int duration_700_mills = 2131492882;
        /**
         * The frame_* names sort as text, so the values are not in frame-number order. frame_100
         * (2131492884) is below frame_15 (2131492885), and frame_7 (2131492891) is above frame_65
         * (2131492890).
         */
        public static int frame_0 = 2131492883;
        public static int frame_100 = 2131492884;
        public static int frame_15 = 2131492885;
        public static int frame_25 = 2131492886;
        public static int frame_40 = 2131492887;
        public static int frame_50 = 2131492888;
        public static int frame_55 = 2131492889;
        public static int frame_65 = 2131492890;
        public static int frame_7 = 2131492891;
        public static int frame_75 = 2131492892;
        public static int frame_80 = 2131492893;
        public static int frame_90 = 2131492894;
        public static int frame_95 = 2131492895;
        public static int item_count_7 = 2131492898;
        public static int percent_1_75 = 2131492957;
        public static int percent_minus_1_35 = 2131492958;
        public static int popup_window_yoff = 2131492959;
    }

    /**
     * Four layout ids used for inflation, with values separate from the id class.
     * fragment_pdf_file_viewer is 2131624007 while id.pdfFileViewerFragment is 2131428311, and
     * fragment_stylish_dialog is 2131624008 while id.stylishDialogFragment is 2131428516. A layout
     * id therefore cannot stand in for a view or fragment id of a similar name.
     */
    public static final class layout {
        public static int activity_main = 2131623964;
        public static int fragment_pdf_file_viewer = 2131624007;
        public static int fragment_stylish_dialog = 2131624008;
        public static int toolbar_close = 2131624153;
    }

    /**
     * Launcher icon ids at 2131755008 to 2131755011. Mipmap ids resolve through the same drawable
     * getters as drawable ids.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_monochrome = 2131755010;
        public static int ic_launcher_round = 2131755011;
    }

    /**
     * The eighteen graph ids run without a gap from 2131820544 to 2131820561 in the listed order,
     * in which graph_delivery_options (2131820549) precedes graph_cysafen_auto_extend
     * (2131820550). The id class lists its graph_* fields in the same order.
     */
    public static final class navigation {
        public static int graph_account = 2131820544;
        public static int graph_address_details = 2131820545;
        public static int graph_addresses = 2131820546;
        public static int graph_authentication = 2131820547;
        public static int graph_c2c = 2131820548;
        public static int graph_delivery_options = 2131820549;
        public static int graph_cysafen_auto_extend = 2131820550;
        public static int graph_cysafen_details = 2131820551;
        public static int graph_extend_cysafen_time = 2131820552;
        public static int graph_guest = 2131820553;
        public static int graph_logged = 2131820554;
        public static int graph_main = 2131820555;
        public static int graph_my_pickuppoints = 2131820556;
        public static int graph_onboarding = 2131820557;
        public static int graph_ooh_map = 2131820558;
        public static int graph_payment = 2131820559;
        public static int graph_pudo_details = 2131820560;
        public static int graph_update = 2131820561;
    }

    /**
     * Plurals ids are read with Resources.getQuantityString(id, quantity, formatArgs), which
     * selects the wording for the quantity under the current locale's plural rules. For example,
     * timer_minutes (2131886086) resolved with quantity 1 and with quantity 5 can yield different
     * forms. The quantity only fills a placeholder if it is also passed among the format
     * arguments.
     */
    public static final class plurals {
        public static int deliveryOptions_availableOptions = 2131886080;
        public static int label_c2c_pin_expiry_minutes = 2131886081;
        public static int label_c2c_pin_expiry_seconds = 2131886082;
        /**
         * orderLiveTrack_stopsUntilYou_android (2131886084) is a plurals id, while
         * string.orderLiveTrack_stopsUntilYou is a plain string at 2132018229. They are separate
         * resources read by different getters.
         */
        public static int orderLiveTrack_stopsUntilYou_android = 2131886084;
        public static int timer_minutes = 2131886086;
        public static int timer_seconds = 2131886087;
    }

    /**
     * Raw ids are opened as byte streams, for instance with Resources.openRawResource, which
     * returns an InputStream that the caller reads and closes. The type of each file is not
     * recorded here.
     */
    public static final class raw {
        /**
         * The three ca_* entries hold consecutive values from 2131951617 to 2131951619. This class
         * records only that they are raw files and ties them to no other entry, including
         * xml.network_security_config.
         */
        public static int ca_digicert = 2131951617;
        public static int ca_r10 = 2131951618;
        public static int ca_usertrust = 2131951619;
        public static int confetti_newsletter = 2131951664;
        public static int ic_checkmark_confetti = 2131951667;
        public static int loading = 2131951669;
        public static int newcardsaved = 2131951670;
        /**
         * The seven onboardingstep entries are consecutive, from 2131951671 to 2131951677, but
         * their neighbours are unrelated. newcardsaved sits at 2131951670 and prefixes at
         * 2131951679, and no field holds 2131951678. Code choosing a step should select among
         * these seven fields by name.
         */
        public static int onboardingstep1 = 2131951671;
        public static int onboardingstep2 = 2131951672;
        public static int onboardingstep3 = 2131951673;
        public static int onboardingstep4 = 2131951674;
        public static int onboardingstep5 = 2131951675;
        public static int onboardingstep6 = 2131951676;
        public static int onboardingstep7 = 2131951677;
        public static int prefixes = 2131951679;
        public static int pulsing_dot = 2131951680;
        public static int style_json = 2131951681;
    }

    /**
     * String fields are ids of text; the visible words come from getString(id) for the current
     * locale. getString(id, formatArgs) additionally fills any format specifiers that the resource
     * text holds, and those specifiers live in the resource, not in this class.
     */
    public static final class string {
        /**
         * The account_* entries run consecutively from 2132017179 to 2132017195: seventeen fields,
         * one value each.
         */
        public static int account_backTitle = 2132017179;
        public static int account_cantReadPhoneNumber = 2132017180;
        public static int account_changePassword = 2132017181;
        public static int account_changePasswordToastDescription = 2132017182;
        public static int account_deleteAccount = 2132017183;
        public static int account_deleteAccountDescription = 2132017184;
        public static int account_deleteFailedToastDescription = 2132017185;
        public static int account_deleteFailedToastTitle = 2132017186;
        public static int account_deleteToastDescription = 2132017187;
        public static int account_deleteToastTitle = 2132017188;
        public static int account_email = 2132017189;
        public static int account_firstName = 2132017190;
        public static int account_lastName = 2132017191;
        public static int account_phoneNumber = 2132017192;
        public static int account_save = 2132017193;
        public static int account_toastDescription = 2132017194;
        public static int account_toastTitle = 2132017195;
        public static int addressDelivery_titleLabel = 2132017196;
        public static int addressDetails_addDeliveryAddress = 2132017197;
        public static int addressDetails_address = 2132017198;
        public static int addressDetails_aliasPlaceholder = 2132017199;
        public static int addressDetails_chooseFromMap = 2132017200;
        public static int addressDetails_deleteAddress = 2132017201;
        public static int addressDetails_deleteAddressDescription = 2132017202;
        public static int addressDetails_favoriteLocation = 2132017203;
        public static int addressDetails_home = 2132017204;
        public static int addressDetails_myDetails = 2132017205;
        public static int addressDetails_numberDetails = 2132017206;
        public static int addressDetails_office = 2132017207;
        public static int addressDetails_other = 2132017208;
        public static int addressDetails_phone = 2132017209;
        public static int addressDetails_postalCode = 2132017210;
        public static int addressDetails_prefillCountyError = 2132017211;
        public static int addressDetails_saveLocation = 2132017212;
        public static int addressDetails_streetDetails = 2132017213;
        public static int addressDetails_toastSubtitle = 2132017214;
        public static int addressDetails_toastTitle = 2132017215;
        public static int addressUpdate_subtitle = 2132017216;
        public static int addressUpdate_title = 2132017217;
        public static int alert_confirm = 2132017218;
        public static int alert_delete = 2132017219;
        public static int alert_discard = 2132017220;
        public static int alert_infoText = 2132017221;
        public static int alert_neighborDelivery = 2132017222;
        public static int app_name = 2132017224;
        public static int applePay_paymentFailed = 2132017226;
        public static int applePay_unavailablePayment = 2132017227;
        public static int autoExtend_activate = 2132017228;
        public static int autoExtend_active = 2132017229;
        public static int autoExtend_addNewCard = 2132017230;
        public static int autoExtend_atCysafen = 2132017231;
        public static int autoExtend_blocked = 2132017232;
        public static int autoExtend_confirm_deactivate = 2132017233;
        public static int autoExtend_consequential = 2132017234;
        public static int autoExtend_deactivate = 2132017235;
        public static int autoExtend_deactivate_service = 2132017236;
        public static int autoExtend_description = 2132017237;
        public static int autoExtend_goBackAndActivate = 2132017238;
        public static int autoExtend_historyDescription = 2132017239;
        public static int autoExtend_info_active = 2132017240;
        public static int autoExtend_info_home_active = 2132017241;
        public static int autoExtend_keep_active = 2132017242;
        public static int autoExtend_new = 2132017243;
        public static int autoExtend_noCard = 2132017244;
        public static int autoExtend_noPaymentMethod = 2132017245;
        public static int autoExtend_paymentError = 2132017246;
        public static int autoExtend_payment_title = 2132017247;
        public static int autoExtend_period = 2132017248;
        public static int autoExtend_price = 2132017249;
        public static int autoExtend_retry = 2132017250;
        public static int autoExtend_settingsNotSaved = 2132017251;
        public static int autoExtend_title = 2132017252;
        /**
         * The garbeFen_* group, 2132017258 to 2132017280, sits out of alphabetical place between
         * autoExtend_title (2132017252) and backendNotifications_markReadDescription (2132017281).
         */
        public static int garbeFen_action_cancel = 2132017258;
        public static int garbeFen_action_extend = 2132017259;
        public static int garbeFen_action_postpone = 2132017260;
        public static int garbeFen_action_redirectToAddress = 2132017261;
        public static int garbeFen_action_redirectToAgency = 2132017262;
        public static int garbeFen_action_redirectToLocker = 2132017263;
        public static int garbeFen_action_redirectToNeighbour = 2132017264;
        public static int garbeFen_action_redirectToPoint = 2132017265;
        public static int garbeFen_actions = 2132017266;
        public static int garbeFen_awb = 2132017267;
        public static int garbeFen_chooseStars = 2132017268;
        public static int garbeFen_deliveryAddress = 2132017269;
        public static int garbeFen_headerTitle = 2132017270;
        public static int garbeFen_note = 2132017271;
        public static int garbeFen_orderDetails = 2132017272;
        public static int garbeFen_pickup = 2132017273;
        public static int garbeFen_provideMoreDetails = 2132017274;
        public static int garbeFen_rateCourier = 2132017275;
        public static int garbeFen_rateCourierDescription = 2132017276;
        public static int garbeFen_thanksForFeedback = 2132017277;
        public static int garbeFen_thanksForFeedbackDescription = 2132017278;
        public static int garbeFen_whatToImprove = 2132017279;
        public static int garbeFen_yourCourier = 2132017280;
        public static int backendNotifications_markReadDescription = 2132017281;
        public static int backendNotifications_markReadTitle = 2132017282;
        public static int backendNotifications_title = 2132017283;
        public static int billingDetails_confirmDeleteAddress = 2132017284;
        public static int billingDetails_county = 2132017285;
        public static int billingDetails_countyError = 2132017286;
        public static int billingDetails_cuiError = 2132017287;
        public static int billingDetails_legalInfo = 2132017288;
        public static int billingDetails_wantInvoice = 2132017289;
        public static int billing_addBillingAddress = 2132017290;
        public static int billing_legalPerson = 2132017291;
        public static int billing_physicalPerson = 2132017292;
        public static int billing_singlePhysicalAddress = 2132017293;
        public static int c2cDetails_additionalServices = 2132017300;
        public static int c2cDetails_cancelDescription = 2132017301;
        public static int c2cDetails_cancelExpedition = 2132017302;
        public static int c2cDetails_cancelOrder = 2132017303;
        public static int c2cDetails_cancelToastTitle = 2132017304;
        public static int c2cDetails_cashOnDelivery = 2132017305;
        public static int c2cDetails_couldNotRenderPDF = 2132017306;
        public static int c2cDetails_declaredValue = 2132017307;
        /**
         * Several texts exist twice, once under a name and once under the same name with _android.
         * For example, c2cDetails_declaredValue is 2132017307 and c2cDetails_declaredValue_android
         * is 2132017308. These are two resources with two ids, and resolving one never yields the
         * other.
         */
        public static int c2cDetails_declaredValue_android = 2132017308;
        public static int c2cDetails_details = 2132017309;
        public static int c2cDetails_downloadInvoice = 2132017310;
        public static int c2cDetails_dropOffBefore = 2132017311;
        public static int c2cDetails_invoiceSoon = 2132017312;
        public static int c2cDetails_openBoxOnDelivery = 2132017313;
        public static int c2cDetails_orderUnfinished = 2132017314;
        public static int c2cDetails_recipientPhone = 2132017315;
        public static int c2cDetails_unfinishedPayment = 2132017316;
        public static int c2cDetails_unfinishedPaymentLocker = 2132017317;
        public static int c2cDetails_valueToCollect = 2132017318;
        public static int c2cDetails_valueToCollect_android = 2132017319;
        public static int c2c_addAddressRecipient = 2132017320;
        public static int c2c_addAddressSender = 2132017321;
        public static int c2c_billingAndPayment_addHeader = 2132017322;
        public static int c2c_billingAndPayment_addNew = 2132017323;
        public static int c2c_billingAndPayment_billingData = 2132017324;
        public static int c2c_billingAndPayment_change = 2132017325;
        public static int c2c_billingAndPayment_cnp = 2132017326;
        public static int c2c_billingAndPayment_company = 2132017327;
        public static int c2c_billingAndPayment_companyAddress = 2132017328;
        public static int c2c_billingAndPayment_confirm = 2132017329;
        public static int c2c_billingAndPayment_cui = 2132017330;
        public static int c2c_billingAndPayment_delete = 2132017331;
        public static int c2c_billingAndPayment_edit = 2132017332;
        public static int c2c_billingAndPayment_editHeader = 2132017333;
        public static int c2c_billingAndPayment_expiresAt = 2132017334;
        public static int c2c_billingAndPayment_headerTitle = 2132017335;
        public static int c2c_billingAndPayment_legalEmpty = 2132017336;
        public static int c2c_billingAndPayment_payAtCysafenDescription = 2132017337;
        public static int c2c_billingAndPayment_payAtCysafenTitle = 2132017338;
        public static int c2c_billingAndPayment_payOnlineDescription = 2132017339;
        public static int c2c_billingAndPayment_payOnlineTitle = 2132017340;
        public static int c2c_billingAndPayment_payWithAppleDescription = 2132017341;
        public static int c2c_billingAndPayment_payWithAppleTitle = 2132017342;
        public static int c2c_billingAndPayment_payWithEmagDescription = 2132017343;
        public static int c2c_billingAndPayment_payWithEmagTitle = 2132017344;
        public static int c2c_billingAndPayment_payWithNewCard = 2132017345;
        public static int c2c_billingAndPayment_personAddress = 2132017346;
        public static int c2c_billingAndPayment_physicalEmpty = 2132017347;
        public static int c2c_billingAndPayment_registry = 2132017348;
        public static int c2c_billingAndPayment_save = 2132017349;
        public static int c2c_billingAndPayment_saveCard = 2132017350;
        public static int c2c_billingAndPayment_saveIntoAccount = 2132017351;
        public static int c2c_billingAndPayment_unavailablePaymentDescription = 2132017352;
        public static int c2c_billingAndPayment_unavailablePaymentTitle = 2132017353;
        public static int c2c_billingAndPayment_voucherGift = 2132017354;
        public static int c2c_bottomSheet_authenticate = 2132017355;
        public static int c2c_bottomSheet_description = 2132017356;
        public static int c2c_bottomSheet_newAccount = 2132017357;
        public static int c2c_closeSheetConfirm = 2132017358;
        public static int c2c_closeSheetDecline = 2132017359;
        public static int c2c_closeSheetDescription = 2132017360;
        public static int c2c_closeSheetTitle = 2132017361;
        public static int c2c_continue = 2132017362;
        public static int c2c_deliveryDetails_addressDetails = 2132017363;
        public static int c2c_deliveryDetails_blockDetails = 2132017364;
        public static int c2c_deliveryDetails_chooseCounty = 2132017365;
        public static int c2c_deliveryDetails_companyEmail = 2132017366;
        public static int c2c_deliveryDetails_companyName = 2132017367;
        public static int c2c_deliveryDetails_companyPhone = 2132017368;
        public static int c2c_deliveryDetails_courierHeader = 2132017369;
        public static int c2c_deliveryDetails_deliveryHeader = 2132017370;
        public static int c2c_deliveryDetails_cysafenDescription_black = 2132017371;
        public static int c2c_deliveryDetails_cysafenDescription_green = 2132017372;
        public static int c2c_deliveryDetails_email = 2132017373;
        public static int c2c_deliveryDetails_infoExtraFee = 2132017374;
        public static int c2c_deliveryDetails_infoExtraFeeDelivery = 2132017375;
        public static int c2c_deliveryDetails_phoneNumber = 2132017376;
        public static int c2c_deliveryDetails_recipientEmail = 2132017377;
        public static int c2c_deliveryDetails_recipientFirstName = 2132017378;
        public static int c2c_deliveryDetails_recipientLastName = 2132017379;
        public static int c2c_deliveryDetails_recipientPhoneNumber = 2132017380;
        public static int c2c_deliveryDetails_saveAddress = 2132017381;
        public static int c2c_deliveryDetails_savedNilAlias = 2132017382;
        public static int c2c_deliveryDetails_senderAddressError = 2132017383;
        public static int c2c_deliveryDetails_senderDetails = 2132017384;
        public static int c2c_deliveryDetails_senderEmail = 2132017385;
        public static int c2c_deliveryDetails_senderEmptyAddress = 2132017386;
        public static int c2c_deliveryDetails_senderFirstName = 2132017387;
        public static int c2c_deliveryDetails_senderHeader = 2132017388;
        public static int c2c_deliveryDetails_senderLastName = 2132017389;
        public static int c2c_deliveryDetails_senderPhoneNumber = 2132017390;
        public static int c2c_deliveryDetails_suggestedAddresses = 2132017391;
        public static int c2c_estimateDelivery = 2132017392;
        public static int c2c_estimatePickup = 2132017393;
        public static int c2c_expeditionDetails_addCODServiceDescription = 2132017394;
        public static int c2c_expeditionDetails_addCODServiceTitle = 2132017395;
        public static int c2c_expeditionDetails_addInsurance = 2132017396;
        public static int c2c_expeditionDetails_addInsuranceDescription = 2132017397;
        public static int c2c_expeditionDetails_addInsuranceTitle = 2132017398;
        public static int c2c_expeditionDetails_cashOnDeliverySubtitle = 2132017399;
        public static int c2c_expeditionDetails_checkOnDelivery = 2132017400;
        public static int c2c_expeditionDetails_checkOnDeliverySubtitle = 2132017401;
        public static int c2c_expeditionDetails_deliverToAddress = 2132017402;
        public static int c2c_expeditionDetails_deliverToCysafen = 2132017403;
        public static int c2c_expeditionDetails_deliveryMethod = 2132017404;
        public static int c2c_expeditionDetails_fromAddress = 2132017405;
        public static int c2c_expeditionDetails_hd2hdSubtitle = 2132017406;
        public static int c2c_expeditionDetails_hd2lSubtitle = 2132017407;
        public static int c2c_expeditionDetails_howToPrepParcel = 2132017408;
        public static int c2c_expeditionDetails_iban = 2132017409;
        public static int c2c_expeditionDetails_ibanDisclaimer = 2132017410;
        public static int c2c_expeditionDetails_inCysafen = 2132017411;
        public static int c2c_expeditionDetails_insurance = 2132017412;
        public static int c2c_expeditionDetails_insurancePaymentSum = 2132017413;
        public static int c2c_expeditionDetails_insuranceSubtitle = 2132017414;
        public static int c2c_expeditionDetails_l2hdSubtitle = 2132017415;
        public static int c2c_expeditionDetails_l2lSubtitle = 2132017416;
        public static int c2c_expeditionDetails_otherOptions = 2132017417;
        public static int c2c_expeditionDetails_parcelDropOff = 2132017418;
        public static int c2c_expeditionDetails_parcelHandover = 2132017419;
        public static int c2c_expeditionDetails_parcelSize = 2132017420;
        public static int c2c_expeditionDetails_parcelSubtitleDimensions = 2132017421;
        public static int c2c_expeditionDetails_parcelSubtitleSameLine = 2132017422;
        public static int c2c_expeditionDetails_parcelSubtitleWeight = 2132017423;
        public static int c2c_expeditionDetails_paymentRecipient = 2132017424;
        public static int c2c_expeditionDetails_paymentRecipientSum = 2132017425;
        public static int c2c_expeditionDetails_removeCOD = 2132017426;
        public static int c2c_expeditionDetails_removeInsurance = 2132017427;
        public static int c2c_expeditionDetails_sendFromHomeHeader = 2132017428;
        public static int c2c_expeditionDetails_serviceCost = 2132017429;
        public static int c2c_finish = 2132017430;
        public static int c2c_finish_accountCreation_firstText = 2132017431;
        public static int c2c_finish_accountCreation_fourthText = 2132017432;
        public static int c2c_finish_accountCreation_secondText = 2132017433;
        public static int c2c_finish_accountCreation_thirdText = 2132017434;
        public static int c2c_finish_awbTitle = 2132017435;
        public static int c2c_finish_copyAwb = 2132017436;
        public static int c2c_finish_deliveryDateEstimation = 2132017437;
        public static int c2c_finish_deliveryTitle = 2132017438;
        public static int c2c_finish_description = 2132017439;
        public static int c2c_finish_cysafenDeliveryDateEstimationTemplate = 2132017440;
        public static int c2c_finish_nearestCysafen = 2132017441;
        public static int c2c_finish_pickupDateEstimation = 2132017442;
        public static int c2c_finish_pickupTitle = 2132017443;
        public static int c2c_finish_send = 2132017444;
        public static int c2c_finish_share = 2132017445;
        public static int c2c_finish_title = 2132017446;
        public static int c2c_freeDelivery = 2132017447;
        public static int c2c_pay = 2132017448;
        public static int c2c_popUp_close = 2132017449;
        public static int c2c_popUp_pickupComingSoon = 2132017450;
        public static int c2c_popUp_unavaible = 2132017451;
        public static int c2c_recipientDetails_company = 2132017452;
        public static int c2c_recipientDetails_companyInfo = 2132017453;
        public static int c2c_recipientDetails_cysafenButton = 2132017454;
        public static int c2c_recipientDetails_cysafenButtonOther = 2132017455;
        public static int c2c_recipientDetails_cysafenDescription = 2132017456;
        public static int c2c_recipientDetails_cysafenHeader = 2132017457;
        public static int c2c_recipientDetails_homeDeliveryHeader = 2132017458;
        public static int c2c_recipientDetails_individual = 2132017459;
        public static int c2c_recipientDetails_lockerError = 2132017460;
        public static int c2c_recipientDetails_parcelHeader = 2132017461;
        public static int c2c_recipientDetails_recipientDescription = 2132017462;
        public static int c2c_recipientDetails_recipientHeader = 2132017463;
        public static int c2c_recipientDetails_selectedCysafen = 2132017464;
        public static int c2c_standardParcel = 2132017465;
        public static int c2c_step1title = 2132017466;
        public static int c2c_step2title = 2132017467;
        public static int c2c_step3title = 2132017468;
        public static int c2c_step4title = 2132017469;
        public static int c2c_step5title = 2132017470;
        public static int c2c_summary_addressDelivery = 2132017471;
        public static int c2c_summary_addressPickup = 2132017472;
        public static int c2c_summary_addressPickupToCysafen = 2132017473;
        public static int c2c_summary_anyCysafen = 2132017474;
        public static int c2c_summary_checkOnDelivery = 2132017475;
        public static int c2c_summary_cost_cashOnDelivery = 2132017476;
        public static int c2c_summary_cost_delivery = 2132017477;
        public static int c2c_summary_cost_expedition = 2132017478;
        public static int c2c_summary_cost_insurance = 2132017479;
        public static int c2c_summary_cost_openBoxOnDelivery = 2132017480;
        public static int c2c_summary_cost_pickup = 2132017481;
        public static int c2c_summary_cost_total = 2132017482;
        public static int c2c_summary_courierWillDeliver = 2132017483;
        public static int c2c_summary_courierWillPickup = 2132017484;
        public static int c2c_summary_cysafen = 2132017485;
        public static int c2c_summary_expeditionAndDelivery = 2132017486;
        public static int c2c_summary_goPay = 2132017487;
        public static int c2c_summary_handOverToCourier = 2132017488;
        public static int c2c_summary_insurancy = 2132017489;
        public static int c2c_summary_orderSendBy = 2132017490;
        public static int c2c_summary_orderSendFor = 2132017491;
        public static int c2c_summary_parcelDetails = 2132017492;
        public static int c2c_summary_parcelHandOverIn = 2132017493;
        public static int c2c_summary_recipientWillReceive = 2132017494;
        public static int c2c_summary_terms = 2132017495;
        public static int c2c_summary_termsLink = 2132017496;
        public static int c2c_summary_toAddresss = 2132017497;
        public static int c2c_summary_toCysafen = 2132017498;
        public static int c2c_summary_toCysafenDetails = 2132017499;
        public static int c2c_summary_total = 2132017500;
        public static int c2c_total = 2132017501;
        public static int card_delete = 2132017509;
        public static int card_deleteDescription = 2132017510;
        public static int cardsListing_cardsInfo = 2132017511;
        public static int cards_cardAddedTitle = 2132017512;
        public static int cards_expiresAt = 2132017513;
        public static int changeAddress_addNewAddress = 2132017514;
        public static int changeAddress_chooseDelivery = 2132017515;
        public static int changeAddress_description = 2132017516;
        public static int changeAddress_empty_title = 2132017517;
        public static int changeAddress_modify = 2132017518;
        public static int changeAddress_redirectAlertTitle = 2132017519;
        public static int changeAddress_successDescription = 2132017520;
        public static int changeAddress_successTitle = 2132017521;
        public static int changeAddress_title = 2132017522;
        public static int clipboard_copyLabel = 2132017528;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017531;
        public static int consents_c2c_finish_button = 2132017573;
        public static int consents_c2c_finish_firstContent = 2132017574;
        public static int consents_c2c_finish_secondContent = 2132017575;
        public static int consents_c2c_finish_successSubtitle = 2132017576;
        public static int consents_c2c_finish_successTitle = 2132017577;
        public static int consents_c2c_finish_thirdContent = 2132017578;
        public static int consents_c2c_finish_title = 2132017579;
        public static int consents_register = 2132017580;
        public static int consents_settings_description = 2132017581;
        public static int consents_settings_title = 2132017582;
        public static int contacts_fetchError_description = 2132017583;
        public static int contacts_fetchError_title = 2132017584;
        public static int contacts_missingPermission_description = 2132017585;
        public static int contacts_missingPermission_title = 2132017586;
        public static int content_description = 2132017587;
        public static int dashboardEmpty_activities = 2132017589;
        public static int dashboardEmpty_add_addressButton = 2132017590;
        public static int dashboardEmpty_add_addressDescription = 2132017591;
        public static int dashboardEmpty_add_addressTitle = 2132017592;
        public static int dashboardEmpty_add_cardButton = 2132017593;
        public static int dashboardEmpty_add_cardDescription = 2132017594;
        public static int dashboardEmpty_add_cardTitle = 2132017595;
        public static int dashboardEmpty_add_cysafenButton = 2132017596;
        public static int dashboardEmpty_add_cysafenDescription = 2132017597;
        public static int dashboardEmpty_add_cysafenTitle = 2132017598;
        public static int dashboardEmpty_myParcels = 2132017599;
        public static int dashboardEmpty_myParcelsDescription = 2132017600;
        public static int dashboardEmpty_noOrders_description = 2132017601;
        public static int dashboardEmpty_noOrders_header = 2132017602;
        public static int dashboardPrompt_dropOffDescription = 2132017603;
        public static int dashboardPrompt_dropOffHeader = 2132017604;
        public static int dashboardPrompt_pickUpDescription = 2132017605;
        public static int dashboardPrompt_pickUpHeader = 2132017606;
        public static int dashboard_activeOrders = 2132017607;
        public static int dashboard_activeOrders_android = 2132017608;
        public static int dashboard_awbMaxLimit = 2132017609;
        public static int dashboard_c2cOrders = 2132017610;
        public static int dashboard_c2cOrders_android = 2132017611;
        public static int dashboard_extend = 2132017612;
        public static int dashboard_logisticsError = 2132017613;
        public static int dashboard_ordersInDelivery = 2132017614;
        public static int dashboard_ordersInDelivery_android = 2132017615;
        public static int dashboard_ordersLoaded = 2132017616;
        public static int dashboard_ordersLoaded_android = 2132017617;
        public static int dashboard_searchAWB_image = 2132017618;
        public static int dashboard_searchAWB_text = 2132017619;
        public static int dashboard_searchError = 2132017620;
        public static int dashboard_sentParcel_alreadyDescription = 2132017621;
        public static int dashboard_sentParcel_alreadyRegistered = 2132017622;
        public static int dashboard_sentParcel_comingSoon = 2132017623;
        public static int dashboard_sentParcel_featureDescription = 2132017624;
        public static int dashboard_sentParcel_notifyMe = 2132017625;
        public static int dashboard_sentParcel_parcelClose = 2132017626;
        public static int dashboard_sentParcel_successDescription = 2132017627;
        public static int dashboard_sentParcel_successTitle = 2132017628;
        public static int dashboard_typeAWB = 2132017629;
        /**
         * The notification channel entries hold ids of strings. A channel id or name passed to the
         * notification system is the text from getString(2132017632) or getString(2132017633), not
         * the field value itself.
         */
        public static int default_notification_channel_description = 2132017631;
        public static int default_notification_channel_id = 2132017632;
        public static int default_notification_channel_name = 2132017633;
        public static int default_web_client_id = 2132017635;
        public static int delayOrder_alertConfirm = 2132017636;
        public static int delayOrder_availableDays = 2132017637;
        public static int delayOrder_chooseDate = 2132017638;
        public static int delayOrder_currentDay = 2132017639;
        public static int delayOrder_delay = 2132017640;
        public static int delayOrder_delayDate = 2132017641;
        public static int delayOrder_delayOrder = 2132017642;
        public static int delayOrder_delay_android = 2132017643;
        /**
         * The short weekday names are in alphabetical order, not weekday order. mondayShort is
         * 2132017645, but sundayShort is 2132017651 and tuesdayShort is 2132017654, with unrelated
         * entries such as delayOrder_selected in between. A week is built by naming each field
         * rather than by stepping through values.
         */
        public static int delayOrder_fridayShort = 2132017644;
        public static int delayOrder_mondayShort = 2132017645;
        public static int delayOrder_saturdayShort = 2132017646;
        public static int delayOrder_selected = 2132017647;
        public static int delayOrder_selectedDate = 2132017648;
        public static int delayOrder_selectedDay = 2132017649;
        public static int delayOrder_successTitle = 2132017650;
        public static int delayOrder_sundayShort = 2132017651;
        public static int delayOrder_thursdayShort = 2132017652;
        public static int delayOrder_toastChangesWillAppearSoon = 2132017653;
        public static int delayOrder_tuesdayShort = 2132017654;
        public static int delayOrder_wensdayShort = 2132017655;
        public static int deliveryOptions_cancel = 2132017656;
        public static int deliveryOptions_cancelTitle = 2132017657;
        public static int deliveryOptions_canceledOrder = 2132017658;
        public static int deliveryOptions_changeAddress = 2132017659;
        public static int deliveryOptions_delay = 2132017660;
        public static int deliveryOptions_cysafen = 2132017661;
        public static int deliveryOptions_cysafenNotEligible = 2132017662;
        public static int deliveryOptions_neighbour = 2132017663;
        public static int deliveryOptions_optionAlreadyUsed = 2132017664;
        public static int deliveryOptions_title = 2132017665;
        public static int deliveryOptions_twoOptionsAvailable = 2132017666;
        public static int deliveryOptions_unavailable = 2132017667;
        public static int delivery_fromAgency_contact = 2132017668;
        public static int delivery_fromAgency_description_state = 2132017669;
        public static int delivery_fromAgency_details = 2132017670;
        public static int delivery_fromAgency_history = 2132017671;
        public static int delivery_fromAgency_label = 2132017672;
        public static int delivery_fromAgency_pin_description = 2132017673;
        public static int delivery_fromAgency_pin_provide = 2132017674;
        public static int downloadInvoice_message = 2132017677;
        public static int downloadInvoice_title = 2132017678;
        /**
         * The cysafenDetails_* and cysafenSelection_* values run from 2132017680 to 2132017722.
         * They are placed between downloadInvoice_title (2132017678) and emptyView_addressesButton
         * (2132017724), with one unrelated entry at 2132017723, out of alphabetical position.
         */
        public static int cysafenDetails_appleMaps = 2132017680;
        public static int cysafenDetails_cashOnDelivery = 2132017681;
        public static int cysafenDetails_closed = 2132017682;
        public static int cysafenDetails_costHeader = 2132017683;
        public static int cysafenDetails_deliveryHeader = 2132017684;
        public static int cysafenDetails_cysafenLocation = 2132017685;
        public static int cysafenDetails_extendDescription = 2132017686;
        public static int cysafenDetails_extendTerm = 2132017687;
        public static int cysafenDetails_extendUnavailable = 2132017688;
        public static int cysafenDetails_googleMaps = 2132017689;
        public static int cysafenDetails_lockerIncidentTitle = 2132017690;
        public static int cysafenDetails_navigationHeaderTitle = 2132017691;
        public static int cysafenDetails_noPinToastDescription = 2132017692;
        public static int cysafenDetails_noPinToastTitle = 2132017693;
        public static int cysafenDetails_nonStop = 2132017694;
        public static int cysafenDetails_search = 2132017695;
        public static int cysafenDetails_selectMapOption = 2132017696;
        public static int cysafenDetails_share = 2132017697;
        public static int cysafenDetails_shippedHeader = 2132017698;
        public static int cysafenDetails_specialSchedule = 2132017699;
        public static int cysafenDetails_termDateBefore24 = 2132017700;
        public static int cysafenDetails_termDateBefore24Load = 2132017701;
        public static int cysafenDetails_termDateBefore24LoadReturn = 2132017702;
        public static int cysafenDetails_termDateExpired = 2132017703;
        public static int cysafenDetails_termDateIn24 = 2132017704;
        public static int cysafenDetails_termDateIn24Load = 2132017705;
        public static int cysafenDetails_waze = 2132017706;
        public static int cysafenDetails_weeklySchedule = 2132017707;
        public static int cysafenSelection_addToFavorites = 2132017708;
        public static int cysafenSelection_addressHeader = 2132017709;
        public static int cysafenSelection_chooseLocker = 2132017710;
        /**
         * favoritePoint (2132017711) and favouritePoint (2132017712) are two distinct resources. A
         * change made to one leaves the other as it is.
         */
        public static int cysafenSelection_favoritePoint = 2132017711;
        public static int cysafenSelection_favouritePoint = 2132017712;
        public static int cysafenSelection_goToAddress = 2132017713;
        public static int cysafenSelection_locationAlertDescription = 2132017714;
        public static int cysafenSelection_locationAlertTitle = 2132017715;
        public static int cysafenSelection_locationNotFoundDescription = 2132017716;
        public static int cysafenSelection_locationNotFoundTitle = 2132017717;
        public static int cysafenSelection_redirectLocker = 2132017718;
        public static int cysafenSelection_searchCysafen = 2132017719;
        public static int cysafenSelection_select = 2132017720;
        public static int cysafenSelection_selectThisPickupPoint = 2132017721;
        public static int cysafenSelection_unavailable = 2132017722;
        public static int emag_auth_key = 2132017723;
        public static int emptyView_addressesButton = 2132017724;
        public static int emptyView_addressesDescription = 2132017725;
        public static int emptyView_cardsButton = 2132017726;
        public static int emptyView_cardsDescription = 2132017727;
        public static int emptyView_cardsInfo = 2132017728;
        public static int emptyView_cysafenButton = 2132017729;
        public static int emptyView_cysafenDescription = 2132017730;
        public static int extendDurationPayment_addBillingAddress = 2132017739;
        public static int extendDurationPayment_billingAddressMissing = 2132017740;
        public static int extendDurationPayment_extend1 = 2132017741;
        public static int extendDurationPayment_extend2 = 2132017742;
        public static int extendDurationPayment_extend2_android = 2132017743;
        public static int extendDurationPayment_info = 2132017744;
        public static int extendDurationPayment_lockerAutomaticExtensionRetry = 2132017745;
        public static int extendDurationPayment_lockerExtensionFailed = 2132017746;
        public static int extendDurationPayment_lockerExtensionNew = 2132017747;
        public static int extendDurationPayment_lockerExtensionPaymentFailed = 2132017748;
        public static int extendDurationPayment_lockerExtensionPaymentPending = 2132017749;
        public static int extendDurationPayment_lockerExtensionPaymentSuccessful = 2132017750;
        public static int extendDurationPayment_lockerExtensionSuccessful = 2132017751;
        public static int extendDurationPayment_noAddress = 2132017752;
        public static int extendDurationPayment_noAddressDescription = 2132017753;
        public static int extendDuration_confirmExtension = 2132017754;
        public static int extendDuration_extendBy = 2132017755;
        public static int extendDuration_goToPayment = 2132017756;
        public static int extendDuration_navigationHeaderTitle = 2132017757;
        public static int extendDuration_successTitle = 2132017758;
        public static int extendDuration_unavailableAfterExpiration = 2132017759;
        public static int extendDuration_unavailableDescription = 2132017760;
        public static int extendDuration_unavailableTitle = 2132017761;
        public static int extendDuration_until = 2132017762;
        public static int extendDuration_until_android = 2132017763;
        public static int extend_back_to_main_screen = 2132017764;
        public static int extend_locker_extension_success = 2132017765;
        public static int extend_payment_processing = 2132017766;
        public static int extend_please_wait = 2132017767;
        public static int extend_thank_you = 2132017768;
        public static int facebook_app_id = 2132017771;
        public static int facebook_client_token = 2132017772;
        public static int facebook_content_provider = 2132017773;
        public static int gcm_defaultSenderId = 2132017778;
        public static int generalOrder_PudoFull_description = 2132017779;
        public static int generalOrder_PudoFull_status = 2132017780;
        public static int generalOrder_PudoUnavailable_status = 2132017781;
        public static int generalOrder_autoRedirectedToAddressSender_description = 2132017782;
        public static int generalOrder_autoRedirectedToAddress_description = 2132017783;
        public static int generalOrder_autoRedirectedToAddress_status = 2132017784;
        public static int generalOrder_autoRedirectedToLocker_description = 2132017785;
        public static int generalOrder_autoRedirectedToLocker_status = 2132017786;
        public static int generalOrder_autoRedirectedToPoint_status = 2132017787;
        public static int generalOrder_canceled_description = 2132017788;
        public static int generalOrder_canceled_status = 2132017789;
        public static int generalOrder_centralDeposit_description = 2132017790;
        public static int generalOrder_centralDeposit_status = 2132017791;
        public static int generalOrder_deliveredCysafen_status = 2132017792;
        public static int generalOrder_deliveredPudo_status = 2132017793;
        public static int generalOrder_delivered_description = 2132017794;
        public static int generalOrder_delivered_status = 2132017795;
        public static int generalOrder_deliveringCysafen_description = 2132017796;
        public static int generalOrder_deliveringCysafen_status = 2132017797;
        public static int generalOrder_deliveringHistory_status = 2132017798;
        public static int generalOrder_deliveringPudo_description = 2132017799;
        public static int generalOrder_deliveringPudo_status = 2132017800;
        public static int generalOrder_delivering_description = 2132017801;
        public static int generalOrder_delivering_status = 2132017802;
        public static int generalOrder_deposit_description = 2132017803;
        public static int generalOrder_deposit_status = 2132017804;
        public static int generalOrder_expired_status = 2132017805;
        public static int generalOrder_expired_statusPudo = 2132017806;
        public static int generalOrder_failedToDeliver_description = 2132017807;
        public static int generalOrder_failedToDeliver_status = 2132017808;
        public static int generalOrder_failedToPickUp_description = 2132017809;
        public static int generalOrder_failedToPickUp_status = 2132017810;
        public static int generalOrder_incompleteDelivery_description = 2132017811;
        public static int generalOrder_incompleteDelivery_status = 2132017812;
        public static int generalOrder_internationalTransit_description = 2132017813;
        public static int generalOrder_internationalTransit_status = 2132017814;
        public static int generalOrder_keptInCentralDeposit_description = 2132017815;
        public static int generalOrder_keptInCentralDeposit_status = 2132017816;
        public static int generalOrder_loadedInCysafen_descriptionRecipient = 2132017817;
        public static int generalOrder_loadedInCysafen_descriptionSender = 2132017818;
        public static int generalOrder_loadedInCysafen_status = 2132017819;
        public static int generalOrder_loadedInInitialLocker_description = 2132017820;
        public static int generalOrder_loadedInInitialLocker_status = 2132017821;
        public static int generalOrder_loadedInPudo_descriptionRecipient = 2132017822;
        public static int generalOrder_loadedInPudo_descriptionSender = 2132017823;
        public static int generalOrder_loadedInPudo_status = 2132017824;
        public static int generalOrder_lockerFull_description = 2132017825;
        public static int generalOrder_lockerFull_status = 2132017826;
        public static int generalOrder_lockerUnavailable_description = 2132017827;
        public static int generalOrder_lockerUnavailable_status = 2132017828;
        public static int generalOrder_noLongerDeliverable_description = 2132017829;
        public static int generalOrder_noLongerDeliverable_status = 2132017830;
        public static int generalOrder_orderCompleteDescription = 2132017831;
        public static int generalOrder_orderPaid = 2132017832;
        public static int generalOrder_orderPendingPayment = 2132017833;
        public static int generalOrder_pickedUp_description = 2132017834;
        public static int generalOrder_pickedUp_status = 2132017835;
        public static int generalOrder_postponed_description = 2132017836;
        public static int generalOrder_postponed_status = 2132017837;
        public static int generalOrder_questionBox = 2132017838;
        public static int generalOrder_received_description = 2132017839;
        public static int generalOrder_received_status = 2132017840;
        public static int generalOrder_redirectedToNewLocker_description = 2132017841;
        public static int generalOrder_redirectedToNewLocker_status = 2132017842;
        public static int generalOrder_redirectedToNewPoint_status = 2132017843;
        public static int generalOrder_redirected_description = 2132017844;
        public static int generalOrder_redirected_status = 2132017845;
        public static int generalOrder_refund = 2132017846;
        public static int generalOrder_refused_description = 2132017847;
        public static int generalOrder_refused_status = 2132017848;
        public static int generalOrder_returnInAnyLocker = 2132017849;
        public static int generalOrder_returnInAnyPudo = 2132017850;
        public static int generalOrder_returnInProcess_description = 2132017851;
        public static int generalOrder_returnInProcess_status = 2132017852;
        public static int generalOrder_returnLoadedInPickupPoint_description = 2132017853;
        public static int generalOrder_returnLoadedInPickupPoint_status = 2132017854;
        public static int generalOrder_returnPickedUp_descriptionHome = 2132017855;
        public static int generalOrder_returnPickedUp_descriptionPickupPoint = 2132017856;
        public static int generalOrder_returnPickedUp_statusHome = 2132017857;
        public static int generalOrder_returnPickedUp_statusPickupPoint = 2132017858;
        public static int generalOrder_returned_description = 2132017859;
        public static int generalOrder_returned_status = 2132017860;
        public static int generalOrder_totalPayment = 2132017861;
        public static int generalOrder_transit_description = 2132017862;
        public static int generalOrder_transit_status = 2132017863;
        public static int generalOrder_unavailableForDelivery_description = 2132017864;
        public static int generalOrder_unavailableForDelivery_status = 2132017865;
        public static int general_CNP = 2132017866;
        public static int general_IBAN = 2132017867;
        public static int general_anyLocker = 2132017868;
        public static int general_authenticate = 2132017869;
        public static int general_close = 2132017870;
        public static int general_confirm = 2132017871;
        public static int general_continueWith = 2132017872;
        public static int general_copyToastDescription = 2132017873;
        public static int general_copyToastTitle = 2132017874;
        public static int general_days = 2132017875;
        public static int general_days_android = 2132017876;
        public static int general_deliverAtAddress = 2132017877;
        public static int general_done = 2132017878;
        public static int general_cysafen = 2132017879;
        public static int general_errorToastDefaultDescription = 2132017880;
        public static int general_errorToastDefaultTitle = 2132017881;
        public static int general_errorToastServiceUnavailableDescription = 2132017882;
        public static int general_expeditionCost = 2132017883;
        public static int general_expiredCard = 2132017884;
        public static int general_free = 2132017885;
        public static int general_freeWith = 2132017886;
        /**
         * The general_* weekday entries also follow alphabetical order: general_friday is
         * 2132017887, general_monday 2132017895, general_sunday 2132017912 and general_wednesday
         * 2132017920. array.day_of_weeks_array (2130903043) is a separate array resource.
         */
        public static int general_friday = 2132017887;
        public static int general_hours = 2132017888;
        public static int general_hoursShort = 2132017889;
        public static int general_hours_android = 2132017890;
        public static int general_important = 2132017891;
        public static int general_in = 2132017892;
        public static int general_minutes = 2132017893;
        public static int general_minutesShort = 2132017894;
        public static int general_monday = 2132017895;
        public static int general_no = 2132017896;
        public static int general_onlinePaymentDisable = 2132017897;
        public static int general_pay = 2132017898;
        public static int general_payment = 2132017899;
        public static int general_pickupFromAddress = 2132017900;
        public static int general_provideCode = 2132017901;
        public static int general_pudo = 2132017902;
        public static int general_register = 2132017903;
        public static int general_retry = 2132017904;
        public static int general_saturday = 2132017905;
        public static int general_scanQR = 2132017906;
        public static int general_scanQRCode = 2132017907;
        public static int general_sendRequest = 2132017908;
        public static int general_startingWith = 2132017909;
        public static int general_startingWith_android = 2132017910;
        public static int general_successToastDescription = 2132017911;
        public static int general_sunday = 2132017912;
        public static int general_thursday = 2132017913;
        public static int general_toastChangesWillAppearSoon = 2132017914;
        public static int general_today = 2132017915;
        public static int general_tomorrow = 2132017916;
        public static int general_tryAgain = 2132017917;
        public static int general_tuesday = 2132017918;
        public static int general_understood = 2132017919;
        public static int general_wednesday = 2132017920;
        public static int general_yes = 2132017921;
        /**
         * google_api_key, like maps_api_key, is only an id such as 2132017923. The key text exists
         * only in the string resource and is read with getString.
         */
        public static int google_api_key = 2132017923;
        public static int google_app_id = 2132017924;
        public static int google_crash_reporting_api_key = 2132017925;
        public static int google_storage_bucket = 2132017927;
        public static int homeActive_agency_termDateAbsolute = 2132017930;
        public static int homeActive_agency_termDateRelative = 2132017931;
        public static int homeTab_c2c = 2132017932;
        public static int homeTab_dashboard = 2132017933;
        public static int homeTab_menu = 2132017934;
        public static int homeTab_pastOrders = 2132017935;
        public static int homeTab_pickupPointsMap = 2132017936;
        public static int internetConnection_description = 2132017940;
        public static int internetConnection_title = 2132017941;
        public static int label_debug_only_banners_count = 2132017943;
        public static int label_debug_only_banners_title = 2132017944;
        public static int label_debug_only_banners_useful_hint = 2132017945;
        public static int label_debug_only_change_endpoint_hint = 2132017946;
        public static int label_debug_only_change_endpoint_title = 2132017947;
        public static int label_debug_only_data_saved = 2132017948;
        public static int label_debug_only_disabled_data = 2132017949;
        public static int label_debug_only_enabled_data = 2132017950;
        public static int label_debug_only_live_tracking_awb_testing = 2132017951;
        public static int label_debug_only_live_tracking_courier_tasting = 2132017952;
        public static int label_debug_only_live_tracking_title = 2132017953;
        public static int label_debug_only_live_tracking_useful_hint = 2132017954;
        public static int label_debug_only_show_auto_extend_info_element_description = 2132017955;
        public static int label_debug_only_show_auto_extend_info_element_title = 2132017956;
        public static int label_debug_only_show_notification_bottom_sheet_field = 2132017957;
        public static int label_debug_only_show_notification_bottom_sheet_title = 2132017958;
        public static int label_dummy_call_error = 2132017959;
        public static int label_extendPayment_autoExtendDescription = 2132017960;
        public static int label_extendPayment_autoExtend_goToAutoExtend = 2132017961;
        public static int label_extendPayment_autoExtend_later = 2132017962;
        public static int label_get_access_token = 2132017963;
        public static int label_get_token = 2132017964;
        public static int label_get_user_id = 2132017965;
        public static int label_google_pay = 2132017966;
        public static int label_kilometer_short = 2132017967;
        public static int label_login_title_google = 2132017968;
        public static int label_mandatory_format = 2132017969;
        public static int label_meter_short = 2132017970;
        public static int label_pudo_day_of_week_day_of_month_month = 2132017971;
        public static int label_time_interval = 2132017972;
        public static int label_version = 2132017973;
        public static int label_widget_c2c_promo_acknowledged = 2132017974;
        public static int label_widget_free_delivery = 2132017975;
        public static int label_widget_free_delivery_subtitle = 2132017976;
        public static int label_widget_free_delivery_title = 2132017977;
        public static int label_widget_send_parcel_subtitle = 2132017978;
        public static int label_widget_send_parcel_title = 2132017979;
        public static int label_with_arrow_format = 2132017980;
        public static int label_with_colon_format = 2132017981;
        public static int label_with_parenthesis_format = 2132017982;
        /**
         * Language texts come in four sets, one per code BG, EN, HU and RO. language_choose* sits
         * at 2132017984 to 2132017987 and language_continue* at 2132017988 to 2132017991, matching
         * the settings_confirm* and settings_whichLanguage* sets further down. Mapping a language
         * to its text means picking the field by name.
         */
        public static int language_bulgarian = 2132017983;
        public static int language_chooseBG = 2132017984;
        public static int language_chooseEN = 2132017985;
        public static int language_chooseHU = 2132017986;
        public static int language_chooseRO = 2132017987;
        public static int language_continueBG = 2132017988;
        public static int language_continueEN = 2132017989;
        public static int language_continueHU = 2132017990;
        public static int language_continueRO = 2132017991;
        public static int language_english = 2132017992;
        public static int language_hungarian = 2132017993;
        public static int language_romanian = 2132017994;
        public static int maintenance_description = 2132018068;
        public static int maintenance_localErrorDescription = 2132018069;
        public static int maintenance_localErrorTitle = 2132018070;
        public static int maintenance_title = 2132018071;
        public static int map_chooser_message = 2132018072;
        public static int maps_api_key = 2132018073;
        public static int myCards_saving_new_card_subtitle = 2132018159;
        public static int myCards_saving_new_card_title = 2132018160;
        public static int notification_permission_benefit = 2132018166;
        public static int notification_permission_benefit_one = 2132018167;
        public static int notification_permission_benefit_three = 2132018168;
        public static int notification_permission_benefit_two = 2132018169;
        public static int notification_permission_button = 2132018170;
        public static int notification_permission_description = 2132018171;
        public static int notification_permission_title = 2132018172;
        public static int notifications_alertDescription = 2132018173;
        public static int notifications_alertPrimary = 2132018174;
        public static int notifications_alertTitle = 2132018175;
        public static int notifications_cancel = 2132018176;
        public static int notifications_empty = 2132018177;
        public static int notifications_extend = 2132018178;
        public static int notifications_goToCysafen = 2132018179;
        public static int notifications_info = 2132018180;
        public static int notifications_notifications = 2132018181;
        public static int notifications_postpone = 2132018182;
        public static int notifications_rateCourier = 2132018183;
        public static int notifications_redirect = 2132018184;
        public static int notifications_seeMap = 2132018185;
        public static int notifications_seeMore = 2132018186;
        public static int notifications_settingsInfo_button = 2132018187;
        public static int notifications_settingsInfo_description = 2132018188;
        public static int notifications_settingsInfo_title = 2132018189;
        public static int notifications_viewDetails = 2132018190;
        public static int orderCard_asap = 2132018191;
        public static int orderCard_c2cPaymentNecessary = 2132018192;
        public static int orderCard_c2cPaymentOptional = 2132018193;
        public static int orderCard_c2cPaymentUnfinished = 2132018194;
        public static int orderCard_courierWillArrive = 2132018195;
        public static int orderCard_courierWillArrive_android = 2132018196;
        public static int orderCard_deliveringToday = 2132018197;
        public static int orderCard_estimateTime_android = 2132018198;
        public static int orderCard_estimatedPickup = 2132018199;
        public static int orderCard_estimatedTime = 2132018200;
        public static int orderCard_from = 2132018201;
        public static int orderCard_from_android = 2132018202;
        public static int orderCard_handOverToCourier = 2132018203;
        public static int orderCard_infoView = 2132018204;
        public static int orderCard_loadAnyLocker = 2132018205;
        public static int orderCard_loadInterval = 2132018206;
        public static int orderCard_loadedIn = 2132018207;
        public static int orderCard_loadedIn_android = 2132018208;
        public static int orderCard_lockerIncident = 2132018209;
        public static int orderCard_lockerRedirectEligible = 2132018210;
        public static int orderCard_optionsTitle = 2132018211;
        public static int orderCard_orderUnfinished = 2132018212;
        public static int orderCard_pinExpires = 2132018213;
        public static int orderCard_pinExpiringIn = 2132018214;
        public static int orderCard_return = 2132018215;
        public static int orderCard_seeOptions = 2132018216;
        public static int orderCard_select = 2132018217;
        public static int orderCard_timeExpired = 2132018218;
        public static int orderCard_timeInterval = 2132018219;
        public static int orderCard_to = 2132018220;
        public static int orderCard_to_android = 2132018221;
        public static int orderCard_unloadFrom = 2132018222;
        public static int orderCard_unloadFromDescription = 2132018223;
        public static int orderLiveTrack_call = 2132018224;
        public static int orderLiveTrack_courierOnTheWay = 2132018225;
        public static int orderLiveTrack_givePinCode = 2132018226;
        public static int orderLiveTrack_notAtAddress = 2132018227;
        public static int orderLiveTrack_paymentInfo = 2132018228;
        public static int orderLiveTrack_stopsUntilYou = 2132018229;
        public static int orderLiveTrack_tooManyOrders = 2132018230;
        public static int orderLiveTrack_unavailableSubtitle = 2132018231;
        public static int orderLiveTrack_unavailableTitle = 2132018232;
        public static int orderLiveTrack_whenRecevingParcel = 2132018233;
        public static int orderStatus_history = 2132018234;
        public static int other_services = 2132018271;
        public static int other_services_bottom_address = 2132018272;
        public static int other_services_bottom_cysafen = 2132018273;
        public static int otpConfirmation_didNotReceiveSMS = 2132018274;
        public static int otpConfirmation_enterOTPCode = 2132018275;
        public static int otpConfirmation_otpError = 2132018276;
        public static int otpConfirmation_otpResentToastDescription = 2132018277;
        public static int otpConfirmation_otpResentToastTitle = 2132018278;
        public static int otpConfirmation_resendOTPCode = 2132018279;
        public static int pactic_button = 2132018288;
        public static int pactic_description = 2132018289;
        public static int pactic_first_feature = 2132018290;
        public static int pactic_first_info = 2132018291;
        public static int pactic_forth_feature = 2132018292;
        public static int pactic_second_feature = 2132018293;
        public static int pactic_second_info = 2132018294;
        public static int pactic_send_international = 2132018295;
        public static int pactic_third_feature = 2132018296;
        public static int pactic_third_info = 2132018297;
        public static int pactic_title = 2132018298;
        public static int pastOrders_all = 2132018300;
        public static int pastOrders_c2cOrderDelivered = 2132018301;
        public static int pastOrders_c2cReturned = 2132018302;
        public static int pastOrders_canceled = 2132018303;
        public static int pastOrders_delivered = 2132018304;
        public static int pastOrders_deliveryDate = 2132018305;
        public static int pastOrders_cysafenPickup = 2132018306;
        public static int pastOrders_cysafenPickup_android = 2132018307;
        public static int pastOrders_empty_description = 2132018308;
        public static int pastOrders_empty_title = 2132018309;
        public static int pastOrders_header = 2132018310;
        public static int pastOrders_orderCanceled = 2132018311;
        public static int pastOrders_orderDelivered = 2132018312;
        public static int pastOrders_showHistory = 2132018313;
        public static int pastOrders_tab_received = 2132018314;
        public static int pastOrders_tab_sent = 2132018315;
        public static int payOrder_eMAGAccount = 2132018320;
        public static int payOrder_goBack = 2132018321;
        public static int payOrder_infoMethod = 2132018322;
        public static int payOrder_methodUnavailable = 2132018323;
        public static int payOrder_multipleUnavailable = 2132018324;
        public static int payOrder_onlineCard = 2132018325;
        public static int payOrder_paymentMethod = 2132018326;
        public static int payOrder_toastDescription = 2132018327;
        public static int payOrder_toastTitle = 2132018328;
        public static int payOrder_unavailableDescription = 2132018329;
        public static int payOrder_unavailableMethod = 2132018330;
        public static int payOrder_unavailableTitle = 2132018331;
        public static int pickerSelectionView_city = 2132018332;
        public static int pickerSelectionView_county = 2132018333;
        public static int pickerSelectionView_search = 2132018334;
        public static int placeholder = 2132018355;
        public static int placeholder_content_description = 2132018356;
        public static int price_with_currency_format = 2132018365;
        public static int project_id = 2132018366;
        public static int register_continue = 2132018369;
        public static int register_enterPhoneNumber = 2132018370;
        public static int register_info = 2132018371;
        public static int register_phoneNumber = 2132018372;
        public static int register_terms = 2132018373;
        public static int register_termsError = 2132018374;
        public static int register_termsLink = 2132018375;
        public static int seconds_suffix = 2132018385;
        /**
         * The securityError_* entries are consecutive from 2132018386 to 2132018392: six
         * descriptions, with securityError_title (2132018391) placed alphabetically between
         * rootedDescription and unsafeDebuggableDescription.
         */
        public static int securityError_emulatorDescription = 2132018386;
        public static int securityError_jailbreakDescription = 2132018387;
        public static int securityError_proxyDescription = 2132018388;
        public static int securityError_reverseEngineerDescription = 2132018389;
        public static int securityError_rootedDescription = 2132018390;
        public static int securityError_title = 2132018391;
        public static int securityError_unsafeDebuggableDescription = 2132018392;
        public static int sendToCysaFen_instructions = 2132018395;
        public static int sendToCysaFen_lockerUnavailable = 2132018396;
        public static int sendToCysaFen_notEligible = 2132018397;
        public static int sendToCysaFen_redirectAlertTitle = 2132018398;
        public static int sendToCysaFen_selectOther = 2132018399;
        public static int sendToCysaFen_title = 2132018400;
        public static int sendToCysaFen_toastTitle = 2132018401;
        public static int sendToCysaFen_tooBig = 2132018402;
        public static int sendToCysaFen_unavailableDescription = 2132018403;
        public static int sendToCysaFen_unavailableTitle = 2132018404;
        public static int sendToCysaFen_understood = 2132018405;
        public static int sendToNeighbor_address = 2132018406;
        public static int sendToNeighbor_addressPlaceholder = 2132018407;
        public static int sendToNeighbor_ensureAddress = 2132018408;
        public static int sendToNeighbor_name = 2132018409;
        public static int sendToNeighbor_namePlaceholder = 2132018410;
        public static int sendToNeighbor_orderWasRedirected = 2132018411;
        public static int sendToNeighbor_phoneNo = 2132018412;
        public static int sendToNeighbor_sendToNeighbor = 2132018413;
        public static int sendToNeighbor_supplyPin = 2132018414;
        public static int senderCard_parcelDetails = 2132018415;
        public static int session_expired_description = 2132018416;
        public static int session_expired_title = 2132018417;
        public static int settings_bulgarian = 2132018418;
        public static int settings_confirmBG = 2132018419;
        public static int settings_confirmEN = 2132018420;
        public static int settings_confirmHU = 2132018421;
        public static int settings_confirmRO = 2132018422;
        public static int settings_consent = 2132018423;
        public static int settings_english = 2132018424;
        public static int settings_hungarian = 2132018425;
        public static int settings_language = 2132018426;
        public static int settings_notifications = 2132018427;
        public static int settings_romanian = 2132018428;
        public static int settings_whichLanguageBG = 2132018429;
        public static int settings_whichLanguageEN = 2132018430;
        public static int settings_whichLanguageHU = 2132018431;
        public static int settings_whichLanguageRO = 2132018432;
        public static int share_chooser_message = 2132018433;
        public static int sideMenu_account = 2132018434;
        public static int sideMenu_addresses = 2132018435;
        public static int sideMenu_addresses_headerAdd = 2132018436;
        public static int sideMenu_addresses_headerEdit = 2132018437;
        public static int sideMenu_appFeedback = 2132018438;
        public static int sideMenu_bfCampaign = 2132018439;
        public static int sideMenu_billing = 2132018440;
        public static int sideMenu_cards = 2132018441;
        public static int sideMenu_facebook = 2132018442;
        public static int sideMenu_faq = 2132018443;
        public static int sideMenu_favoritePickupPoint = 2132018444;
        public static int sideMenu_greeting = 2132018445;
        public static int sideMenu_greeting_android = 2132018446;
        public static int sideMenu_instagram = 2132018447;
        public static int sideMenu_logout = 2132018448;
        public static int sideMenu_logoutPopTitle = 2132018449;
        public static int sideMenu_logutPopDescription = 2132018450;
        public static int sideMenu_mailBody = 2132018451;
        public static int sideMenu_mailBody_android = 2132018452;
        public static int sideMenu_myAccount = 2132018453;
        public static int sideMenu_myVouchers = 2132018454;
        public static int sideMenu_privacyPolicy = 2132018455;
        public static int sideMenu_rateApp = 2132018456;
        public static int sideMenu_rateApp_android = 2132018457;
        public static int sideMenu_ratePopDescription = 2132018458;
        public static int sideMenu_ratePopDescription_android = 2132018459;
        public static int sideMenu_ratePopTitle = 2132018460;
        public static int sideMenu_settings = 2132018461;
        public static int sideMenu_support = 2132018462;
        public static int sideMenu_termsAndConditions = 2132018463;
        public static int sideMenu_version = 2132018464;
        /**
         * The tutorial has titles for pages 1 to 7, and only page 1 has a BG variant.
         * tutorial_titlePage1BG (2132018499) sits between tutorial_titlePage1 (2132018498) and
         * tutorial_titlePage2 (2132018500).
         */
        public static int tutorial_goToApp = 2132018496;
        public static int tutorial_skip = 2132018497;
        public static int tutorial_titlePage1 = 2132018498;
        public static int tutorial_titlePage1BG = 2132018499;
        public static int tutorial_titlePage2 = 2132018500;
        public static int tutorial_titlePage3 = 2132018501;
        public static int tutorial_titlePage4 = 2132018502;
        public static int tutorial_titlePage5 = 2132018503;
        public static int tutorial_titlePage6 = 2132018504;
        public static int tutorial_titlePage7 = 2132018505;
        public static int update_description = 2132018506;
        public static int update_title = 2132018507;
        public static int update_update = 2132018508;
        public static int userInteractionError_contactsPermission = 2132018509;
        public static int userInteractionError_contactsPermissionFromSettings = 2132018510;
        public static int userInteractionError_emptyClipboard = 2132018511;
        public static int userInteractionError_googlePlayServicesUnavailable = 2132018512;
        public static int userInteractionError_invalidDateFormat = 2132018513;
        public static int userInteractionError_invalidPhone = 2132018514;
        public static int userInteractionError_locationAccessDescription = 2132018515;
        public static int userInteractionError_locationAccessTitle = 2132018516;
        public static int userInteractionError_locationPermissionFromSettings = 2132018517;
        public static int userInteractionError_locationServiceEnableDescription = 2132018518;
        public static int userInteractionError_locationServicesFromSettings = 2132018519;
        public static int userInteractionError_noBrowser = 2132018520;
        public static int userInteractionError_noDialApp = 2132018521;
        public static int userInteractionError_noMapApp = 2132018522;
        public static int userInteractionError_notificationsPermission = 2132018523;
        public static int userInteractionError_permissionNeededTitle = 2132018524;
        public static int userInteractionError_saveFile = 2132018525;
        public static int userInteractionError_serviceUnavailable = 2132018526;
        public static int userInteractionError_storagePermission = 2132018527;
        public static int userInteractionError_unathorizedAlertMessage = 2132018528;
        public static int userInteractionError_unathorizedAlertTitle = 2132018529;
        public static int userInteractionError_unknown = 2132018530;
        /**
         * The seventeen validationError_* entries run from 2132018531 to 2132018547. They are
         * message texts only; this class holds no validation rule behind them.
         */
        public static int validationError_cnp = 2132018531;
        public static int validationError_emailFormat = 2132018532;
        public static int validationError_fixedLimit = 2132018533;
        public static int validationError_invalidCUI = 2132018534;
        public static int validationError_invalidCharacters = 2132018535;
        public static int validationError_invalidIban = 2132018536;
        public static int validationError_length = 2132018537;
        public static int validationError_mandatory = 2132018538;
        public static int validationError_maxLimit = 2132018539;
        public static int validationError_missingPrice = 2132018540;
        public static int validationError_onlyDigits = 2132018541;
        public static int validationError_onlyDigitsAndCharacters = 2132018542;
        public static int validationError_onlyLetters = 2132018543;
        public static int validationError_phoneNumber = 2132018544;
        public static int validationError_phoneNumberTitle = 2132018545;
        public static int validationError_price = 2132018546;
        public static int validationError_price_android = 2132018547;
        public static int vouchers_add = 2132018548;
        public static int vouchers_addCode = 2132018549;
        public static int vouchers_addVoucher = 2132018550;
        public static int vouchers_apply = 2132018551;
        public static int vouchers_chooseVoucher = 2132018552;
        public static int vouchers_description = 2132018553;
        public static int vouchers_discountMessage = 2132018554;
        public static int vouchers_error = 2132018555;
        public static int vouchers_new = 2132018556;
        public static int vouchers_newDescription = 2132018557;
        public static int vouchers_noCancel = 2132018558;
        public static int vouchers_noVoucherMessage = 2132018559;
        public static int vouchers_topMessage = 2132018560;
        public static int vouchers_useVoucher = 2132018561;
        public static int vouchers_voucher = 2132018562;
        public static int welcome_welcome = 2132018566;
        public static int yourCysafen_addCysafen = 2132018567;
        public static int yourCysafen_popUpSubtitle = 2132018568;
        public static int yourCysafen_popUpTitle = 2132018569;
        public static int yourCysafen_setAsFavouriteButton = 2132018570;
    }

    /**
     * Style ids are passed wherever a style resource is expected, such as a theme or a dialog
     * style. As with the other kinds, the field is only an id, and the style's attributes live in
     * the resource. The seven CustomCalendarCell* entries are consecutive, from 2132082982 to
     * 2132082988.
     */
    public static final class style {
        public static int AutocompleteTextView_With_Padding = 2132082699;
        public static int BottomSheetDialog = 2132082976;
        public static int BottomSheetDialogForRedirection = 2132082977;
        public static int CheckBox_Style = 2132082981;
        public static int CustomCalendarCell = 2132082982;
        public static int CustomCalendarCell_SelectableDay = 2132082983;
        public static int CustomCalendarCell_SelectableDay_Selected = 2132082984;
        public static int CustomCalendarCell_Title = 2132082985;
        public static int CustomCalendarCell_Today = 2132082986;
        public static int CustomCalendarCell_UnavailableDay = 2132082987;
        public static int CustomCalendarCell_UnavailableDay_Weekend = 2132082988;
        public static int Fab_Square = 2132082992;
        public static int FullScreenBottomSheetDialog = 2132082994;
        public static int Inter_500_14_Black = 2132082996;
        public static int Inter_Address_Redirect_Label = 2132082997;
        public static int Inter_Address_Title_Label = 2132082998;
        public static int Inter_Black_16_White = 2132082999;
        public static int Inter_Black_Button = 2132083000;
        public static int Inter_Button = 2132083001;
        public static int Inter_Button_White = 2132083002;
        public static int Inter_Card_Title = 2132083003;
        public static int Inter_Company_Name_Bold = 2132083004;
        public static int Inter_Error = 2132083005;
        public static int Inter_Form_Input = 2132083006;
        public static int Inter_H1 = 2132083007;
        public static int Inter_H1_History = 2132083008;
        public static int Inter_H1_Homepage_Label = 2132083009;
        public static int Inter_H1_Splashscreen = 2132083010;
        public static int Inter_H2 = 2132083011;
        public static int Inter_H2_Regular = 2132083012;
        public static int Inter_H3 = 2132083013;
        public static int Inter_Icons = 2132083014;
        public static int Inter_Label = 2132083015;
        public static int Inter_Label_Disabled = 2132083016;
        public static int Inter_Label_Value = 2132083017;
        public static int Inter_Notification_Label = 2132083018;
        public static int Inter_Redirect_Label_Value = 2132083019;
        public static int Inter_Semi_Bold_16_Black = 2132083020;
        public static int Inter_Small = 2132083021;
        public static int Inter_Small_Bold = 2132083022;
        public static int Inter_Small_Cluster = 2132083023;
        public static int Inter_Small_Regular = 2132083024;
        public static int Inter_Small_Term_Extension_Message = 2132083025;
        public static int Inter_Subtitle = 2132083026;
        public static int Inter_Subtitle_Black = 2132083027;
        public static int Inter_Text_Button = 2132083028;
        public static int MaterialThemeOverlayWithPadding = 2132083049;
        public static int ModalBottomSheet = 2132083064;
        public static int ModalBottomSheetDialog = 2132083065;
        /**
         * PinView_H2, PinWidget and PinWidget_PinView (2132083071 to 2132083073) are style ids.
         * styleable.PinView is an int[] of attribute ids, and styleable.PinViewTheme holds
         * attr.pinViewStyle, so despite the shared prefix these fields cannot stand in for one
         * another.
         */
        public static int PinView_H2 = 2132083071;
        public static int PinWidget = 2132083072;
        public static int PinWidget_PinView = 2132083073;
        public static int TextInputEditTextWithPadding = 2132083324;
        public static int TextInputLayout_With_Padding = 2132083325;
        public static int Theme_SamedayDestinatari = 2132083432;
        public static int historyDecorStyle = 2132083946;
        public static int switchCustom = 2132083947;
        public static int whiteBorderWithIconButton = 2132083949;
    }

    /**
     * Each int constant here is valid only with the array named before its underscore. For
     * example, PinView_itemCount is 5; used on a TypedArray obtained with ParcelPriceContainer,
     * position 5 is textAlignment (2130773330), so the read returns that attribute and not a
     * count.
     */
    public static final class styleable {
        public static int HotViewFlipperAttrs_initialView = 0;
        /**
         * ParcelPriceContainer indices 0 to 6 follow the ascending attr values, from
         * containerStyle (2130772371) at 0 to totalPrice (2130773451) at 6. When a layout leaves
         * an attribute unset, the TypedArray getter returns the default passed to it.
         */
        public static int ParcelPriceContainer_containerStyle = 0;
        public static int ParcelPriceContainer_finalTotalPrice = 1;
        public static int ParcelPriceContainer_isOrderPaid = 2;
        public static int ParcelPriceContainer_isOrderPending = 3;
        public static int ParcelPriceContainer_label = 4;
        /**
         * This index points at attr.textAlignment (2130773330), which is the app's own attribute.
         * A framework android:textAlignment on the same view is not in this array, so it never
         * lands at index 5.
         */
        public static int ParcelPriceContainer_textAlignment = 5;
        public static int ParcelPriceContainer_totalPrice = 6;
        /**
         * Four index constants equal 0: PinViewTheme_pinViewStyle, PinView_android_itemBackground,
         * ParcelPriceContainer_containerStyle and HotViewFlipperAttrs_initialView. The number
         * alone does not tell which array an index belongs to; only the name does.
         */
        public static int PinViewTheme_pinViewStyle = 0;
        /**
         * The two framework attributes lead the PinView array because their ids, 16843056 and
         * 16843090, are smaller than any app attr. itemBackground is read at 0 and cursorVisible
         * at 1, even though cursorVisible is declared first here.
         */
        public static int PinView_android_cursorVisible = 1;
        public static int PinView_android_itemBackground = 0;
        /**
         * From here on, the PinView indices follow the attr values in ascending order. For
         * example, cursorColor (2130772411) sits at 2, itemCount (2130772689) at 5 and viewType
         * (2130773502) at 12.
         */
        public static int PinView_cursorColor = 2;
        public static int PinView_cursorWidth = 3;
        public static int PinView_hideLineWhenFilled = 4;
        public static int PinView_itemCount = 5;
        public static int PinView_itemHeight = 6;
        public static int PinView_itemRadius = 7;
        public static int PinView_itemSpacing = 8;
        public static int PinView_itemWidth = 9;
        public static int PinView_lineColor = 10;
        public static int PinView_lineWidth = 11;
        public static int PinView_viewType = 12;
        /**
         * The int[] fields are neither final nor copied on read. Every caller shares the same
         * array, so a write into one changes the attributes that every later
         * obtainStyledAttributes call asks for. This array has a single entry equal to
         * attr.initialView (2130772679), read with index HotViewFlipperAttrs_initialView = 0.
         */
        public static int[] HotViewFlipperAttrs = new int[] {
                2130772679
        };
        /**
         * Seven entries in ascending order, each equal to the attr field of the same name.
         * Position i is read with the ParcelPriceContainer_* constant whose value is i. For
         * example, isOrderPaid (2130772685) sits at 2.
         */
        public static int[] ParcelPriceContainer = new int[] {
                2130772371,
                2130772555,
                2130772685,
                2130772686,
                2130772747,
                2130773330,
                2130773451
        };
        /**
         * Thirteen entries: two framework attributes followed by the eleven app attributes named
         * by the PinView_* constants, from cursorColor through viewType. The entries are literals,
         * so they stay fixed even if the matching attr field is reassigned. The last valid index
         * is PinView_viewType.
         */
        public static int[] PinView = new int[] {
                16843056,
                16843090,
                2130772411,
                2130772413,
                2130772638,
                2130772689,
                2130772691,
                2130772702,
                2130772711,
                2130772720,
                2130772843,
                2130772846,
                2130773502
        };
        /**
         * A single entry equal to attr.pinViewStyle (2130773079), read with index
         * PinViewTheme_pinViewStyle = 0.
         */
        public static int[] PinViewTheme = new int[] {
                2130773079
        };
    }

    /**
     * The xml ids are 2132213761 and 2132213763 to 2132213765, with 2132213762 absent from this
     * class. Resources.getXml opens such an id as an XmlResourceParser over the compiled file.
     */
    public static final class xml {
        public static int data_extraction_rules = 2132213761;
        public static int motion_scene_toolbar = 2132213763;
        public static int network_security_config = 2132213764;
        public static int provider_paths = 2132213765;
    }
}
