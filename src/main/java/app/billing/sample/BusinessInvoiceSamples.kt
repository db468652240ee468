/*
 * Defines fixed sample invoice checkbox models: a checked business invoice and a variant copied
 * from it, so both always carry identical billing fields.
 */
package app.billing.sample

import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel

object BusinessInvoiceSamples {
    
    /**
     * Initialized first in declaration order; the copy below reads this value while the object
     * initializes, so reordering the two would break it.
     */
    val businessInvoice = BusinessInvoiceCheckboxModel(
        CheckboxModel(true, true),
        BillingData.Business(
            8562,
            "Example Company",
            "Bucuresti",
            5615,
            "J00/000/0000",
            "00000000",
            "Bucuresti",
            8140,
            "Example Street 1, ",
            "1234"
        )
    )
    
    // Same billing data, only the checkbox is unchecked.
    val unselectedBusinessInvoice = businessInvoice.copy(
        checkboxModel = businessInvoice.checkboxModel.copy(false)
    )
}
