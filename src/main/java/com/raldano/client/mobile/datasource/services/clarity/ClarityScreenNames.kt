/*
 * Pairs each app screen with a fixed string label, read through the value property. Every label
 * ends in _android.
 */
package com.raldano.client.mobile.datasource.services.clarity

enum class ClarityScreenNames(val value: String) {

    HOME("home_android"),

    OOH_MAP("map_android"),

    HISTORY("history_android"),

    /**
     * DRAWER is labelled account_android, which differs from MY_ACCOUNT's my_account_android, so
     * the two screens are reported separately.
     */
    DRAWER("account_android"),

    /**
     * These are the numbered C2C steps. Steps two and three each have an HD and an OOH variant
     * with their own labels.
     */
    C2C_STEP_ONE("step_one_android"),
    C2C_STEP_TWO_HD("sender_hd_android"),
    C2C_STEP_TWO_OOH("sender_ooh_android"),
    C2C_STEP_THREE_HD("recipient_hd_android"),
    C2C_STEP_THREE_OOH("recipient_ooh_android"),
    C2C_STEP_FOUR("payment_billing_android"),
    C2C_STEP_FIVE("summary_android"),
    C2C_THANK_YOU("thank_you_android"),

    /**
     * Enum names here do not always match their labels. For example, MY_EASYBOXES maps to
     * favorite_ooh_android and SEARCH_AWB maps to search_android.
     */
    MY_ACCOUNT("my_account_android"),
    MY_ADDRESSES("my_addresses_android"),
    ADDRESS_DETAILS("add_or_edit_address_android"),
    MY_EASYBOXES("favorite_ooh_android"),
    MY_BILLING_ADDRESSES("my_billing_android"),
    INDIVIDUAL_BILLING_ADDRESS_DETAILS("individual_add_or_edit_address_android"),
    BUSINESS_BILLING_ADDRESS_DETAILS("business_add_or_edit_address_android"),
    MY_CARDS("my_cards_android"),
    MY_VOUCHERS("my_voucher_android"),
    SEARCH_AWB("search_android"),
    NOTIFICATIONS("my_notifications_android"),
    DETAILS_AWB("details_android"),

    REDIRECT_TO_ADDRESS("redirect_address_android"),
    REDIRECT_TO_OOH("redirect_ooh_android"),
    POSTPONE("postpone_android"),
    REDIRECT_TO_NEIGHBOUR("neighbour_android"),
    EXTEND_CYSAFEN("extend_android"),
    RATE_COURIER("rate_courier_android"),
    AUTO_EXTEND("autoextend_android");

}
