/*
 * Abstract base for the RecyclerView view holders: it attaches the binding's root view as the item
 * view and keeps the callbacks for subclasses to use.
 */
package com.raldano.client.mobile.ui.home.logged.holders

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl
import com.raldano.client.mobile.ui.home.logged.ParcelAdapterCallbacks
import java.util.Locale

@StabilityInferred(parameters = 0)
abstract class ParcelViewHolder(
    binding: ViewBinding,
    val callbacks: ParcelAdapterCallbacks,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The locale provider is created on the first read of locale and the result is then cached, so
     * itemView's context is only queried once per holder.
     */
    private val localeLazy = lazy {
        val locale = LocaleProviderServiceImpl(itemView.context)
        locale.locale
    }
    val locale: Locale by localeLazy
}
