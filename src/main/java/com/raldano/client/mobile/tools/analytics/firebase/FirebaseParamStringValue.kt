/*
 * Supplies fixed string values for event parameters, each constant carrying the exact text
 * reported. Unlike the key and name enums, it implements EventParamValue and Parcelable directly
 * rather than through a Firebase-specific interface. Constants are parcelled by name, so two
 * constants that share a string still travel as distinct constants but reach Firebase as one
 * value.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import android.os.Parcelable
import com.raldano.client.mobile.tools.analytics.EventParamValue
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirebaseParamStringValue(val value: String) : EventParamValue, Parcelable {
    HOMEPAGE(value = "home"),
    CYSAFEN_MAP(value = "locatii"),
    C2C(value = "trimite"),
    HISTORY(value = "istoric"),
    /**
     * HISTORY and HISTORY_EN send different strings, as do ACCOUNT and ACCOUNT_EN. Reports count
     * each of these as two separate values.
     */
    HISTORY_EN(value = "history"),
    ACCOUNT(value = "cont"),
    ACCOUNT_EN(value = "account"),
    LOGGED(value = "logged"),
    MENU(value = "menu"),
    CYSAFEN_PLUGIN(value = "cysafen_plugin"),
    OPTION_DELIVER(value = "option_delivery"),
    ORDER_DETAILS(value = "order_details"),
    NEW_SAVED(value = "new_saved"),
    SAVED(value = "saved"),
    NEW_NOT_SAVED(value = "new_notsaved"),
    EMAG(value = "emag"),
    GOOGLE(value = "google"),
    ONLINE(value = "online"),
    GOOGLE_PAY(value = "google_pay"),
    LOGIN_WITH_SAMEDAY(value = "Quickship"),
    LOGIN_WITH_EMAG(value = "eMAG"),
    /**
     * GOOGLE sends "google" while LOGIN_WITH_GOOGLE sends "Google". Because the strings differ
     * only in letter case, they are reported as distinct values.
     */
    LOGIN_WITH_GOOGLE(value = "Google"),
    CYSAFEN_EXTEND(value = "cysafen_extend"),
    EXTEND(value = "extend"),
    YES(value = "yes"),
    NO(value = "no"),
    SETTINGS_DRAWER(value = "settings_drawer"),
    PAYMENT(value = "payment"),
    EXTEND_PAYMENT(value = "extend_payment"),
    STEP_1(value = "step_1"),
    STEP_2(value = "step_2"),
    STEP_3(value = "step_3"),
    STEP_4(value = "step_4"),
    STEP_5(value = "step_5"),
    STEP_6(value = "step_6"),
    STEP_7(value = "step_7"),
    TOOLBAR(value = "toolbar"),
    FLOATING(value = "floating"),
    BILLING_DATA(value = "facturare_plata"),
    THANK_YOU(value = "thank_you"),
    /**
     * C2C_STEP_ONE sends "step_1", the same string as STEP_1, so a report cannot show which
     * constant was used. From here the value is passed positionally, which has the same effect as
     * the named value = form above.
     */
    C2C_STEP_ONE("step_1"),
    SEARCH("search"),
    MAP("map"),
    HD_TO_HD("hd2hd"),
    LOCKER_TO_LOCKER("l2l"),
    HD_TO_LOCKER("hd2l"),
    LOCKER_TO_HD("l2hd"),
    FORM_C2C("form_c2c"),
    SAMEDAY_EASYWAY("Quickship Expediere"),
    EASYWAY("Easyway"),
    SAMEDAY("Quickship"),
    CURRENCY_RON("RON"),
    STANDARD_PACKAGE("Colet standard"),
    IMPRESSION("impression"),
    CLICK_OPEN_CARD("click_open_card"),
    CLICK_COPY_AWB("click_copy_awb"),
    /**
     * CLICK_EXTEND_CYSAFEN_TIME sends "click_extend", while CLICK_EXTEND sends a different string.
     * Choose by the string a report expects, not by the constant name.
     */
    CLICK_EXTEND_CYSAFEN_TIME("click_extend"),
    CLICK("click"),
    CLICK_SEE_OPTIONS("click_vezi_optiuni"),
    CLICK_RATE_COURIER("click_evalueaza_curier"),
    CLICK_SHARE("click_share"),
    CLICK_CALL_COURIER("click_suna_curier"),
    CLICK_PAY("click_plateste"),
    CLICK_EXTEND("click_prelungire"),
    CLICK_CANCEL_C2C("click_cancel_c2c"),
    IMPRESSION_LOCKER("impression_locker"),
    IDS("ids"),
    DOT_NET("net"),
    REDIRECT_CONFIRM_CYSAFEN("eb"),
    REDIRECT_CONFIRM_PUDO("pudo")
}
