/*
 * Holds parameter value strings, each read through value. Several strings do not follow their
 * constant names, so copy them exactly.
 */
package com.raldano.client.mobile.tools

enum class ParamStringValue(
  val value: String
) {
  HOMEPAGE("homepage"),
  GUEST_VIEW("guest_view"),
  GUEST_MENU("guest_menu"),
  GUEST("guest"),
  GUEST_HISTORY("guest_history"),
  GUEST_ADDRESS("guest_address"),
  GUEST_CYSAFEN("guest_cysafen"),
  GUEST_ACCOUNT("guest_account"),
  GUEST_DETAILS("guest_details"),
  LOGGED("logged"),
  MENU("menu"),
  CYSAFEN_PLUGIN("cysafen_plugin"),
  /**
   * OPTION_DELIVER holds "option_delivery", with the full word.
   */
  OPTION_DELIVER("option_delivery"),
  ORDER_DETAILS("order_details"),
  NEW_SAVED("new_saved"),
  SAVED("saved"),
  /**
   * The stored string has no underscore between "not" and "saved".
   */
  NEW_NOT_SAVED("new_notsaved"),
  /**
   * The three LOGIN_WITH_* values are capitalized, unlike the lowercase values around them.
   */
  LOGIN_WITH_SAMEDAY("Sameday"),
  LOGIN_WITH_EMAG("eMAG"),
  LOGIN_WITH_GOOGLE("Google"),
  CYSAFEN_EXTEND("cysafen_extend"),
  YES("yes"),
  NO("no"),
  PAYMENT("payment"),
  EXTEND_PAYMENT("extend_payment"),

  //Common
  STEP_1("step_1"),
  STEP_2("step_2"),
  STEP_3("step_3"),
  STEP_4("step_4"),
  STEP_5("step_5"),
  STEP_6("step_6"),
  TOOLBAR("toolbar"),
  FLOATING("floating"),

  //C2C


  SENDER_DATA("date_expeditor"),
  BILLING_DATA("facturare_plata"),
  DISPATCH_DETAILS("detalii_expediere"),
  COLLECT_DETAILS("detalii_predare"),
  DELIVERY_DETAILS("detalii_livrare"),
  BILLING_DETAILS("facturare"),
  THANK_YOU("thank_you"),

  SEARCH("search"),
  MAP("map")
}
