/*
 * Maps three address tag kinds to the label strings, spelling variants included, that count as
 * each one.
 */
package com.raldano.client.mobile.ui.common.addresstags

enum class AddressTags(val tagValues: List<String>) {
  HOME(listOf("Acasă", "Acasǎ", "Acasa", "Home")),
  OFFICE(listOf("Birou", "Office")),
  OTHER(listOf("Alta", "Other"));

  companion object
}
