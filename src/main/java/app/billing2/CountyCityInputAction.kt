/*
 * Turns one county-and-city selection into two calls to onCountyCityChanged, each carrying a name
 * and id as a Pair, and then clears focus and hides the keyboard. The first call is tagged with a
 * County input type and the second with a City type. Variant picks which form model's InputType
 * enum supplies those tags: 0, 2 and any unlisted value use IndividualBillingFormModel, while 1, 3
 * and 4 use BusinessBillingFormModel.
 */
package app.billing2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel

class CountyCityInputAction(
  private val onCountyCityChanged: (Enum<*>, Pair<String, Int>) -> Unit,
  private val focusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val variant: Int
) : (String, Int, String, Int) -> Unit {
  /**
   * In every branch the county is reported before the city, and focus is dropped only after both
   * updates have been sent.
   */
  override fun invoke(county: String, countyId: Int, city: String, cityId: Int) {
    when(variant) {
      0 -> {
        // Example: invoke("North", 12, "Port", 40) with variant 0 sends (County, ("North", 12))
        // and then (City, ("Port", 40)).
        onCountyCityChanged(IndividualBillingFormModel.InputType.County, Pair(county, countyId))
        onCountyCityChanged(IndividualBillingFormModel.InputType.City, Pair(city, cityId))
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      1 -> {
        onCountyCityChanged(BusinessBillingFormModel.InputType.County, Pair(county, countyId))
        onCountyCityChanged(BusinessBillingFormModel.InputType.City, Pair(city, cityId))
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      2 -> {
        onCountyCityChanged(IndividualBillingFormModel.InputType.County, Pair(county, countyId))
        onCountyCityChanged(IndividualBillingFormModel.InputType.City, Pair(city, cityId))
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      3 -> {
        onCountyCityChanged(BusinessBillingFormModel.InputType.County, Pair(county, countyId))
        onCountyCityChanged(BusinessBillingFormModel.InputType.City, Pair(city, cityId))
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      4 -> {
        onCountyCityChanged(BusinessBillingFormModel.InputType.County, Pair(county, countyId))
        onCountyCityChanged(BusinessBillingFormModel.InputType.City, Pair(city, cityId))
        focusManager.clearFocus()
        keyboardController?.hide()
      }

      else -> {
        // Unlisted variants such as -1 or 7 fall back to the individual form's input types.
        onCountyCityChanged(IndividualBillingFormModel.InputType.County, Pair(county, countyId))
        onCountyCityChanged(IndividualBillingFormModel.InputType.City, Pair(city, cityId))
        focusManager.clearFocus()
        keyboardController?.hide()
      }
    }
  }
}
