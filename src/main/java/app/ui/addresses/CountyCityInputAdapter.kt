/*
 * Receives a picked county and city together with their ids and forwards them to a shared
 * two-argument callback. Kind 0 makes one call that sends a combined picker model under the
 * address county-and-city field type. Any other kind makes two calls, county first and then city,
 * each sent as a name-to-id pair under the recipient address input types.
 */
package app.ui.addresses

import com.raldano.client.mobile.ui.addresses.details.model.AddressFieldType
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel

/** Forwards a picked county and city to [callback]; [kind] selects the form they belong to. */
class CountyCityInputAdapter(private val kind: Int, private val callback: Function2<Any?, Any?, Any?>) :
    Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (kind) {
            0 -> {
                // The arguments arrive as county name, county id, city name and city id; any other
                // types throw ClassCastException.
                val county = p1 as String
                val countyId = p2 as Int
                val city = p3 as String
                val cityId = p4 as Int
                callback.invoke(
                    AddressFieldType.CountyAndCity,
                    CountyAndCityPickerModel(
                        county,
                        countyId,
                        city,
                        cityId,
                    ),
                )
                Unit
            }
            else -> {
                val county = p1 as String
                val countyId = p2 as Int
                val city = p3 as String
                val cityId = p4 as Int
                // Two separate callbacks are made in a fixed order, county before city.
                callback.invoke(RecipientAddressModel.InputType.County, county to countyId)
                callback.invoke(RecipientAddressModel.InputType.City, city to cityId)
                Unit
            }
        }
    }
}
