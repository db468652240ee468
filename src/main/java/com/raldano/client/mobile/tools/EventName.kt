/*
 * Lists the event names the app reports, each pairing a Kotlin constant with the exact string
 * stored in eventName. Casing varies between entries, so copy strings exactly rather than deriving
 * them from constant names. For example, LOG_IN holds "Log_in" while ADD_NEW_ADDRESS holds
 * "Add_New_Address".
 */
package com.raldano.client.mobile.tools

/**
 * Callers should use eventName, not name. The constant's own name differs from its string in
 * spelling and case for every entry.
 */
enum class EventName(val eventName: String) {
  LANGUAGE_SELECTION("Language_Selection"),
  LANGUAGE_CHANGE("Language_Change"),
  LOG_IN("Log_in"),
  SIGN_UP("Sign_up"),
  AWB_SEARCH("AWB_Search"),
  NEW_FAVORITE_CYSAFEN("New_Favorite_Cysafen"),
  DELETE_CYSAFEN("Delete_Cysafen"),
  DELETE_ACCOUNT("Delete_Account"),
  ADD_NEW_ADDRESS("Add_New_Address"),
  DELETE_ADDRESS("Delete_Address"),
  ADD_CARD("Add_Card"),
  DELETE_CARD("Delete_Card"),
  CANCEL_DELIVERY("Cancel_Delivery"),
  POSTPONE_DELIVERY("Postpone_Delivery"),
  REDIRECT_ADDRESS("Redirect_Address"),
  REDIRECT_NEIGHBOUR("Redirect_Neighbour"),
  REDIRECT_CYSAFEN("Redirect_Cysafen"),
  PURCHASE("Purchase"),
  CALL_COURIER("Call_Courier"),
  /**
   * Strings need not mirror constant names: EXTEND_CYSAFEN_TIME holds "Cysafen_Extend".
   */
  EXTEND_CYSAFEN_TIME("Cysafen_Extend"),
  EXTEND_CYSAFEN_TIME_PAYMENT("Extend_Payment"),

  DELIVERY_OPTION("Delivery_Option"),

  /**
   * C2C entries use lowercase "c2c_"-prefixed strings that are not built from their constant
   * names. Renaming a constant leaves its string unchanged, and editing a string changes the event
   * reported.
   */
  C2C_DISPATCH_DETAILS("c2c_detalii_expediere"),
  C2C_DELIVERY_DETAILS("c2c_detalii_livrare"),
  C2C_SENDER_DETAILS("c2c_detalii_predare"),
  C2C_RECIPIENT_PARCEL("c2c_livrare_colet"),
  C2C_BILLING_AND_PAYMENT_DETAILS("c2c_facturare_livrare"),
  C2C_SUMMARY("c2c_sumar"),
  C2C_PROCESS_COMPLETE("c2c_expediere_final"),
  C2C_SELECT_AN_CYSAFEN("c2c_selecteaza_cysafen"),
  /**
   * Kept apart from C2C_SELECT_AN_CYSAFEN; the two strings differ.
   */
  C2C_SELECTED_CYSAFEN("c2c_alege_cysafen"),

  CHANGE_BILLING_DATA("Change_Billing_Data"),
  APP_EVALUATE("App_Evaluate"),
  SUPPORT("Support"),
  RETRY_SMS("Retry_SMS"),
  BANNER_INTERACTION("Banner_Interaction"),
  /**
   * The three banner interaction entries send three distinct strings, so each counts as a separate
   * event.
   */
  BANNER_INTERACTION_CAMPAIGN("Banner_Interaction_Campaign"),
  BANNER_INTERACTION_CAMPAIGN_UNTOLD("Banner_Interaction_Campaign_Untold"),
  TUTORIAL_SKIP("Tutorial_Skip"),
  TUTORIAL_WATCH("Tutorial_Watch"),
  TUTORIAL_REWATCH("Tutorial_Rewatch"),

  C2C_CREATE_SHIPMENT("c2c_creare_expediere"),
  C2C_COLLECT_CASH_ON_DELIVERY("c2c_colectare_ramburs"),
  C2C_PARCEL_INSURANCE("c2c_asigurare"),
  C2C_USE_SENDER_DATA("c2c_date_exp_facturare"),
  C2C_SAVE_BILLING_DATA("c2c_salvare_date_facturare"),
  C2C_BILLING_DATA("c2c_date_facturare"),
  C2C_NEW_ACCOUNT("c2c_cont_nou"),
  C2C_ADD_NEW_BILLING_DATA("c2c_adauga"),
  C2C_EDIT_DATA("c2c_modifica"),
  C2C_DELETE_BILLING_DATA("c2c_sterge"),
  C2C_SELECT_UNAVAILABLE_CYSAFEN("c2c_selecteaza_cysafen_indisponibil")

}
