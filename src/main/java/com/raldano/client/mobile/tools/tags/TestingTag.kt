/*
 * Enumerates identifiers for tagged UI elements, pairing each constant with one literal string
 * held in tagName, the only data a constant carries. The section comments group constants by
 * screen or flow, but that grouping lives only in comments and has no effect in code. Constant
 * names and their strings often differ in wording, spelling or number, and several strings contain
 * capital letters. Anything matching an element against a tag therefore has to use the exact
 * tagName, never a string derived from the constant name.
 */
package com.raldano.client.mobile.tools.tags

/**
 * tagName is fixed at declaration and cannot change, and the enum offers no lookup from string
 * back to constant. Declaration order sets each constant's ordinal, so inserting a constant
 * mid-list shifts the ordinal of every later one.
 */
enum class TestingTag(val tagName: String) {
    /**
     * Empty tag for testing purposes
     */
    NO_TAG(""),

    // Login and register tags specifics
    SKIP_TUTORIAL_BUTTON("skip_tutorial_button"),
    BEGIN_REGISTER_BUTTON("begin_register_button"),
    BEGIN_LOGIN_BUTTON("begin_login_button"),
    /**
     * The value keeps a capital M that the neighbouring values do not have, so an exact comparison
     * against an all-lowercase form will not match.
     */
    EMAG_LOGIN_BUTTON("eMag_login_button"),
    GOOGLE_LOGIN_BUTTON("google_login_button"),
    USER_GREETING_TEXT("user_greeting_text"),
    ACCOUNT_LOGOUT_BUTTON("account_logout_button"),

    // Tab items tag specifics
    HOMEPAGE_TAB("go_to_homepage_button"),
    LOCATIONS_TAB("go_to_locations_button"),
    HISTORY_TAB("go_to_history_button"),
    ACCOUNT_TAB("account_main_menu_button"),

    // Add addresses page tags
    ADD_ADDRESSES_TITLE("add_addresses_title"),
    ADD_ADDRESSES_DESCRIPTION("add_addresses_description"),
    /**
     * The value is singular, add_address_button, although this constant and its two siblings say
     * ADDRESSES.
     */
    ADD_ADDRESSES_BUTTON("add_address_button"),

    // Add cysafen page tags
    ADD_FAVORITE_CYSAFEN_TITLE("add_favourite_cysafen_title"),
    ADD_FAVORITE_CYSAFEN_DESCRIPTION("add_favourite_cysafen_description"),
    ADD_FAVORITE_CYSAFEN_BUTTON("add_favourite_cysafen_button"),

    // Add payment card page tags
    ADD_PAYMENT_CARD_TITLE("add_payment_card_title"),
    ADD_PAYMENT_CARD_DESCRIPTION("add_payment_card_description"),
    ADD_PAYMENT_CARD_BUTTON("add_payment_card_button"),

    // Language change flags specifics
    FLAG_PRIMARY_LANGUAGE_BUTTON("first_flag"),
    FLAG_ENGLISH_BUTTON("flag_english"),

    // General Button tag specifics
    CONTINUE_BUTTON("continue_button"),
    CONFIRM_CHOICE_BUTTON("confirm_choice_button"),
    CANCEL_CHOICE_BUTTON("cancel_choice_button"),
    CLOSE_PAGE_X_BUTTON("close_page_x_button"),

    // Homepage logo tag specifics
    SAMEDAY_HOMEPAGE_LOGO("sameday_homepage_logo"),

    // Home Screen with no awbs Tag specifics
    HOME_SCREEN_EMPTY_STATE_MAIN_TITLE("empty_state_main_title"),
    /**
     * The empty-state values drop the HOME_SCREEN prefix, for example empty_state_main_title. The
     * sender and recipient list headers below keep their role word instead.
     */
    HOME_SCREEN_EMPTY_STATE_MAIN_DESCRIPTION("empty_state_main_description"),
    HOME_SCREEN_EMPTY_STATE_CARD_SECTION_HEADER("empty_state_card_section_header"),

    // Home Screen with awb as sender Tag specifics
    HOME_SCREEN_SENDER_AWB_LIST_HEADER("sender_awb_list_header"),
    SENDER_ORDER_STATUS_TITLE("sender_order_status_title"),
    SENDER_ORDER_AWB_NUMBER("sender_order_awb_number"),
    COPY_AWB_NUMBER_BUTTON("copy_awb_number_button"),

    // Home Screen with awb as recipient Tag specifics
    HOME_SCREEN_RECIPIENT_AWB_LIST_HEADER("recipient_awb_list_header"),
    RECIPIENT_ORDER_STATUS_TITLE("recipient_order_status_title"),
    RECIPIENT_ORDER_AWB_NUMBER("recipient_order_awb_number"),

    // Common tags specific for both Sender and Recipient orders view.
    BEGIN_PAYMENT_FLOW_BUTTON("begin_payment_flow_button"),
    GOOGLE_PAY_BUTTON("google_pay_button"),

    // ALL Order Status Screen sender/recipient content
    ORDER_STATUS_TITLE("order_status_title"),
    ORDER_STATUS_DESCRIPTION("order_status_description"),

    // ALL Parcel Info with Card Payment method screen tags
    PAYMENT_COST_HEADER("payment_cost_header"),
    CARD_PAYMENT_DESCRIPTION("card_payment_description"),

    // Delivery status history screen - button on HOME ORDER STATUS Screen
    DELIVERY_STATUS_HISTORY("delivery_status_history"),

    // History screen items tag specifics
    STATUS_HISTORY_LIST_ITEM("status_history_list_item"),
    BACK_ARROW("back_arrow"),

    // Payment card details screen tags
    PAYMENT_TITLE("payment_title"),
    PAYMENT_VALUE("payment_value"),
    CARD_DETAILS_SENDER_INFO_TITLE("card_details_sender_info_title"),
    CARD_DETAILS_SENDER_INFO_DESCRIPTION("card_details_sender_info_description"),
    CARD_DETAILS_SENDER_INFO_PHONE_TITLE("card_details_sender_info_phone_title"),
    CARD_DETAILS_SENDER_INFO_PHONE_VALUE("card_details_sender_info_phone_value"),
    CARD_DETAILS_RECIPIENT_INFO_TITLE("card_details_recipient_info_title"),
    CARD_DETAILS_RECIPIENT_INFO_DESCRIPTION("card_details_recipient_info_description"),
    CARD_DETAILS_RECIPIENT_INFO_PHONE_TITLE("card_details_recipient_info_phone_title"),
    CARD_DETAILS_RECIPIENT_INFO_PHONE_VALUE("card_details_recipient_info_phone_value"),

    // Payment card service info tags
    PARCEL_OPENING_CHECK_SERVICE_TITLE("parcel_opening_check_service_title"),
    PARCEL_INSURANCE_SERVICE_TITLE("parcel_insurance_service_title"),
    PARCEL_INSURANCE_SERVICE_VALUE("parcel_insurance_service_value"),
    CASH_ON_DELIVERY_SERVICE_TITLE("cash_on_delivery_service_title"),
    CASH_ON_DELIVERY_SERVICE_VALUE("cash_on_delivery_service_value"),

    // Checked/unchecked mark icons
    CHECKED_MARK_ICON("checked_mark_icon"),
    UNCHECKED_MARK_ICON("unchecked_mark_icon"),

    // Thank you page tags
    QR_CODE_IMAGE("qr_code_image"),
    QR_CODE_PIN_INFO_MESSAGE("qr_code_pin_info_message"),

    /**
     * These constants have no section comment of their own and mix locker, billing and
     * section-state tags.
     */
    EXTEND_LOCKER_TIME_BUTTON("extend_locker_time_button"),
    ADD_BILLING_DATA_BUTTON("add_billing_data_button"),
    /**
     * This is the only value here that ends in an underscore, so any text appended to it follows
     * that underscore directly. For example, appending 2 gives extend_locker_time_option_2.
     */
    EXTEND_LOCKER_TIME_OPTION("extend_locker_time_option_"),
    PERSONAL_SECTION_TITLE("personal_section_title"),
    COMPANY_SECTION_TITLE("company_section_title"),
    ACTIVE_SECTION_ICON("active_section_icon"),
    INACTIVE_SECTION_ICON("inactive_section_icon"),
    PERSONAL_SECTION_EMPTY_STATE_DESCRIPTION("personal_section_empty_state_description"),
    COMPANY_SECTION_EMPTY_STATE_DESCRIPTION("company_section_empty_state_description"),

    // Edit user details tags
    FIRST_NAME_INPUT_BOX("first_name_input_box"),
    LAST_NAME_INPUT_BOX("last_name_input_box"),
    /**
     * INVOICE_COMPANY_NAME further down has this same value, company_name_input_box, so two
     * constants resolve to one string and the string alone cannot tell them apart.
     */
    COMPANY_NAME_INPUT_BOX("company_name_input_box"),
    ADDRESS_INPUT_BOX("address_input_box"),
    ADDRESS_INPUT_NUMBER_BOX("address_input_number_box"),
    OTHER_ADDRESS_MISC_INPUT_BOX("other_address_misc_input_box"),
    EMAIL_ADDRESS_INPUT_BOX("email_address_input_box"),
    POSTAL_CODE_INPUT_BOX("postal_code_input_box"),
    COUNTY_CITY_PICKER("county_city_picker"),
    CHANGE_BUTTON("change_button"),
    BILLING_DATA_FIRST_LAST_USER_NAME_VALUE("billing_data_first_last_user_name_value"),
    BILLING_DATA_ADDRESS_VALUE("billing_data_address_value"),

    // Locker extension confirmation page tags
    LOCKER_EXTENSION_CONFIRMATION_MESSAGE("locker_extension_confirmation_message"),
    DELIVERY_ESTIMATE_TITLE("delivery_estimate_title"),
    DELIVERY_ESTIMATE_VALUE("delivery_estimate_value"),
    AWB_OPTIONS_BUTTON("awb_options_button"),
    PAYMENT_METHOD_AREA_TITLE("payment_method_area_title"),

    // Empty state add addresses page
    MY_ADDRESSES_PAGE_REDIRECT_BUTTON("my_addresses_page_redirect_button"),
    MY_ADDRESSES_PAGE_TITLE("my_addresses_page_title"),
    MY_ADDRESSES_EMPTY_STATE_TEXT("my_addresses_empty_state_text"),

    // Add address screen tags
    CITY_AND_LOCALITY_PICKER("city_and_locality_picker"),
    DESIGNATION_INPUT_BOX("designation_input_box"),
    PHONE_NUMBER_INPUT_BOX("phone_number_input_box"),
    COUNTRY_CODE_PREFIX_NUMBER("country_code_prefix_number"),
    COUNTRY_CODE_PREFIX_FLAG("country_code_prefix_flag"),
    REMOVE_VALUE("remove_value"),
    SAVE_ADDRESS_BUTTON("save_address_button"),

    // Available addresses section screen tags
    DESIGNATION_TEXT("designation_text"),
    ADDRESS_DETAILS_TEXT("address_details_text"),
    ADDRESS_ICON("address_icon"),
    FAVOURITE_BUTTON("favourite_button"),
    ACCESS_CARD_DATA_ICON("access_card_data_icon"),
    DELETE_BUTTON("delete_button"),

    // Error handling on editing address tags
    LOCALITY_AND_CITY_PICKER_ERROR("locality_and_city_picker_error"),
    /**
     * The value ends in _error, while the invoice error values below end in _error_text.
     * ADDRESS_INPUT_BOX_ERROR and INVOICE_ADDRESS_ERROR therefore name different strings for the
     * same input box.
     */
    ADDRESS_INPUT_BOX_ERROR("address_input_box_error"),
    EDIT_BUTTON("edit_button"),

    // Edit Invoice data tags
    INVOICE_MENU_ITEM("billing_addresses_page_redirect_button"),
    INVOICE_DETAILS_SAVE("save_button"),
    INVOICE_SELECTION_VALIDATION("personal_section_text_validation"),
    INVOICE_CUI("cui_input_box"),
    /**
     * This duplicates the value of COMPANY_NAME_INPUT_BOX, so changing either string makes the two
     * tags differ.
     */
    INVOICE_COMPANY_NAME("company_name_input_box"),
    INVOICE_REGISTRY_NUMBER("registry_number_input_box"),
    INVOICE_ADDRESS("company_address_input_box"),

    // Invoice error messages
    INVOICE_FIRST_NAME_ERROR("first_name_input_box_error_text"),
    INVOICE_LAST_NAME_ERROR("last_name_input_box_error_text"),
    INVOICE_CITY_PICKER_ERROR("county_city_picker_error_text"),
    INVOICE_ADDRESS_ERROR("address_input_box_error_text"),
    INVOICE_CUI_ERROR("cui_input_box_error_text"),
    INVOICE_COMPANY_NAME_ERROR("company_name_input_box_error_text"),
    INVOICE_REGISTRY_NUMBER_ERROR("registry_number_input_box_error_text"),
    INVOICE_COMPANY_ADDRESS_ERROR("company_address_input_box_error_text"),

    // Empty state add ooh page
    FAVOURITE_CYSAFEN_PAGE_REDIRECT_BUTTON("favourite_cysafen_page_redirect_button"),
    /**
     * The value is singular, "my_cysafen_page_title", although the constant name is plural.
     */
    MY_EASYBOXES_PAGE_TITLE("my_cysafen_page_title"),
    MY_CYSAFEN_EMPTY_STATE_TEXT("my_cysafen_empty_state_text"),

    // Add OOH page elements
    ADD_CYSAFEN_BUTTON("add_cysafen_button"),
    /**
     * The values here say cysafen where the constant names say OOH.
     */
    SEARCH_OOH_INPUT_BOX("search_cysafen_input_box"),
    SEARCH_RESULT_OPTION("search_result_option"),
    /**
     * This value spells "favorites", while the favourite cysafen tags above spell "favourite".
     */
    ADD_OOH_TO_FAVORITES_BUTTON("add_cysafen_to_favorites_button"),
    ADD_OOH_TO_FAVORITES_BUTTON_TEXT("add_cysafen_to_favorites_button_text"),

    /**
     * This group has no section comment, and its values are the constant names in lower case, so
     * here the name does predict the string.
     */
    MY_CARDS_REDIRECT_BUTTON("my_cards_redirect_button"),
    MY_PAYMENT_CARDS_PAGE_TITLE("my_payment_cards_page_title"),
    MY_CARDS_EMPTY_STATE_DESCRIPTION("my_cards_empty_state_description"),
    PAYMENT_CARD_CONFIDENTIAL_CARD_NUMBER("payment_card_confidential_card_number"),
    PAYMENT_CARD_EXPIRY_DATE("payment_card_expiry_date"),
    // Tags for maintenance screen
    MAINTENANCE_TITLE("maintenance_title"),
    MAINTENANCE_DESCRIPTION("maintenance_description"),

    //Embedded card for payment option new card select from list of payments options
    NEW_CARD_PAYMENT_METHOD_OPTION("new_card_payment_method_option"),
    ON_OFF_SLIDER("on_off_slider"),

    // Test Data Component

    TEST_DATA_COMPONENT("test_data_component"),

    //Account Data
    ACCOUNT_DATA_REDIRECT_BUTTON("account_data_redirect_button"),
    DELETE_ACCOUNT_BUTTON("delete_account_button"),
    BOTTOM_SHEET_DESCRIPTION_MESSAGE("bottom_sheet_description_message"),
    ACCOUNT_DATA_FORM_FIRST_NAME_TEXT("account_data_form_first_name_text"),
    SAVE_ACCOUNT_DATA_BUTTON("save_account_data_button"),

    SEND_AWB_BUTTON("send_awb_button"),

    // Pickup AWB from cysafen/home screen tags
    PICKUP_AWB_BOTTOM_SHEET_TITLE("pickup_awb_bottom_sheet_title"),
    /**
     * The four bottom-sheet option values drop BOTTOMSHEET from the constant name. For example,
     * PICKUP_FROM_HOME_BOTTOMSHEET_OPTION_TITLE maps to pickup_from_home_option_title.
     */
    PICKUP_FROM_CYSAFEN_BOTTOMSHEET_OPTION_TITLE("pickup_from_cysafen_option_title"),
    PICKUP_FROM_CYSAFEN_BOTTOMSHEET_OPTION_DESCRIPTION("pickup_from_cysafen_option_description"),
    PICKUP_FROM_HOME_BOTTOMSHEET_OPTION_TITLE("pickup_from_home_option_title"),
    PICKUP_FROM_HOME_BOTTOMSHEET_OPTION_DESCRIPTION("pickup_from_home_option_description"),
    CHOOSE_CYSAFEN_TEXT("choose_cysafen_text"),
    CYSAFEN_NAME_TEXT("cysafen_name_text"),
    /**
     * The value says as_destination_button where the constant says FOR_DELIVERY.
     */
    SELECT_CYSAFEN_FOR_DELIVERY("select_cysafen_as_destination_button"),
    CHOOSE_ANOTHER_CYSAFEN_TEXT("choose_another_cysafen_text"),
    SAVE_CHECKBOX("save_checkbox"),
    CYSAFEN_CARD_PAYMENT_METHOD_OPTION("cysafen_card_payment_method_option"),

    // C2C Order form elements
    C2C_FORM_STEP_ONE_PAGE_TITLE("C2C_form_step_one_page_title"),
    C2C_FORM_STEP_TWO_PAGE_TITLE("C2C_form_step_two_page_title"),
    C2C_FORM_STEP_THREE_PAGE_TITLE("C2C_form_step_three_page_title"),
    C2C_FORM_STEP_FOUR_PAGE_TITLE("C2C_form_step_four_page_title"),
    C2C_FORM_STEP_FIVE_PAGE_TITLE("C2C_form_step_five_page_title"),
    C2C_FORM_THANK_YOU_PAGE_TITLE("C2C_form_thank_you_page_title"),

    // C2C Order form first page
    STEP_ONE_LOCKER_DROP_OFF_OPTION_SUB_TITLE("step_one_locker_drop_off_option_sub_title"),
    STEP_ONE_HOME_DROP_OFF_OPTION_SUB_TITLE("step_one_home_drop_off_option_sub_title"),

    /**
     * The route codes L2L, L2H, H2L and H2H stay upper case inside otherwise lowercase values.
     */
    STEP_ONE_L2L_DELIVERY_TO_CYSAFEN_OPTION_TITLE("step_one_L2L_delivery_to_cysafen_option_title"),
    STEP_ONE_L2H_DELIVERY_TO_HOME_OPTION_TITLE("step_one_L2H_delivery_to_home_option_title"),
    STEP_ONE_H2L_DELIVERY_TO_CYSAFEN_OPTION_TITLE("step_one_H2L_delivery_to_cysafen_option_title"),
    STEP_ONE_H2H_DELIVERY_TO_HOME_OPTION_TITLE("step_one_H2H_delivery_to_home_option_title"),

    /**
     * The step-five values are their constant names in lower case, so each sender tag and its
     * recipient counterpart differ only in that one word.
     */
    STEP_FIVE_DELIVERY_DETAILS_AREA_TITLE("step_five_delivery_details_area_title"),
    STEP_FIVE_PICKUP_POINT_OPTION("step_five_pickup_point_option"),
    STEP_FIVE_DROP_OFF_POINT_OPTION("step_five_drop_off_point_option"),

    STEP_FIVE_SENDER_DETAILS_AREA_TITLE("step_five_sender_details_area_title"),
    STEP_FIVE_SENDER_FULL_NAME("step_five_sender_full_name"),
    STEP_FIVE_SENDER_PHONE_NUMBER_AND_EMAIL_ADDRESS("step_five_sender_phone_number_and_email_address"),
    STEP_FIVE_SENDER_DROP_OFF_LOCATION_TITLE("step_five_sender_drop_off_location_title"),
    STEP_FIVE_SENDER_DROP_OFF_LOCATION_ADDRESS("step_five_sender_drop_off_location_address"),

    STEP_FIVE_RECIPIENT_DETAILS_AREA_TITLE("step_five_recipient_details_area_title"),
    STEP_FIVE_RECIPIENT_FULL_NAME("step_five_recipient_full_name"),
    STEP_FIVE_RECIPIENT_PHONE_NUMBER_AND_EMAIL_ADDRESS("step_five_recipient_phone_number_and_email_address"),
    STEP_FIVE_RECIPIENT_DROP_OFF_LOCATION_TITLE("step_five_recipient_drop_off_location_title"),
    STEP_FIVE_RECIPIENT_DROP_OFF_LOCATION_ADDRESS("step_five_recipient_drop_off_location_address"),

    FINALIZE_BUTTON("finalize_button"),

    /**
     * The name and the value spell successfully differently, so a text search using the constant's
     * spelling will not find the value.
     */
    THANK_YOU_PAGE_AWB_SUCCESFULLY_CREATED_TITLE("thank_you_page_awb_successfully_created_title"),
    GENERATED_AWB_NUMBER("generated_awb_number"),

    /**
     * The delivery option values drop the DELIVERY_OPTION prefix. For example,
     * DELIVERY_OPTION_CANCEL_DELIVERY maps to cancel_delivery.
     */
    DELIVERY_OPTION_REDIRECT_TO_ADDRESS("redirect_to_another_address"),
    /**
     * The value says cysafen where the constant says LOCKER.
     */
    DELIVERY_OPTION_REDIRECT_TO_LOCKER("redirect_to_an_cysafen"),
    DELIVERY_OPTION_REDIRECT_TO_NEIGHBOUR("redirect_to_a_neighbour"),
    DELIVERY_OPTION_POSTPONE_DELIVERY("postpone_delivery"),
    DELIVERY_OPTION_CANCEL_DELIVERY("cancel_delivery"),
}
