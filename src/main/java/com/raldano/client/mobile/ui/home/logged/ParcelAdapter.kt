/*
 * Drives the logged-in home RecyclerView as a ListAdapter of HomeCard. A card's subclass picks one
 * of five view types, and the matching holder is created with the shared callbacks. The
 * per-category counts and the empty-state information live in mutable fields and are read only
 * when a row is bound. The diff treats two cards as the same item when both class and content
 * match. Content is the card's details, or for active cards the pair of garbeFen and
 * legalDaysOffAsDaysOfYear.
 */
package com.raldano.client.mobile.ui.home.logged

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raldano.client.mobile.databinding.ContainerHomeEmptyStateBinding
import com.raldano.client.mobile.databinding.ItemParcelActiveBinding
import com.raldano.client.mobile.databinding.ItemParcelInCysafenBinding
import com.raldano.client.mobile.databinding.ItemParcelInDeliveryProcessBinding
import com.raldano.client.mobile.databinding.ItemSentParcelsBinding
import com.raldano.client.mobile.ui.home.logged.holders.InActiveStateParcelViewHolder
import com.raldano.client.mobile.ui.home.logged.holders.InCysaFenParcelViewHolder
import com.raldano.client.mobile.ui.home.logged.holders.InDeliveryParcelViewHolder
import com.raldano.client.mobile.ui.home.logged.holders.InEmptyStateParcelViewHolder
import com.raldano.client.mobile.ui.home.logged.holders.InSentParcelsStateViewHolder
import com.raldano.client.mobile.ui.home.logged.model.HomeCard

/**
 * The home cards, one holder per card kind. A card shows its category header only when it is the
 * first of its kind in the list; the counts and empty-state information are set before submitList.
 */
class ParcelAdapter(
    private val parcelAdapterCallbacks: ParcelAdapterCallbacks,
    private val onDeliveryOptionsMapListener: (View) -> Unit
) : ListAdapter<HomeCard, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Each count stays null until its setter is called and is passed to the holder unchanged, so a
     * holder can receive null.
     */
    private var inActiveCountCategory: Int? = null
    private var inDeliveryCountCategory: Int? = null
    private var cysafenCountCategory: Int? = null
    private var sentParcelsCategory: Int? = null
    /**
     * Only the empty-state card reads this field.
     */
    private var homeLoggedEmptyStateInformation: HomeLoggedEmptyStateInformation? = null

    /**
     * These setters do not notify the adapter; a new value shows on the next bind.
     */
    fun setInActiveCountCategory(count: Int) { inActiveCountCategory = count }

    fun setInDeliveryCountCategory(count: Int) { inDeliveryCountCategory = count }

    fun setCysafenCountCategory(count: Int) { cysafenCountCategory = count }

    fun setSentParcelsCategory(count: Int) { sentParcelsCategory = count }

    fun setHomeLoggedEmptyStateInformation(information: HomeLoggedEmptyStateInformation) {
        homeLoggedEmptyStateInformation = information
    }

    /**
     * Each card subclass maps to exactly one type constant, and onCreateViewHolder and
     * onBindViewHolder rely on this mapping to cast holders.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HomeCard.EmptyStateCard -> TYPE_EMPTY
        is HomeCard.InCysafenCard -> TYPE_CYSAFEN
        is HomeCard.InDeliveryCard -> TYPE_DELIVERY
        is HomeCard.InActiveStateCard -> TYPE_ACTIVE
        is HomeCard.InSentParcelsCard -> TYPE_SENT
    }

    /**
     * The else branch handles TYPE_EMPTY and any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CYSAFEN -> InCysaFenParcelViewHolder(
                ItemParcelInCysafenBinding.inflate(inflater, parent, false), parcelAdapterCallbacks
            )
            TYPE_DELIVERY -> InDeliveryParcelViewHolder(
                ItemParcelInDeliveryProcessBinding.inflate(inflater, parent, false), parcelAdapterCallbacks
            )
            // Only the active-state holder also receives the delivery-options map listener.
            TYPE_ACTIVE -> InActiveStateParcelViewHolder(
                ItemParcelActiveBinding.inflate(inflater, parent, false),
                onDeliveryOptionsMapListener,
                parcelAdapterCallbacks
            )
            TYPE_SENT -> InSentParcelsStateViewHolder(
                ItemSentParcelsBinding.inflate(inflater, parent, false), parcelAdapterCallbacks
            )
            else -> InEmptyStateParcelViewHolder(
                ContainerHomeEmptyStateBinding.inflate(inflater, parent, false), parcelAdapterCallbacks
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = getItem(position)
        // A header shows when the card above is of another class. For the list Cysafen, Cysafen,
        // Delivery, Cysafen this gives true, false, true, true, so a kind split by another kind
        // gets its header twice.
        val isStatusCategoryVisible =
            position == 0 || getItem(position - 1).javaClass != card.javaClass
        // The holder casts hold because getItemViewType and onCreateViewHolder pair each card
        // class with its holder.
        when (card) {
            is HomeCard.InCysafenCard -> (holder as InCysaFenParcelViewHolder)
                .bind(card, isStatusCategoryVisible, cysafenCountCategory)
            is HomeCard.InDeliveryCard -> (holder as InDeliveryParcelViewHolder)
                .bind(card, isStatusCategoryVisible, inDeliveryCountCategory)
            is HomeCard.InActiveStateCard -> (holder as InActiveStateParcelViewHolder)
                .bind(card, isStatusCategoryVisible, inActiveCountCategory)
            is HomeCard.InSentParcelsCard -> (holder as InSentParcelsStateViewHolder)
                .bind(card, isStatusCategoryVisible, sentParcelsCategory)
            is HomeCard.EmptyStateCard -> (holder as InEmptyStateParcelViewHolder)
                .bind(homeLoggedEmptyStateInformation)
        }
    }

    // A card's header depends on the card above it and on the counts set before submitList, which
    // the diff doesn't compare, so every card is rebound in place once a new list is committed.
    override fun onCurrentListChanged(previousList: List<HomeCard>, currentList: List<HomeCard>) =
        notifyItemRangeChanged(0, currentList.size, Unit)

    /**
     * The type values only need to differ from each other.
     */
    private companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_CYSAFEN = 1
        const val TYPE_DELIVERY = 2
        const val TYPE_ACTIVE = 3
        const val TYPE_SENT = 4

        /** What a card shows; the cards are plain classes, their details are data classes. */
        fun HomeCard.content(): Any = when (this) {
            is HomeCard.EmptyStateCard -> details
            is HomeCard.InCysafenCard -> details
            is HomeCard.InDeliveryCard -> details
            is HomeCard.InActiveStateCard -> garbeFen to legalDaysOffAsDaysOfYear
            is HomeCard.InSentParcelsCard -> details
        }

        val DIFF = object : DiffUtil.ItemCallback<HomeCard>() {
            // Identity requires equal content, so a card whose details change is diffed as removed
            // plus inserted rather than as changed.
            override fun areItemsTheSame(oldItem: HomeCard, newItem: HomeCard) =
                oldItem.javaClass == newItem.javaClass && oldItem.content() == newItem.content()

            // This compares content only; class equality has already been checked by
            // areItemsTheSame for the pairs it receives.
            override fun areContentsTheSame(oldItem: HomeCard, newItem: HomeCard) =
                oldItem.content() == newItem.content()
        }
    }
}
