/*
 * Holds the app's shared fixed values as compile-time constants, grouped by area in nested
 * objects, so networking, sign-in, notifications, navigation, saved state, storage and formatting
 * all read the same strings and numbers. There is no state, no method and no required call order;
 * every member is a const val or an enum entry. Each string only works if it matches, character
 * for character, whatever sits on the other side: a server payload, a Bundle, a preference store,
 * a database file or a navigation graph. Several values repeat under different names, and some
 * names don't match their string values, so callers should refer to the constant rather than
 * retype the text.
 */
package com.raldano.client.mobile.tools

object Constants {
    /**
     * Each value is the exact key used to look up an experiment, so changing a value changes which
     * experiment is read even though the constant name stays the same.
     */
    object ABTestingKeys {
        const val A_B_BANNER = "abBanner"
        const val A_B_CYSAFEN_AUTO_EXTEND = "autoExtend"
        const val A_B_TESTING_HAS_C2C_CYSAFEN_SEARCH_SCREEN = "c2cSelectDeliveryLocker"
        const val A_B_TESTING_SWITCH_STEPS_IN_C2C = "switchStepsInC2C"

    }

    object GeneralStrings {
        /**
         * These are display labels made of a tilde followed by a number, so 20 appears as "~20";
         * they are text, not numbers, and can't be used in arithmetic.
         */
        const val APPROX_10 = "~10"
        const val APPROX_20 = "~20"
        const val APPROX_30 = "~30"
        const val APPROX_40 = "~40"
        const val APPROX_50 = "~50"
        const val MAIN_TABS_DESTINATION_LABEL = "mainTabsFragment"
        /**
         * Uses the Android geo URI scheme with 0,0 coordinates and an open q parameter, so the
         * caller appends the search text, such as an encoded street address, to form the full
         * query.
         */
        const val OPEN_ADDRESS_URI = "geo:0,0?q="
        const val EMPTY_STRING = ""
        const val WHITE_SPACE = " "
        /**
         * Punctuation strings for building or splitting text; for example, joining "Street 1" and
         * "City" with COMMA_WITH_SPACE gives "Street 1, City", while COMMA gives "Street 1,City".
         */
        const val COMMA = ","
        const val COMMA_WITH_SPACE = ", "
        const val SEMICOLON = ";"
        const val COLON = ":"
        const val EQUAL = "="
        /**
         * Both store constants end in "id=", so an application package name is appended directly;
         * the market scheme is handled by the store app, while the https form is an ordinary web
         * address that a browser can open.
         */
        const val PLAY_STORE_BASE_URL = "market://details?id="
        const val PLAY_STORE_BACKUP_URL = "https://play.google.com/store/apps/details?id="
        const val DOTS_ENDING_WITH_SPACE = "... "
        const val DOT = "."
        const val EMAG = "emag"
        const val FASHIONDAYS = "fashiondays"
        /**
         * Android package names of other apps, usable with PackageManager queries or as explicit
         * intent targets; they must match the package id exactly, including case.
         */
        const val TIK_TOK_PACKAGE = "com.zhiliaoapp.musically"
        const val FACEBOOK_PACKAGE = "com.facebook.katana"
        const val INSTAGRAM_PACKAGE = "com.instagram.android"
        /**
         * A single double-quote character, escaped because an unescaped quote would end the string
         * literal.
         */
        const val ESCAPED_QUOTE = "\""
        const val BUCHAREST_SECTOR_PREFIX = "Sectorul"
        const val SPECIAL_COUNTY_BUCHAREST = "Bucuresti"
        const val ANDROID_TAG = "_android"
        const val EMAG_EIDP = "oauth-eMag"
        const val EMAIL_INTENT_TITLE = "Send email"
        const val URI_FOR_EMAIL = "mailto:"
        const val EMAG_LINK_FORMAT = "emag.onelink.me"
        const val PAID_AT_LOCKER = "PaidAtLocker"
        const val PAID_AT_PUDO = "PaidAtPudoLocker"
        const val PAYMENT_METHOD_EXISTING_CARD = "ExistingCard"
        const val INVOICES_PREFIX = "courier_invoice_"
        const val INVOICES_MERGED_PREFIX = "courier_merged_invoices_"
        /**
         * A fixed user-agent string that describes a 64-bit desktop Windows browser; a WebView
         * given this string reports that agent instead of its default mobile one.
         */
        const val WEBVIEW_USER_AGENT_STRING = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/58.0.3029.110"
        const val CRASHLYTICS_NAV_ERROR = "navigation_error"
        const val FOUR_BULLETS_STRING = "• • • •"
        const val ECO = "ECO"
        /**
         * A relative path with no leading slash, so it resolves under the last segment of a base
         * URL that ends with a slash.
         */
        const val LEGAL_DAYS_OFF_ENDPOINT = "api/calendar-legal-days-off"
        /**
         * "UTC" is accepted as a zone id by both TimeZone.getTimeZone and ZoneId.of.
         */
        const val UTC = "UTC"
        const val FIREBASE_ANALYTICS_EVENT_TAG = "FirebaseAnalyticsEventDebugTag"
        const val CYSAFEN_ABBREVIASTION = "eb"
        /**
         * Ends with a slash so that an identifier can be appended straight after it.
         */
        const val SHARE_PIN_QR_IMAGE_URL = "https://www.courier.example/locker/qr-image/"
        /**
         * Lowercase provider tags; string comparison in Kotlin is case-sensitive by default, so
         * "OOH" would not match.
         */
        const val LOCATION_PROVIDER_OOH = "ooh"
        const val LOCATION_PROVIDER_USER = "user"
    }

    /**
     * Data keys such as "AwbId" and "Title" are matched exactly against the keys of a notification
     * data map, so their capitalisation matters.
     */
    object Notifications {
        const val FROM_NOTIFICATION_AWB_ID_KEY = "AwbId"
        const val IN_APP_TARGET_NOTIFICATION_KEY = "InAppTarget"
        const val OOH_TYPE_NOTIFICATION_KEY = "OOHType"
        const val IS_SENDER_NOTIFICATION_KEY = "IsSender"
        /**
         * Unlike its neighbours, this key's value is identical to its constant name rather than a
         * short payload-style word.
         */
        const val NOTIFICATION_ACTION_BTN_KEY = "NOTIFICATION_ACTION_BTN_KEY"
        const val NOTIFICATION_TYPE_KEY = "NotificationType"
        const val NOTIFICATION_LOCAL_ID_KEY = "NotificationLocalId"
        const val NOTIFICATION_REMOTE_ID_KEY = "NotificationId"
        const val NOTIFICATION_IMAGE_URL = "ImageUrl"
        const val NOTIFICATION_BODY = "Body"
        const val NOTIFICATION_TITLE = "Title"

        /**
         * The entries carry no string of their own, so wherever they are stored or compared
         * through name(), renaming an entry changes the string it produces.
         */
        enum class NotificationActionButtons {
            SEE_DETAILS,
            RATE_COURIER,
            REDIRECT,
            POSTPONE,
            CANCEL,
            EXTEND_TERM,
            SEE_LIVE_TRACKING_MAP,
            TO_OOH_LOCATION,
        }

        /**
         * Plain strings rather than enum entries, forming two sets: short in-app target codes and
         * lowercase target words, and notification type strings.
         */
        object NotificationsWithNoButtons {
            const val NOTIFICATION_TYPE_EB_DELIVERY_SUCCESS = "EB_LivrataCuSucces"
            const val NOTIFICATION_TYPE_EB_RECIPIENT_PACKAGE_TOO_BIG = "EB_Recipient_ColetPreaMare"
            const val NOTIFICATION_TYPE_HD_DELIVERY_SUCCESS = "HD_LivrataCuSucces"
            const val NOTIFICATION_TYPE_AUTO_EXTEND_SERVICE_DEACTIVATED = "OOH_Recipient_AutoExtend_ServiceDeactivated"
            const val NOTIFICATION_IN_APP_TARGET_C2C_HOME_LOCKER = "H2L"
            const val NOTIFICATION_IN_APP_TARGET_C2C_LOCKER_LOCKER = "L2L"
            const val NOTIFICATION_IN_APP_TARGET_C2C_HOME_HOME = "H2H"
            const val NOTIFICATION_IN_APP_TARGET_C2C_LOCKER_HOME = "L2H"
            const val NOTIFICATION_TYPE_C2C_HOME_LOCKER = "C2C_HomeLocker"
            const val NOTIFICATION_TYPE_C2C_LOCKER_LOCKER = "C2C_LockerLocker"
            const val NOTIFICATION_TYPE_C2C_HOME_HOME = "C2C_HomeHome"
            const val NOTIFICATION_TYPE_C2C_LOCKER_HOME = "C2C_LockerHome"
            const val NOTIFICATION_IN_APP_TARGET_CARDS = "cards"
            const val NOTIFICATION_IN_APP_TARGET_PICKUP_POINT = "pickupPoint"
            const val NOTIFICATION_IN_APP_TARGET_ADDRESSES = "addresses"
            const val NOTIFICATION_IN_APP_TARGET_VOUCHERS = "vouchers"
            const val NOTIFICATION_IN_APP_TARGET_AUTOEXTEND = "autoextend"
        }


        /**
         * Each entry keeps its payload string in value, which differs from name(), so matching an
         * incoming type must compare against value; "HD_Recipient_AvailableMap" maps to
         * HD_IN_DELIVERY_WITH_MAP_READY only through that field.
         */
        enum class NotificationsWithButtons(val value: String) {
            HD_SUCCESSFULLY_DELIVERED("HD_Recipient_LivrataCuSucces"),
            HD_IN_DELIVERY_WITH_ETA("HD_Recipient_InLivrareLaCurierETA"),
            HD_IN_DELIVERY_WITH_NO_ETA("HD_Recipient_InLivrareLaCurier"),
            HD_IN_DELIVERY_WITH_MAP_READY("HD_Recipient_AvailableMap"),
            OOH_RECIPIENT_LOADED_IN_LOCKER("OOH_Recipient_IncarcataInLocker"),
            EB_REMINDER_FOR_SENDER_TO_CHARGE("EB_Client_ReminderToCharge"),
            EB_PARCEL_LOADED_FOR_RECIPIENT("EB_Recipient_ExtendDischarge")
        }
    }

    object ApiVersions {
        /**
         * Versions are kept as text, and "2.0" and "2.00" are different strings, so they must be
         * sent exactly as written.
         */
        const val API_VERSION_ONE = "1.0"
        const val API_VERSION_TWO = "2.0"
    }

    object IdentityServer {
        /**
         * HTTP header names are case-insensitive under the HTTP standard, but their values, such
         * as "Android", are compared as sent; "Authorization" is the standard header that carries
         * credentials.
         */
        const val PLATFORM_HEADER_NAME = "x-platform"
        const val PLATFORM_HEADER_VALUE = "Android"
        const val AUTHORIZATION_HEADER_NAME = "Authorization"
        const val VERSION_HEADER_NAME = "x-appVersion"
        const val CLIENT_ID_HEADER_NAME = "SD-CLIENT-ID"
        /**
         * The redirect and end-session URIs use a custom scheme followed by ":/" and must match,
         * exactly, the redirect URIs registered with the identity server.
         */
        const val REDIRECT_URI = "com.okta.oidc.example:/callback"
        /**
         * Uses the OpenID Connect well-known configuration path, from which a client reads the
         * authorization, token and end-session endpoints.
         */
        const val DISCOVERY_URI = "https://identity.courier.example/.well-known/openid-configuration"
        const val END_SESSION_URI = "com.okta.oidc.example:/logout"
        /**
         * ui_locales and login_hint are standard OpenID Connect request parameters: ui_locales
         * names the preferred UI languages, and login_hint prefills the user identifier.
         */
        const val IDS_LOCALE = "ui_locales"
        /**
         * "refresh_token" is the OAuth 2.0 name both for the refresh grant type and for the token
         * field in a token response.
         */
        const val REFRESH_TOKEN = "refresh_token"
        /**
         * Scopes are separated by spaces, as OAuth 2.0 requires; openid is needed for an ID token,
         * and offline_access is the OpenID Connect scope that asks for a refresh token.
         */
        const val IDENTITY_SERVER_SCOPES = "IdentityServerApi openid profile offline_access roles"
        const val LOGIN_HINT = "login_hint"
        /**
         * REGISTER_OTP_KEY, AUTH_PARAM_KEY_ONE and AUTH_PARAM_KEY_SOCIAL_LOGIN all hold
         * "acr_values", so if they are put into one string map, the last put replaces the earlier
         * values under that shared key.
         */
        const val REGISTER_OTP_KEY = "acr_values"
        const val REGISTER_OTP_PREFIX = "voc:"
        const val AUTH_METHOD_REFERENCE_EXTERNAL = "external"
        const val AUTH_PARAM_KEY_ONE = "acr_values"
        const val AUTH_PARAM_VALUE_ONE = "pwd:change"
        /**
         * prompt=login is the OpenID Connect request that makes the server ask the user to
         * authenticate again, even while a session is active.
         */
        const val AUTH_PARAM_KEY_TWO = "prompt"
        const val AUTH_PARAM_VALUE_TWO = "login"

        // auth param values for social logins
        const val AUTH_PARAM_VALUE_GOOGLE_LOGIN = "eipd:Google"
        /**
         * Both provider values share the "eipd:" prefix and are values for the acr_values key held
         * in AUTH_PARAM_KEY_SOCIAL_LOGIN.
         */
        const val AUTH_PARAM_VALUE_EMAG_LOGIN = "eipd:eMag"
        const val AUTH_PARAM_KEY_SOCIAL_LOGIN = "acr_values"
    }

    object Network {
        const val FLOW_STOP_TIMEOUT = 5000L
        const val HISTORY_C2C_ALL_ITEMS_CODE = 4
        const val HISTORY_C2C_CANCELED_ITEMS_CODE = 2
        const val HISTORY_C2C_DELIVERED_ITEMS_CODE = 1
        /**
         * These are standard HTTP statuses: 200 and 204 mean success, and a 204 response has no
         * body, so a parser must not expect one; 400, 401, 404, 408, 409 and 426 are client-error
         * statuses.
         */
        const val HTTP_BAD_REQUEST = 400
        const val HTTP_CODE_CAMPAIGN_CHANGED = 409
        /**
         * INTERNAL_SERVER_ERROR and its LIMIT bound 500..599, the whole standard 5xx server-error
         * class, so a range check such as code in 500..599 also covers 503.
         */
        const val HTTP_CODE_INTERNAL_SERVER_ERROR = 500
        const val HTTP_CODE_INTERNAL_SERVER_ERROR_LIMIT = 599
        const val HTTP_CODE_MANDATORY_UPDATE = 426
        const val HTTP_CODE_SOCKET_TIMEOUT = 408
        /**
         * The connect, read and write timeouts are all 30 seconds and are declared as Long, which
         * fits TimeUnit-based setters such as connectTimeout(30L, TimeUnit.SECONDS).
         */
        const val HTTP_CONNECT_TIMEOUT_SECONDS = 30L
        /**
         * The 60x codes lie above 599 and so outside the HTTP status range, which means they can't
         * collide with any status a server returns.
         */
        const val HTTP_CUSTOM_CODE_IDS_MAINTENANCE = 604
        const val HTTP_CUSTOM_CODE_REFRESH_TOKEN_EXCEPTION = 601
        const val HTTP_CUSTOM_CODE_SERVER_MAINTENANCE = 605
        const val HTTP_CUSTOM_CODE_UNKNOWN_EXCEPTION = 603
        const val HTTP_CUSTOM_CODE_UNKNOWN_HOST_EXCEPTION = 602
        const val HTTP_NOT_FOUND = 404
        const val HTTP_OK_RESPONSE = 200
        const val HTTP_OK_RESPONSE_EMPTY = 204
        const val HTTP_READ_TIMEOUT_SECONDS = 30L
        const val HTTP_SESSION_EXPIRED = 401
        const val HTTP_WRITE_TIMEOUT_SECONDS = 30L
        /**
         * 300000 ms is 5 minutes and 30000 ms is 30 seconds, so one pause cool-down lasts as long
         * as ten polling intervals.
         */
        const val LIVE_TRACKING_PAUSE_COOL_DOWN_TIME_MILLIS = 300000L
        const val LIVE_TRACKING_TIME_INTERVAL_BETWEEN_CALLS_MILLIS = 30000L
    }

    /**
     * These are claim names read from a JWT payload; sub, email, family_name, given_name, name and
     * amr are standard OpenID Connect claims.
     */
    object AccountJwtParser {
        const val TOKEN_USER_ID_PART = "sub"
        const val ARG_EMAIL_KEY = "email"
        const val ARG_FAMILY_NAME_KEY = "family_name"
        const val ARG_GIVEN_NAME_KEY = "given_name"
        /**
         * The amr claim is a JSON array of method strings, so a check for
         * AUTH_METHOD_REFERENCE_EXTERNAL ("external") has to test membership in that array.
         */
        const val ARG_AMR_KEY = "amr"
        const val ARG_NAME_KEY = "name"
        const val ARG_IDP_KEY = "idp"
    }

    /**
     * Keys for the AndroidX Fragment Result API: a result reaches only a listener registered under
     * the identical request key, and values are read from its Bundle by the identical key.
     */
    object FragmentListeners {
        const val FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS = "FRAGMENT_RESULT_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS"
        const val FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID = "FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID"
        const val FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY = "FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY"
        const val FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_REDIRECT_ADDRESS_ID = "FRAGMENT_RESULT_KEY_LISTENER_REFRESH_ACTION_WITH_REDIRECT_ADDRESS_ID"
        const val FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS = "FRAGMENT_REQUEST_KEY_LISTENER_CHANGED_REDIRECT_ADDRESS"
        const val FRAGMENT_RESULT_KEY_LISTENER_DELIVERY_METHOD = "FRAGMENT_RESULT_KEY_LISTENER_DELIVERY_METHOD"
        const val FRAGMENT_REQUEST_KEY_LISTENER_DELIVERY_METHOD = "FRAGMENT_REQUEST_KEY_LISTENER_DELIVERY_METHOD"
        const val FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID = "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ACTION_WITH_ADDRESS_ID"
        const val FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY = "FRAGMENT_REQUEST_KEY_LISTENER_REFRESH_ADDRESS_LIST_WHEN_EMPTY"
        const val FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET = "FRAGMENT_RESULT_KEY_LISTENER_CYSAFEN_SET"
        const val FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER = "FRAGMENT_RESULT_KEY_LISTENER_USER_CLOSED_BROWSER"
        const val FRAGMENT_RESULT_KEY_LISTENER_BROWSER_URL_INVALID = "FRAGMENT_RESULT_KEY_LISTENER_BROWSER_URL_INVALID"
        const val FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL = "FRAGMENT_RESULT_KEY_LISTENER_PAYMENT_IS_SUCCESSFUL"
        const val FRAGMENT_RESULT_KEY_LISTENER_RESTART_C2C_FLOW = "FRAGMENT_RESULT_KEY_LISTENER_RESTART_C2C_FLOW"
        const val FRAGMENT_RESULT_KEY_LISTENER_RESET_TO_HOME = "FRAGMENT_RESULT_KEY_LISTENER_RESET_TO_HOME"
        const val FRAGMENT_RESULT_KEY_LISTENER_CITY_SET = "FRAGMENT_RESULT_KEY_LISTENER_CITY_SET"
        const val FRAGMENT_RESULT_KEY_CITY_SET = "FRAGMENT_RESULT_KEY_CITY_SET"
        /**
         * Both COUNTY_SET constants hold strings containing LOCATION_SET rather than COUNTY_SET,
         * so code must use the constants; typing the constant's name as a string would not match.
         */
        const val FRAGMENT_RESULT_KEY_LISTENER_COUNTY_SET = "FRAGMENT_RESULT_KEY_LISTENER_LOCATION_SET"
        const val FRAGMENT_RESULT_KEY_COUNTY_SET = "FRAGMENT_RESULT_KEY_LOCATION_SET"
        const val FRAGMENT_RESULT_KEY_LISTENER_WAS_NEW_ADDRESS_SET = "FRAGMENT_RESULT_KEY_LISTENER_WAS_NEW_ADDRESS_SET"
        const val FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET = "FRAGMENT_REQUEST_KEY_LISTENER_WAS_NEW_ADDRESS_SET"
        /**
         * The voucher keys use short values that don't follow the FRAGMENT_ pattern around them.
         */
        const val FRAGMENT_REQUEST_KEY_LISTENER_VOUCHER = "VOUCHER_REQUEST_KEY"
        const val FRAGMENT_RESULT_KEY_VOUCHER = "VOUCHER_RESULT_KEY"
        /**
         * This is named as a request key, but its value contains RESULT_KEY; sender and listener
         * must both use this constant.
         */
        const val FRAGMENT_REQUEST_KEY_LISTENER_ADDRESSES_LIST = "FRAGMENT_RESULT_KEY_LISTENER_ADDRESSES_LIST"
        const val FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET = "FRAGMENT_RESULT_KEY_LISTENER_PRIMARY_BILLING_DATA_SET"

        const val FRAGMENT_RESULT_KEY_BROWSER_URL = "FRAGMENT_RESULT_KEY_BROWSER_URL"
        const val FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED = "FRAGMENT_RESULT_KEY_EXTEND_TERM_SELECTED"
        const val FRAGMENT_RESULT_KEY_EXTEND_TERM_PAYLOAD = "FRAGMENT_RESULT_KEY_EXTEND_TERM_PAYLOAD"
        const val FRAGMENT_RESULT_KEY_RESET_TO_HOME = "FRAGMENT_RESULT_KEY_RESET_TO_HOME"
        const val FRAGMENT_RESULT_LISTENER_REFRESH_CARD_LIST = "FRAGMENT_RESULT_LISTENER_REFRESH_CARD_LIST"
        const val FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR = "FRAGMENT_RESULT_LISTENER_REFRESH_LOCAL_ERROR"

        const val FRAGMENT_RESULT_KEY_ADDRESS_DETAILS = "FRAGMENT_RESULT_KEY_ADDRESS_DETAILS"
        const val FRAGMENT_RESULT_KEY_ADDRESS_ID = "FRAGMENT_RESULT_KEY_ADDRESS_ID"
        const val FRAGMENT_RESULT_KEY_HOME_REFRESH = "FRAGMENT_RESULT_KEY_HOME_REFRESH"
        const val FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT = "FRAGMENT_RESULT_KEY_LISTENER_COURIER_RATING_SUCCESSFULLY_SENT"
        const val FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH = "FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH"
        const val FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED = "FRAGMENT_RESULT_KEY_BILLING_REFRESH_IS_REQUIRED"
        /**
         * The map picker uses two separate keys: one routes the result to its listener, the other
         * names the value inside the result Bundle.
         */
        const val FRAGMENT_LOCATION_MAP_PICKER_RESULT_KEY = "FRAGMENT_LOCATION_MAP_PICKER_RESULT_KEY"
        const val FRAGMENT_LOCATION_MAP_PICKER_BUNDLE_KEY = "FRAGMENT_LOCATION_MAP_PICKER_BUNDLE_KEY"
    }

    /**
     * Each value must match, exactly and including case, the argument name declared for the
     * destination; the casing styles differ, as "awbId" beside "KEEP_BUSINESS_TAB_KEY" shows.
     */
    object NavArgs {
        const val TECHNICAL_ISSUE_TYPE_ARGS_KEY = "technicalIssueTypeNavArgs"
        const val COURIER_NAME_KEY = "courierNameFromDetailsAwbResponse"
        const val AWB_ID_KEY = "awbId"
        const val C2C_SAVED_DELIVERY_TYPE_ARG_KEY = "c2c_saved_deliveryType"
        const val C2C_SAVED_CYSAFEN_SELECTION_RESULT_ARG_KEY = "c2c_saved_cysafenSelectionResult"
        const val KEEP_BUSINESS_TAB_KEY = "KEEP_BUSINESS_TAB_KEY"
        /**
         * The string value differs from the constant name, so anything reading this argument by
         * its literal name must use the value shown.
         */
        const val IS_NAVIGATION_FROM_CYSAFEN_AUTO_EXTEND = "isNavigationFromSolleVex"
        const val REFRESH_TRIGGER_KEY = "REFRESH_TRIGGER_KEY"
    }

    /**
     * The dialog group below uses a different string for every role, so results from one dialog
     * can't be read with the other dialog's keys.
     */
    object StylishDialogBundleKeys {
        const val STYLISH_DIALOG_RESPONSE_KEY = "STYLISH_DIALOG_RESPONSE_KEY"
        const val SELECTED_DIALOG_OPTION_KEY = "SELECTED_DIALOG_OPTION_KEY"
        const val STYLISH_DIALOG_FRAGMENT_ARGS_KEY = "payload"
    }

    object ErrorDialogC2CBundleKeys {
        const val ERROR_DIALOG_RESPONSE_KEY = "ERROR_DIALOG_RESPONSE_KEY"
        const val ERROR_DIALOG_OPTION_KEY = "SELECTED_ERROR_DIALOG_OPTION_KEY"
        const val ERROR_DIALOG_FRAGMENT_ARGS_KEY = "styleC2CDialog"
    }

    object GeneralNumbers {
        const val DEFAULT_ID_ZERO = 0
        const val DEFAULT_INT_ZERO = 0
        const val DEFAULT_INT_ONE = 1
        /**
         * The type suffixes matter: 0L is a Long and 0.0 a Double, and Kotlin does not widen an
         * Int to these types implicitly, so each constant fits a parameter of its own type without
         * conversion.
         */
        const val DEFAULT_LONG_ZERO = 0L
        const val DEFAULT_DOUBLE_ZERO = 0.0
        const val DURATION_300_MILLIS = 300L
        /**
         * A Double fraction of screen height; for example, 0.35 of a 2000 px screen is 700 px.
         */
        const val SELECTED_LOCATION_PIN_Y_SCREEN_PERCENTAGE = 0.35
        /**
         * Declared as Float (15.0f) so it can be passed where a Float zoom level is expected
         * without conversion.
         */
        const val DEFAULT_CAMERA_ZOOM_MAP = 15.0f
        const val SCROLL_OFFSET_300 = 300.0f
        const val MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS = 150
        /**
         * Quarter-turn angles in degrees from 0 to 270, covering the four rotations; 360 is not
         * listed.
         */
        const val DEGREES_90 = 90
        const val DEGREES_0 = 0
        const val DEGREES_180 = 180
        const val DEGREES_270 = 270
        /**
         * EMPTY_DOUBLE, EMPTY_LONG, EMPTY_INT and NULL_VALUE_FOR_NOTIFICATIONS_TIMER all use -1 to
         * mean "no value", so a real value of -1 can't be told apart from that marker.
         */
        const val EMPTY_DOUBLE = -1.0
        /**
         * Dividing 2500 m by this constant gives 2 with Int division and 2.5 once either operand
         * is a Double.
         */
        const val ONE_KILOMETER_IN_METERS = 1000
        const val MAX_BITMAP_SAFE_SIZE_PX = 2048
        const val SIZE_REDUCTION_FACTOR = 3
        const val QUOTIENT_SCALE = 3
        /**
         * Equals 0.0 exactly, so == against a computed Double matches only an exact zero; 0.1 +
         * 0.2 - 0.3, for example, is not 0.0.
         */
        const val NO_AMOUNT_TO_PAY = 0.00
        /**
         * 100.0 is on a percentage scale, so a 100.0 discount covers the whole amount.
         */
        const val FULL_DISCOUNT = 100.0
        const val MAX_AWB_ACTIONS_COUNT = 2
        const val ESTIMATE_COST_STEP_ONE_DEBOUNCE = 500L
        const val MIN_SEARCH_LENGTH = 3
        const val MINIMUM_AMOUNT_DEFAULT = 0
        /**
         * ONE_MINUTE_IN_MILLISECONDS is 60 × 1000 = 60000; these conversions are Int, so
         * multiplying them by large counts can pass Int.MAX_VALUE (2147483647) unless one side is
         * converted to Long first.
         */
        const val ONE_SECOND_IN_MILLISECONDS = 1000
        const val ONE_MINUTE_IN_SECONDS = 60
        const val THIRTY_SECONDS_IN_MILLIS = 30000
        const val ONE_MINUTE_IN_MILLISECONDS = 60000
        const val NULL_VALUE_FOR_NOTIFICATIONS_TIMER = -1L
        const val HOURS_12 = 12
        const val HOURS_23 = 23
        const val MINUTES_59 = 59
        const val ONE_DAY = 1
        /**
         * PREVIOUS_DAY is -24, the negative of HOURS_24, so adding it to an hour field moves the
         * time back by one day.
         */
        const val PREVIOUS_DAY = -24
        const val HOURS_4 = 4
        const val TEN_MINUTES = 10
        const val TEN_HOURS = 10
        /**
         * Second counts follow from 3600 per hour: 12 × 3600 = 43200, 24 × 3600 = 86400 and 4 ×
         * 3600 = 14400.
         */
        const val ONE_HOUR_IN_SECONDS = 3600
        const val TWELVE_HOURS_IN_SECONDS = 43200
        const val ONE_DAY_IN_SECONDS = 86400
        const val FOUR_HOURS_IN_SECONDS = 14400
        const val ONE_HOUR_IN_MINUTES = 60
        const val HOURS_24 = 24
        const val ONE_DAY_IN_HOURS = 24
        const val FILTER_MAX_PAGE_SIZE = 10000
        const val MAX_RESULT_GOOGLE_LOCATION = 1
        const val QR_CODE_HEIGHT_WIDTH = 512
        const val INTERVAL_TILL_NEXT_CLICK = 700
        const val SNACKBAR_DEFAULT_DURATION_MILLIS = 5000
        const val SPLASH_SCREEN_EXTRA_DELAY = 2000L
        const val OTP_COUNT_DOWN_SECONDS = 30
        const val OTP_LENGTH = 6
        const val TUTORIAL_PROGRESS_BAR_STEP_DECIMAL_VALUE = 1.0f
        /**
         * History pages start at 1, not 0; with 20 items per page, page 3 covers items 41 to 60.
         */
        const val HISTORY_SCREEN_PAGE_SIZE = 20
        const val HISTORY_SCREEN_FIRST_PAGE = 1
        const val RATE_COURIER_FEEDBACK_MAX_CHARS_COUNT = 500
        const val NOTIFICATION_MESSAGE_MAX_NUMBER_OF_LINES = 2
        const val WIDE_SCREEN_ASPECT_RATIO_THRESHOLD = 1.2f
        const val ANIMATION_PROGRESS_75_PERCENTAGE = 0.75f
        const val WIDE_SCREEN_BANNER_HEIGHT_PERCENTAGE = 0.7f
        const val ONBOARDING_LAST_ITEM_BOTTOM_PADDING_PERCENTAGE = 0.088f
        const val ONE_LINE = 1
        /**
         * 30 × 24 × 3600 × 1000 = 2592000000, which is above Int.MAX_VALUE, so Kotlin infers Long
         * for this literal even without an L suffix.
         */
        const val THIRTY_DAYS_IN_MILLIS = 2592000000
        /**
         * 4 × 60 = 240 minutes, and ONE_DAY_IN_MINUTES below is 24 × 60 = 1440.
         */
        const val FOUR_HOURS_IN_MINUTES = 240
        const val SEARCH_DEBOUNCE_MS = 300L
        /**
         * This is an Int 30, while ONE_MONTH_IN_DAYS is the Long 30L, so combining the two needs
         * toLong().
         */
        const val AMOUNT_OF_DAYS_FOR_IN_APP_REVIEW = 30
        const val IN_APP_REVIEW_DIALOG_DELAY = 5000L
        const val ONE_DAY_IN_MINUTES = 1440
        const val ONE_MONTH_IN_DAYS = 30L
        const val CYSAFEN_EXTENSION_TERM_MAX_SHOWN_HOURS = 72
        const val DEFAULT_PDF_RESOLUTION_DPI = 72
        const val ROMANIAN_PLURAL_FORMAT_QUANTITY = 2
        const val OOHES_LIST_DELAY_CALL_MILLIS = 500L
        const val OOH_FOCUS_ZOOM_MAP = 16.5f
        const val OOH_MINIMUM_SEARCH_INPUT_LENGTH = 3
        const val OOH_SEARCH_DEBOUNCE_INTERVAL = 1000L
        const val DEFAULT_NOTIFICATION_ID = 0
        const val DEFAULT_FLOAT_ZERO = 0.0f
        const val DEFAULT_LOCATION_BOTTOM_SHEET_PARTIALLY_EXPANDED_OFFSET = 0.6f
        /**
         * A font scale of 1.0f is the unscaled size.
         */
        const val DEFAULT_APPLICATION_FONT = 1.0f
        const val DEFAULT_MAX_ATTEMPTS_AUTO_EXTEND = 1
        const val INDEX_OF_FIRST_ITEM_IN_LIST = 0
        const val DEBOUNCE_INTERVAL = 1000L
        const val EMPTY_LONG = -1L
        const val EMPTY_INT = -1
    }

    /**
     * MIN and MAX pairs give length ranges, such as 2 to 20 characters for a name and 5 to 130 for
     * a street.
     */
    object InputValidatorConstraints {
        /**
         * The ten ASCII digits as one string, in a form that can serve as the allowed-character
         * set for digit-only input.
         */
        const val ACCEPTED_DIGITS = "0123456789"

        const val MIN_NUMBER_OF_CHARACTERS_FOR_NAME = 2
        const val MAX_NUMBER_OF_CHARACTERS_FOR_NAME = 20
        const val MIN_NUMBER_OF_CHARACTERS_FOR_STREET = 5
        const val MAX_NUMBER_OF_CHARACTERS_FOR_STREET = 130
        const val MAX_NUMBER_OF_CHARACTERS_FOR_ADDRESS = 255
        const val MIN_NUMBER_OF_CHARACTERS_FOR_ADDRESS_NUMBER = 1
        const val MIN_NUMBER_OF_CHARACTERS_FOR_COMPANY_NAME = 2
        const val MIN_NUMBER_OF_CHARACTERS_FOR_COMPANY_CONTACT_NAME = 2
        const val MIN_NUMBER_OF_CHARACTER_COMPANY_REGISTRATION_NUMBER = 2
        const val MAX_NUMBER_OF_CHARACTERS_FOR_COMPANY_CONTACT_NAME = 200
        const val MAX_NUMBER_OF_CHARACTERS_FOR_ADDRESS_NUMBER = 20
        const val MAX_NUMBER_OF_CHARACTERS_FOR_COMPANY_NAME = 150
        const val MAX_NUMBER_OF_CHARACTERS_COMPANY_REGISTRATION_NUMBER = 30
        const val MIN_NUMBER_OF_CHARACTERS_FOR_ADDRESS = 5
        const val MAX_NUMBER_OF_CHARACTERS_FOR_AWB = 50
        const val MAX_NUMBER_OF_CHARACTERS_ADDRESS_ALIAS = 50
        const val MAX_NUMBER_OF_CHARACTERS_BUILDING_DETAILS = 50
        const val MAX_NUMBER_OF_CHARACTERS_FOR_REDIRECT_TO_NEIGHBOUR_ADDRESS = 60
        /**
         * A minimum of 0 lets an empty alias pass a length >= minimum check; every other MIN limit
         * here is at least 1.
         */
        const val MIN_NUMBER_OF_CHARACTERS_ADDRESS_ALIAS = 0
        const val MAX_NUMBER_OF_DISPLAYED_AWBS = 4

    }

    /**
     * On Linux, /proc/self/status has a "TracerPid:" line whose value is 0 when no process is
     * tracing the current one and is the tracer's process id otherwise.
     */
    object ThreatDetection {
        const val THREAT_DETECTION_DIALOG_KEY_TAG = "THREAT_DETECTION_DIALOG_TAG"
        const val TRACER_P_ID_NAME = "TracerPid"
        const val TRACER_P_ID_PROCESS_PATH = "/proc/self/status"
    }

    /**
     * Several objects below declare a HAS_SAVED_STATE_KEY, but each holds a different string, so
     * they don't overwrite one another when written to the same Bundle.
     */
    object SettingsSaveStateKeys {
        const val ONE_TRUST_INITIALISED_KEY = "CONSENT_SETTINGS_ONE_TRUST_INITIALISED_KEY"
        const val HAS_SAVED_STATE_KEY = "CONSENT_SETTINGS_HAS_SAVED_STATE_KEY"
    }

    /**
     * Each C2C value is distinct and starts with C2C_, so all of them can live in one saved-state
     * Bundle without one value replacing another.
     */
    object C2CSaveStateKeys {
        const val C2C_AWB_SERVICES_KEY = "C2C_AWB_SERVICES_KEY"
        const val C2C_ANALYTICS_STATE_KEY = "C2C_ANALYTICS_STATE_KEY"
        const val C2C_CACHED_BILLING_KEY = "C2C_CACHED_BILLING_KEY"
        const val C2C_CACHED_VOUCHER_KEY = "C2C_CACHED_VOUCHER_KEY"
        const val C2C_PAYMENT_CARDS_KEY = "C2C_PAYMENT_CARDS_KEY"
        const val C2C_SUGGESTED_ADDRESSES_KEY = "C2C_SUGGESTED_ADDRESSES_KEY"
        const val C2C_PAYLOAD_KEY = "C2C_PAYLOAD_KEY"
        const val C2C_CONTAINS_SAVED_STATE_KEY = "C2C_CONTAINS_SAVED_STATE_KEY"
        const val C2C_IS_PRIMARY_INDIVIDUAL_KEY = "C2C_IS_PRIMARY_INDIVIDUAL_KEY"
        const val C2C_INDIVIDUAL_BILLING_KEY = "C2C_INDIVIDUAL_BILLING_KEY"
        const val C2C_BUSINESS_BILLING_KEY = "C2C_BUSINESS_BILLING_KEY"
        const val C2C_ADDRESSES_LIST_KEY = "C2C_ADDRESSES_LIST_KEY"
        const val C2C_PRICE_THRESHOLD_EXCEEDED_KEY = "C2C_PRICE_THRESHOLD_EXCEEDED_KEY"
        const val C2C_SELECTED_CYSAFEN_DETAILS_KEY = "C2C_SELECTED_CYSAFEN_DETAILS_KEY"
        const val C2C_CAMPAIGN_KEY = "C2C_CAMPAIGN_KEY"
    }

    /**
     * Positions are counted from TOP_INDEX, which is 0; in the individual form, first name is at 2
     * and postal code at 6, so the values must follow the order of the displayed items.
     */
    object C2CScrollIndexes {
        const val TOP_INDEX = 0

        object StepOne {
            const val BOTTOM_SPACER_INDEX = 7
        }

        object StepThree {
            object AddressPickUpState {
                const val ADDRESS_FORM_INDEX = 1
                const val CONTACT_DETAILS_FORM_INDEX = 3
            }

            object CysafenPickUpState {
                const val CYSAFEN_INDEX = 1
            }
        }

        object StepFour {
            object NewBusinessForm {
                const val COMPANY_ID_INDEX = 2
                const val COMPANY_NAME_INDEX = 3
                const val COMPANY_REG_NUMB_INDEX = 4
                const val CITY_AND_COUNTY_INDEX = 5
                const val ADDRESS_INDEX = 6
            }

            object NewIndividualForm {
                const val FIRST_NAME_INDEX = 2
                const val LAST_NAME_INDEX = 3
                const val CITY_AND_COUNTY_INDEX = 4
                const val ADDRESS_INDEX = 5
                const val POSTAL_CODE_INDEX = 6
            }
        }
    }

    object SolleVexSaveStateKeys {
        const val HAS_SAVED_STATE_KEY = "CYSAFEN_AUTO_EXTEND_HAS_SAVED_STATE_KEY"
    }

    object CysafenExtendPaymentSuccessSaveStateKeys {
        const val HAS_SAVED_STATE_KEY = "CYSAFEN_EXTEND_PAYMENT_SAVED_STATE_KEY"
        const val HAS_SUCCESS_ANIMATION_VISIBLE_KEY = "CYSAFEN_EXTEND_PAYMENT_HAS_SUCCESS_ANIMATION_VISIBLE_KEY"
    }


    object RegisterPartTwoSaveStateKeys {
        const val UI_STATE_KEY = "REGISTER_PART_TWO_UI_STATE_KEY"
        const val HAS_SAVED_STATE_KEY = "REGISTER_PART_TWO_HAS_SAVED_STATE_KEY"
    }

    object MainTabsSaveStateKeys {
        const val SELECTED_TAB = "MAIN_TABS_SELECTED_TAB_KEY"
        const val HAS_SAVED_STATE_KEY = "MAIN_TABS_HAS_SAVED_STATE_KEY"
    }

    object RateCourierSaveStateKeys {
        const val HAS_SAVED_STATE_KEY = "RATE_COURIER_HAS_SAVED_STATE_KEY"
        const val UI_STATE_KEY = "RATE_COURIER_UI_STATE_KEY"
    }

    /**
     * The string value is what gets persisted. Several values differ from their names, as
     * IS_LANGUAGE_FIRST_SELECTED shows, and changing a value leaves anything already stored under
     * the old string unread.
     */
    object SharedPreferencesKeys {
        /**
         * This is the name of the preference file, not a key inside it.
         */
        const val ENCRYPTED_PREFS_FILE_NAME = "app_encrypted_prefs"
        const val LANGUAGE_KEY = "LANGUAGE_KEY"
        const val IS_FIRST_TIME_ASKED_FOR_NOTIFICATION_PERMISSION = "IS_FIRST_TIME_ASKED_FOR_NOTIFICATION_PERMISSION"
        const val ENCRYPTED_PREFS_DB_PASSPHRASE_KEY = "ENCRYPTED_PREFS_DB_PASSPHRASE_KEY"
        const val HAS_ONE_TRUST_RECEIVED_CONSENT = "HAS_OT_RECEIVED_CONSENT"
        const val IS_SINGULAR_INITIALISED = "IS_SINGULAR_INITIALISED"
        const val IS_SINGULAR_CUSTOM_USER_ID_SET = "IS_SINGULAR_CUSTOM_USER_ID_SET"
        const val IS_SINGULAR_CONSENT_SET = "IS_SINGULAR_CONSENT_SET"
        const val IS_LANGUAGE_FIRST_SELECTED = "SAMEDAY_LANGUAGE_FIRST_SELECTED"
        const val IS_TUTORIAL_FIRST_SEEN = "SAMEDAY_TUTORIAL_FIRST_SEEN"
        const val USER_ID_WHICH_ALREADY_PURCHASED = "USER_ID_WHICH_ALREADY_PURCHASED"
        const val ARE_NOTIFICATIONS_PERMISSIONS_GRANTED = "ARE_NOTIFICATIONS_PERMISSIONS_GRANTED"
        const val CLARITY_CONSENT_STATE_KEY = "CLARITY_CONSENT_STATE_KEY"
        const val IS_APP_OPENED_BY_NEW_INSTALL = "IS_APP_OPENED_ON_NEW_INSTALL"
        const val LAST_IN_APP_REVIEW_TIMESTAMP = "LAST_IN_APP_REVIEW_TIMESTAMP"
        const val NOTIFICATION_COUNTER_KEY = "NOTIFICATION_COUNTER_KEY"
        /**
         * The values of the live-tracking test keys begin with DEBUG_ONLY while their names begin
         * with TEST_ONLY, so searching the stored data by name prefix misses them.
         */
        const val TEST_ONLY_DATA_IS_ENABLED = "TEST_ONLY_DATA_IS_ENABLED_KEY"
        const val TEST_ONLY_BANNERS_COUNT = "TEST_ONLY_BANNERS_COUNT_KEY"
        const val TEST_ONLY_ENVIRONMENT = "TEST_ONLY_ENVIRONMENT_KEY"
        const val TEST_ONLY_LIVE_TRACKING_AWB_ID = "DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB_KEY"
        const val TEST_ONLY_LIVE_TRACKING_COURIER_ID = "DEBUG_ONLY_LIVE_TRACKING_COURIER_ID_KEY"
        const val TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET = "TIME_UNTIL_SHOW_NOTIFICATION_PERMISSION_BOTTOM_SHEET"
        const val IS_DEV_TOOLS_TIMER_SET = "IS_DEV_TOOLS_TIMER_SET"
        const val DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER = "DEV_TOOLS_EXPIRE_TIME_NOTIFICATION_REMINDER"
        const val DEV_TOOLS_TIME_AMOUNT_IN_SECONDS_FOR_NOTIFICATION_REMINDER = "DEV_TOOLS_TIME_AMOUNT_IN_SECONDS_FOR_NOTIFICATION_REMINDER"
        const val CYSAFEN_AUTO_EXTEND_REMINDER_TIMESTAMP = "CYSAFEN_AUTO_EXTEND_REMINDER_TIMESTAMP"
        const val TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER = "TEST_ONLY_NUMBER_OF_MINUTES_UNTIL_SHOW_AUTO_EXTEND_INFO_CONTAINER"
    }

    object DatabaseEncryption {
        /**
         * 16 bytes is 128 bits.
         */
        const val PASSPHRASE_BYTE_LENGTH = 16
    }

    object Database {
        /**
         * These are database file names; changing MAIN_DATABASE_NAME makes the database open a
         * different file, leaving existing data in the file under the old name.
         */
        const val MAIN_DATABASE_NAME = "encrypted-database-sameday"
        const val OLD_DATABASE_NAME_1 = "database-sameday"
        const val DESTRUCTIVE_ON_MIGRATION_DATABASE_NAME = "encrypted-destructive-on-migration-database-sameday"
        /**
         * Declared as Long (1L), unlike the Int keys in DatabasePrimaryKeys below, so comparing
         * the two needs a conversion.
         */
        const val FCM_TOKEN_DEFAULT_DB_ID = 1L
    }

    /**
     * All seven ids are the Int 1; they are separate names for the same value, so they can't be
     * told apart by value.
     */
    object DatabasePrimaryKeys {
        const val LAST_USED_PAYMENT_METHOD_DATABASE_ID = 1
        const val MAX_NUMB_OF_DAYS_FOR_POSTPONE_DATABASE_ID = 1
        const val ACTIVE_PAYMENTS_METHODS_DATABASE_ID = 1
        const val CYSAFEN_DATABASE_ID = 1
        const val AWB_DETAILS_DATABASE_ID = 1
        const val LEGAL_DAYS_OFF_DATABASE_ID = 1
        const val RATE_COURIER_FORM_DATABASE_ID = 1
    }

    /**
     * Pattern letters follow the Java date patterns: yyyy is the year, MM the month number, mm
     * minutes, HH the 24-hour hour, SSS milliseconds, and text in single quotes is literal.
     */
    object DateFormats {
        const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
        const val DATE_FORMAT_DD_MM_YYYY_WITH_DOT_SEPARATOR = "dd.MM.yyyy"
        /**
         * The quoted 'Z' is a literal character, not a zone, so a parser requires a trailing Z but
         * applies no offset; a value ending in ".123Z" is read as UTC only when the formatter's
         * zone is set to UTC.
         */
        const val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DATE_FORMAT_D_MM_YYYY = "d MMM yyyy"
        /**
         * A const may be initialised from another const, so this always equals
         * DATE_FORMAT_YYYY_MM_DD.
         */
        const val OUTPUT_DATE_FORMAT_POSTPONE = DATE_FORMAT_YYYY_MM_DD
        const val HISTORY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * EEEE produces the full day name and MMMM the full month name in the formatter's Locale,
         * so the output language follows that Locale.
         */
        const val CYSAFEN_EXTEND_TIME_FORMAT = "EEEE dd.MM"
        const val OUTPUT_DATE_FORMAT_HISTORY = "EEEE, dd MMMM"
        const val OUTPUT_DATE_FORMAT_DETAILS_AWB = "d MMMM yyyy"
        const val OUTPUT_DATE_FORMAT_NOTIFICATION = "dd MMMM yyyy"
        const val OUTPUT_DATE_FORMAT_EXTEND_CYSAFEN = "EEEE, dd.MM HH:mm"
        /**
         * An unquoted ZZZ matches a numeric offset such as +0300, unlike the literal 'Z' used in
         * the pattern above.
         */
        const val REMOTE_DATE_FORMAT_V1 = "yyyy-MM-dd'T'HH:mm:ssZZZ"
        const val REMOTE_DATE_FORMAT_V2 = "yyyy-MM-dd'T'HH:mm:ss"  //2022-06-08T09:35:25
        const val REMOTE_DATE_FORMAT_V3 = "yyyy-MM-dd HH:mm:ss"  //2022-05-05 09:00:00
        const val REMOTE_DATE_FORMAT_V4 = "HH:mm" //11:00
        const val DEFAULT_OUTPUT_DATE_FORMAT = "dd MMM HH:mm" //19 Nov 15:00
        const val DAY_IN_WEEK_FULL = "EEEE" //Monday
        const val DAY_IN_WEEK_SHORT = "EE" //Mon
        const val DAY_IN_MONTH = "d" //19
        const val DAY_IN_MONTH_AND_MONTH = "d MMMM" //19 November
        const val DAY_IN_MONTH_AND_MONTH_LONG = "EEEE, d MMMM" //Monday, 10 November
        /**
         * Holds the same pattern as DAY_IN_MONTH_AND_MONTH ("d MMMM").
         */
        const val DAY_IN_MONTH_AND_MONTH_LONG_WITHOUT_DAY_IN_WEEK = "d MMMM" // 10 November
        const val DAY_IN_MONTH_AND_MONTH_SHORT = "dMMM" //19Nov
        const val DATE_FORMAT_LONG_PIN_AVAILABILITY = "EEEE, d MMM HH:mm"
        const val MONTH_AND_YEAR_FORMAT = "MMMM yyyy"
        const val MONTH_FULL = "MMMM"
    }

    object DecimalFormats {
        /**
         * Groups thousands, keeps at least one integer digit and drops trailing fraction zeros:
         * 1234.5 becomes "1,234.5" and 2.00 becomes "2", with the separators taken from the
         * locale's symbols.
         */
        const val DECIMAL_FORMAT_WITHOUT_TRAILING_ZEROS = "#,##0.##"
    }

    object Currency {
        const val EURO = "\u20ac"
    }

    object DeepAndDynamicLinks {
        /**
         * Ends with "=", so the AWB value follows it directly in the link.
         */
        const val PATH_SEGMENT_SEARCH_AWB = "awb="
        const val PATH_START_SEND_C2C = "/trimite-colete"
        /**
         * PATH_START_SEND_C2C is a prefix of PATH_START_SEND_C2C_NEW, so a startsWith check
         * against the shorter path also matches the longer one; the order in which they are
         * checked decides which one wins.
         */
        const val PATH_START_SEND_C2C_NEW = "/trimite-colete-new"
        const val PATH_START_SAMEDAY_APP_C2C = "/courier-app/c2c"
    }

    /**
     * AWB_SERVICE_LOCKER and AWB_ISSUED_STATUS are both 1, so each must be compared against its
     * own field. The card-state strings such as "4HD" are matched exactly, including case.
     */
    object AwbStatuses {
        const val AWB_STATUS_COLLECTED_CANCELLED = 74
        const val AWB_STATUS_IN_DELIVERY = 33
        const val AWB_STATUS_RETURNED = 46
        const val AWB_SERVICE_LOCKER = 1
        const val AWB_PAYMENT_ONLINE_FINISHED = 146
        const val AWB_PAYMENT_UNFINISHED_HOME = -1
        const val AWB_ISSUED_STATUS = 1
        const val AWB_ALLOCATED_FOR_PICKUP = 23
        const val IN_DELIVERY_CARD_STATE = "4HD"
        const val IN_PUDO_CARD_STATE = "4PUDO"
        const val IN_CYSAFEN_CARD_STATE = "4EB"
    }
}
