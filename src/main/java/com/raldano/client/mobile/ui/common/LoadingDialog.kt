/*
 * Shows the dialog_loading layout in a dialog whose window background is transparent and which
 * cannot be cancelled by the user.
 */
package com.raldano.client.mobile.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.raldano.client.mobile.R

@StabilityInferred(parameters = 1)
class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_loading)
        // Neither the back key nor a touch outside can cancel it, so code that shows it must also
        // call dismiss when loading ends.
        setCancelable(false)
        super.onCreate(savedInstanceState)
    }
}
