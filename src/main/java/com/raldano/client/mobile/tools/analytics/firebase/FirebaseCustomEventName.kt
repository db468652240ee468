/*
 * Maps each analytics event constant to the exact string reported to Firebase Analytics as that
 * event's name. Through @Parcelize the enum is Parcelable, and as a FirebaseEventName it can go
 * wherever that interface is accepted. FirebaseDynamicEventName is accepted in the same places and
 * covers names built at runtime. Each constant holds its own literal, so nothing keeps related
 * names in step. A maintainer must edit each sibling string by hand when a naming scheme changes.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirebaseCustomEventName(val eventName: String) : FirebaseEventName {
    /**
     * Firebase event names are case-sensitive, so each string must stay exactly as written.
     * "Log_in" and "log_in" would be counted as two separate events. Casing varies between
     * entries, Title_Case in some and lower snake case in others, and nothing here normalises it.
     */
    LANGUAGE_SELECTION(eventName = "Language_Selection"),
    LANGUAGE_CHANGE(eventName = "Language_Change"),
    LOG_IN(eventName = "Log_in"),
    SIGN_UP(eventName = "Sign_up"),
    AWB_INTERACTION(eventName = "awb_interaction"),
    NOTIFICATION_INTERACTION(eventName = "notification_interaction"),
    NEW_FAVORITE_CYSAFEN(eventName = "New_Favorite_Cysafen"),
    DELETE_CYSAFEN(eventName = "Delete_Cysafen"),
    DELETE_ACCOUNT(eventName = "Delete_Account"),
    ADD_NEW_ADDRESS(eventName = "Add_New_Address"),
    DELETE_ADDRESS(eventName = "Delete_Address"),
    ADD_CARD(eventName = "Add_Card"),
    DELETE_CARD(eventName = "Delete_Card"),
    CANCEL_DELIVERY(eventName = "Cancel_Delivery"),
    POSTPONE_DELIVERY(eventName = "Postpone_Delivery"),
    REDIRECT_ADDRESS(eventName = "Redirect_Address"),
    REDIRECT_NEIGHBOUR(eventName = "Redirect_Neighbour"),
    REDIRECT_CYSAFEN(eventName = "Redirect_Cysafen"),
    PURCHASE_HD(eventName = "Purchase_HD"),
    /**
     * Constant name and string need not match. EXTEND_CYSAFEN_TIME sends "Cysafen_Extend", and the
     * three entries after it send "Extend_..." names.
     */
    EXTEND_CYSAFEN_TIME(eventName = "Cysafen_Extend"),
    EXTEND_CYSAFEN_TIME_PAYMENT(eventName = "Extend_Payment"),
    EXTEND_CYSAFEN_TIME_PAYMENT_CLICK(eventName = "Extend_Payment_Click"),
    EXTEND_CYSAFEN_TIME_PAYMENT_BACK(eventName = "Extend_Back"),
    DELIVERY_OPTION(eventName = "Delivery_Option"),
    /**
     * From here on the constant names do not spell out their strings. C2C_DISPATCH_DETAILS sends
     * "c2c_detalii_expediere", for example. To match a report entry to code, search by the string
     * rather than by the constant.
     */
    C2C_DISPATCH_DETAILS(eventName = "c2c_detalii_expediere"),
    C2C_DELIVERY_DETAILS(eventName = "c2c_detalii_livrare"),
    C2C_SENDER_DETAILS(eventName = "c2c_detalii_predare"),
    C2C_RECIPIENT_PARCEL(eventName = "c2c_livrare_colet"),
    C2C_BILLING_AND_PAYMENT_DETAILS(eventName = "c2c_facturare_livrare"),
    C2C_SUMMARY(eventName = "c2c_sumar"),
    /**
     * C2C_PROCESS_COMPLETE, C2C_PROCESS_COMPLETE_LOCKER and C2C_PROCESS_COMPLETE_HD each hold an
     * independent literal. The suffixed names are not built from the base, so editing one string
     * leaves the other two unchanged.
     */
    C2C_PROCESS_COMPLETE(eventName = "c2c_expediere_final"),
    C2C_PROCESS_COMPLETE_LOCKER(eventName = "c2c_finalizare_comanda_locker"),
    C2C_PROCESS_COMPLETE_HD(eventName = "c2c_finalizare_comanda_hd"),
    C2C_SELECT_AN_CYSAFEN(eventName = "c2c_selecteaza_cysafen"),
    C2C_SELECTED_CYSAFEN(eventName = "c2c_alege_cysafen"),
    /**
     * C2C_SELECTED_CYSAFEN_MAP and C2C_SELECTED_CYSAFEN_SEARCH send the string of
     * C2C_SELECTED_CYSAFEN with "_map" or "_search" appended. A change to that stem has to be
     * repeated in all three entries.
     */
    C2C_SELECTED_CYSAFEN_MAP(eventName = "c2c_alege_cysafen_map"),
    C2C_SELECTED_CYSAFEN_SEARCH(eventName = "c2c_alege_cysafen_search"),
    CHANGE_BILLING_DATA(eventName = "Change_Billing_Data"),
    APP_EVALUATE(eventName = "App_Evaluate"),
    SUPPORT(eventName = "Support"),
    RETRY_SMS(eventName = "Retry_SMS"),
    BANNER_INTERACTION(eventName = "Banner_Interaction"),
    TUTORIAL_SKIP(eventName = "Tutorial_Skip"),
    TUTORIAL_WATCH(eventName = "Tutorial_Watch"),
    TUTORIAL_REWATCH(eventName = "Tutorial_Rewatch"),
    C2C_CREATE_SHIPMENT(eventName = "c2c_creare_expediere"),
    C2C_COLLECT_CASH_ON_DELIVERY(eventName = "c2c_colectare_ramburs"),
    /**
     * C2C_PARCEL_INSURANCE sends "c2c_asigurare", the stem that the C2C_INSURANCE_* entries extend
     * with "_open", "_edit", "_close", "_save", "_delete" and "_max".
     * C2C_COLLECT_CASH_ON_DELIVERY's string is the stem for the C2C_CASH_ON_DELIVERY_COLLECTION_*
     * entries in the same way.
     */
    C2C_PARCEL_INSURANCE(eventName = "c2c_asigurare"),
    C2C_USE_SENDER_DATA(eventName = "c2c_date_exp_facturare"),
    C2C_SAVE_BILLING_DATA(eventName = "c2c_salvare_date_facturare"),
    C2C_BILLING_DATA(eventName = "c2c_date_facturare"),
    C2C_NEW_ACCOUNT(eventName = "c2c_cont_nou"),
    C2C_ADD_NEW_BILLING_DATA(eventName = "c2c_adauga"),
    C2C_EDIT_DATA(eventName = "c2c_modifica"),
    C2C_DELETE_BILLING_DATA(eventName = "c2c_sterge"),
    C2C_SELECT_UNAVAILABLE_CYSAFEN(eventName = "c2c_selecteaza_cysafen_indisponibil"),
    C2C_PURCHASE(eventName = "c2c_purchase"),
    /**
     * "firstPurchase" is the only camelCase string in this enum. Since names are matched with
     * case, it must not be rewritten as "first_purchase" without also changing how reports look it
     * up.
     */
    FIRST_PURCHASE(eventName = "firstPurchase"),
    C2C_SELECT_LOCKER_PICKUP(eventName = "c2c_select_locker_pickup"),
    C2C_SELECT_ADDRESS_PICKUP(eventName = "c2c_select_address_pickup"),
    C2C_ABORT_FORM(eventName = "c2c_abort_form"),
    MENU_ENGAGEMENT(eventName = "menu_engagement"),
    BANNER_ENGAGEMENT(eventName = "banner_engagement"),
    BANNER_CLICK(eventName = "banner_click"),
    CARD_ENGAGEMENT(eventName = "card_engagement"),
    ENGAGEMENT_ORDER_DETAILS(eventName = "engagement_detalii_comanda"),
    HOMEPAGE_EXTEND_CLICK(eventName = "homepage_extend_click"),
    DETAILS_EXTEND_CLICK(eventName = "details_extend_click"),
    /**
     * Each C2C_INSURANCE_* entry has a C2C_CASH_ON_DELIVERY_COLLECTION_* counterpart with the same
     * suffix, including the _MAX pair further down. Adding a suffix to one group usually needs the
     * matching entry in the other.
     */
    C2C_INSURANCE_OPEN(eventName = "c2c_asigurare_open"),
    C2C_INSURANCE_EDIT(eventName = "c2c_asigurare_edit"),
    C2C_INSURANCE_CLOSE(eventName = "c2c_asigurare_close"),
    C2C_INSURANCE_SAVE(eventName = "c2c_asigurare_save"),
    C2C_INSURANCE_DELETE(eventName = "c2c_asigurare_delete"),
    C2C_CASH_ON_DELIVERY_COLLECTION_OPEN(eventName = "c2c_colectare_ramburs_open"),
    C2C_CASH_ON_DELIVERY_COLLECTION_EDIT(eventName = "c2c_colectare_ramburs_edit"),
    C2C_CASH_ON_DELIVERY_COLLECTION_CLOSE(eventName = "c2c_colectare_ramburs_close"),
    C2C_CASH_ON_DELIVERY_COLLECTION_SAVE(eventName = "c2c_colectare_ramburs_save"),
    C2C_CASH_ON_DELIVERY_COLLECTION_DELETE(eventName = "c2c_colectare_ramburs_delete"),
    C2C_INSURANCE_MAX(eventName = "c2c_asigurare_max"),
    C2C_CASH_ON_DELIVERY_COLLECTION_MAX(eventName = "c2c_colectare_ramburs_max"),
    USER_SESSION_EXPIRED(eventName = "user_session_expired"),
    CLICK_PACTIC_OPTION(eventName = "click_pactic_option"),
    CLICK_PACTIC_WEB(eventName = "click_pactic_web"),
    CLICK_PACTIC_CLOSE(eventName = "click_pactic_close"),
    NOTIFICATION_PERMISSION_CLOSE(eventName = "notification_permission_close"),
    NOTIFICATION_PERMISSION_ACCEPT(eventName = "notification_permission_accept"),
    REDIRECT_BY_RECIPIENT_HP_SELECT(eventName = "redirect_by_recipient_hp_select"),
    REDIRECT_BY_RECIPIENT_DETAILS_SELECT(eventName = "redirect_by_recipient_details_select"),
    REDIRECT_BY_RECIPIENT_CHANGE_SAVED_LOCATIONS(eventName = "redirect_by_recipient_change_saved_locations"),
    REDIRECT_BY_RECIPIENT_REDIRECT_HERE(eventName = "redirect_by_recipient_redirect_here"),
    REDIRECT_BY_RECIPIENT_SUCCESS(eventName = "redirect_by_recipient_success"),
    REDIRECT_BY_RECIPIENT_OVS_PARCEL(eventName = "redirect_by_recipient_ovs_parcel"),
    /**
     * The constant names TIME_EXTEND_AUTOEXTESION_YES and TIME_EXTEND_AUTOEXTESION_NO are spelled
     * differently from their strings, which read "time_extend_autoextension_yes" and
     * "time_extend_autoextension_no". Code refers to the constant while reports show the string.
     */
    TIME_EXTEND_AUTOEXTESION_YES(eventName = "time_extend_autoextension_yes"),
    TIME_EXTEND_AUTOEXTESION_NO(eventName = "time_extend_autoextension_no"),
    ACCOUNT_AUTO_EXTEND(eventName = "account_auto_extend"),
    HISTORY_AUTO_EXTEND_ACTIVATE(eventName = "history_auto_extend_activate"),
    AUTO_EXTEND_SELECT_CARD(eventName = "auto_extend_select_card"),
    AUTO_EXTEND_TOGGLE(eventName = "auto_extend_toggle"),
    AUTO_EXTEND_SAVE_CARD(eventName = "auto_extend_save_card"),
    AUTO_EXTEND_NEW_CARD(eventName = "auto_extend_new_card"),
    AUTO_EXTEND_ACTIVATE_CLICK(eventName = "auto_extend_activate_click"),
    AUTO_EXTEND_CONFIRMATION(eventName = "auto_extend_confirmation"),
    AUTO_EXTEND_NO_PAYMENT(eventName = "auto_extend_no_payment"),
    AUTO_EXTEND_MODAL_RETRY(eventName = "auto_extend_modal_retry"),
    AUTO_EXTEND_MODAL_DROP(eventName = "auto_extend_modal_drop"),
    AUTO_EXTEND_MODAL_STOP_SERVICE(eventName = "auto_extend_modal_stop_service"),
    AUTO_EXTEND_MODAL_KEEP_SERVICE(eventName = "auto_extend_modal_keep_service"),
    APP_SETTINGS(eventName = "App_Settings"),
    EBOX_SELECTED(eventName = "ebox_selected"),
    LOAD_EBOXES_CO_FAILED(eventName = "load_eboxes_co_failed")
}
