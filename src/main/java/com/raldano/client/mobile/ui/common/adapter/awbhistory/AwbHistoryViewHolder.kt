/*
 * Turns one AwbHistory entry into a history row made of a title string, a formatted date and an
 * icon loaded with Glide. The sealed base class holds the shared mappings from status to string
 * and to drawable, and bindTo calls the subclass's setViewData. setViewData passes the entry's
 * awbStatus, statusId, isServiceLocker and isReturn (false when null) to both mappings. The two
 * subclasses differ only in binding type and styling: the adapter uses the shadowed one for the
 * first row of an unfinished history, and it is raised and tinted white on a red circle, while the
 * plain one uses a gainsboro circle with a dark gray tint.
 */
package com.raldano.client.mobile.ui.common.adapter.awbhistory

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.ItemAwbHistoryBinding
import com.raldano.client.mobile.databinding.ItemAwbHistoryWithShadowsBinding
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistory
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.tools.formatTimeWith
import java.util.Locale

sealed class AwbHistoryViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(
    binding.root,
) {

    /**
     * Runs on every bind, including when a recycled holder receives a different entry, so each
     * implementation must set every view it changes.
     */
    abstract fun setViewData(item: AwbHistory)

    fun bindTo(item: AwbHistory) {
        setViewData(item)
    }

    /**
     * Returns a drawable resource id. A statusId of 46 wins over awbStatus and gives the small box
     * icon. Otherwise the status decides, with isReturn or lockerService switching the icon for a
     * few statuses. lockerService is compared with 1, so null takes the same branch as any other
     * value that is not 1.
     */
    @DrawableRes
    fun getImageByStateId(awbStatus: AwbStatus, statusId: Int, lockerService: Int?, isReturn: Boolean): Int {
        return when {
            statusId == 46 -> R.drawable.ic_small_box
            else -> {
                // This when is an expression over the enum with no else branch, so it must name
                // every AwbStatus constant; adding a constant breaks compilation until it gets a
                // branch here and in getStringByAwbStatus.
                when (awbStatus) {
                    AwbStatus.ORDER_OF_PARCELS_PLACED -> R.drawable.ic_small_clipboard
                    AwbStatus.AT_COURIER -> R.drawable.ic_small_car_with_boxes
                    AwbStatus.IN_COURIER_WAREHOUSE -> R.drawable.ic_small_parcel_warehouse
                    // Example: DELIVERY_IN_PROGRESS gives ic_tranzit when isReturn is true and
                    // ic_small_car_delivery when it is false.
                    AwbStatus.DELIVERY_IN_PROGRESS -> if (isReturn) R.drawable.ic_tranzit else R.drawable.ic_small_car_delivery
                    AwbStatus.PARCELS_DELIVERED -> if (isReturn) R.drawable.ic_retur_package else R.drawable.ic_small_box
                    AwbStatus.EXPIRED_CANCELLED -> if (lockerService == 1) R.drawable.ic_expired else R.drawable.ic_close
                    AwbStatus.SUCCESSFULLY_RETURNED -> R.drawable.ic_retur_package
                    AwbStatus.ORDER_REDIRECTED -> R.drawable.ic_redirect
                    AwbStatus.DELIVERY_FAILED -> R.drawable.ic_retry_package
                    AwbStatus.SENDER_CANCELLED -> R.drawable.ic_close
                    AwbStatus.DELIVERY_POSTPONED -> R.drawable.ic_redirect_postpone
                    AwbStatus.PICKED_UP_RETURN -> if (lockerService == 1) R.drawable.ic_retur_package else R.drawable.ic_small_retur
                    AwbStatus.ONGOING_RETURN -> R.drawable.ic_small_retur
                    AwbStatus.RETURN_IN_CYSAFEN -> R.drawable.ic_retur_package
                    AwbStatus.PICKUP_FAILED -> R.drawable.ic_retry_package
                    AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> R.drawable.ic_small_parcel_warehouse
                    AwbStatus.LOADED_IN_CYSAFEN -> R.drawable.ic_locker_white
                    AwbStatus.IN_INTERNATIONAL_TRANSIT -> R.drawable.ic_tranzit
                    AwbStatus.CYSAFEN_CROWDED -> R.drawable.ic_locker_x
                    AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> R.drawable.ic_small_parcel_warehouse
                    AwbStatus.CYSAFEN_TEMPORARY_UNAVAILABLE -> R.drawable.ic_locker_x
                    AwbStatus.INCOMPLETE_DELIVERY -> R.drawable.ic_package_await
                    // These three redirect statuses share one icon;
                    // PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN below is not one of them and shows the
                    // small box.
                    AwbStatus.PARCEL_REDIRECTED_TO_CYSAFEN,
                    AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS,
                    AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_CYSAFEN,
                    -> R.drawable.ic_redirect
                    AwbStatus.TRANZIT -> R.drawable.ic_tranzit
                    AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> R.drawable.ic_small_box
                }
            }
        }
    }

    /**
     * Uses the same precedence as getImageByStateId: statusId 46 forces the returned-successfully
     * label before awbStatus is read. Each label is resolved through the row's own context.
     */
    fun getStringByAwbStatus(awbStatus: AwbStatus, statusId: Int, lockerService: Int?, isReturn: Boolean): String {
        return when {
            statusId == 46 -> itemView.context.getString(R.string.label_shipment_status_order_returned_successfully)
            else -> {
                when (awbStatus) {
                    AwbStatus.ORDER_OF_PARCELS_PLACED -> itemView.context.getString(R.string.label_shipment_status_order_placed)
                    AwbStatus.AT_COURIER -> itemView.context.getString(R.string.label_shipment_status_at_courier)
                    AwbStatus.IN_COURIER_WAREHOUSE -> itemView.context.getString(R.string.label_shipment_status_courier_warehouse)
                    AwbStatus.DELIVERY_IN_PROGRESS -> if (isReturn) itemView.context.getString(R.string.label_shipment_status_return_in_progress) else itemView.context.getString(R.string.label_shipment_status_delivery_in_progress)
                    // isReturn is checked before lockerService: a return always gets the returned
                    // label, and only a delivery that is not a return and has lockerService 1 gets
                    // the locker label. The icon for this status ignores lockerService.
                    AwbStatus.PARCELS_DELIVERED -> if (isReturn) itemView.context.getString(R.string.label_shipment_status_order_returned_successfully) else if(lockerService == 1) itemView.context.getString(R.string.label_shipment_status_delivered_cysafen)else itemView.context.getString(R.string.label_shipment_status_delivered)
                    AwbStatus.EXPIRED_CANCELLED -> if (lockerService == 1) itemView.context.getString(R.string.label_shipment_status_cancelled_cysafen) else itemView.context.getString(R.string.label_shipment_status_cancelled)
                    AwbStatus.SUCCESSFULLY_RETURNED -> itemView.context.getString(R.string.label_shipment_status_order_returned_successfully)
                    AwbStatus.ORDER_REDIRECTED -> itemView.context.getString(R.string.label_shipment_status_order_redirected)
                    AwbStatus.DELIVERY_FAILED -> itemView.context.getString(R.string.label_shipment_status_delivery_failed)
                    AwbStatus.SENDER_CANCELLED -> itemView.context.getString(R.string.label_shipment_status_sender_cancelled)
                    AwbStatus.DELIVERY_POSTPONED -> itemView.context.getString(R.string.label_shipment_status_order_postponed)
                    // The label here depends only on lockerService; isReturn plays no part, while
                    // the icon for this status also switches on lockerService.
                    AwbStatus.PICKED_UP_RETURN -> if(lockerService == 1 ) itemView.context.getString(R.string.label_shipment_status_return_pickup_from_cysafen) else itemView.context.getString(R.string.label_shipment_status_return_pickup_from_client)
                    AwbStatus.ONGOING_RETURN -> itemView.context.getString(R.string.label_shipment_status_return_in_progress)
                    AwbStatus.RETURN_IN_CYSAFEN -> itemView.context.getString(R.string.label_shipment_status_return_in_cysafen)
                    AwbStatus.PICKUP_FAILED -> itemView.context.getString(R.string.label_shipment_status_return_pickup_failed)
                    AwbStatus.ORDER_IN_CENTRAL_WAREHOUSE -> itemView.context.getString(R.string.label_shipment_status_order_in_central_warehouse)
                    AwbStatus.LOADED_IN_CYSAFEN -> itemView.context.getString(R.string.label_shipment_status_loaded_in_cysafen)
                    AwbStatus.IN_INTERNATIONAL_TRANSIT -> itemView.context.getString(R.string.label_shipment_status_order_in_international_transit)
                    AwbStatus.CYSAFEN_CROWDED -> itemView.context.getString(R.string.label_shipment_status_cysafen_crowded)
                    AwbStatus.PARCEL_KEPT_IN_CENTRAL_WAREHOUSE -> itemView.context.getString(R.string.label_shipment_status_parcel_kept_in_central_warehouse)
                    AwbStatus.CYSAFEN_TEMPORARY_UNAVAILABLE -> itemView.context.getString(R.string.label_shipment_status_cysafen_temporary_unavailable)
                    AwbStatus.INCOMPLETE_DELIVERY -> itemView.context.getString(R.string.label_shipment_status_incomplete_delivery)
                    AwbStatus.PARCEL_REDIRECTED_TO_CYSAFEN -> itemView.context.getString(R.string.label_shipment_status_parcel_redirected_to_cysafen)
                    AwbStatus.PARCEL_REDIRECTED_TO_ADDRESS -> itemView.context.getString(R.string.label_shipment_status_parcel_redirected_to_address)
                    AwbStatus.PARCEL_REDIRECTED_TO_ANOTHER_CYSAFEN -> itemView.context.getString(R.string.label_shipment_status_parcel_redirected_to_another_cysafen)
                    AwbStatus.TRANZIT -> itemView.context.getString(R.string.label_shipment_status_tranzit)
                    AwbStatus.PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN -> itemView.context.getString(R.string.label_shipment_status_parcel_redirected_to_initial_cysafen)
                }
            }
        }
    }

    class AwbHistoryWithShadowViewHolder(
        private val binding: ItemAwbHistoryWithShadowsBinding,
        private val locale: Locale,
    ) : AwbHistoryViewHolder(
        binding,
    ) {
        /**
         * Raising z draws this row above siblings with a lower z, so it sits over the neighbouring
         * rows.
         */
        init {
            itemView.z = 45F
        }

        override fun setViewData(item: AwbHistory) {
            binding.tvTitle.text =
                getStringByAwbStatus(
                    item.awbStatus,
                    item.statusId,
                    item.isServiceLocker,
                    item.isReturn ?: false,
                )
            // The pattern is fixed here, and the locale is the one the adapter was built with, so
            // every row shares it.
            binding.tvDate.text = item.statusDate.formatTimeWith("dd MMM HH:mm", locale)

            // Glide receives a drawable resource id and scales it with centerInside, so the whole
            // icon stays inside ivCysaFen; with(itemView) ties the load to the lifecycle of the
            // screen hosting that view.
            Glide.with(itemView).load(
                getImageByStateId(
                    item.awbStatus,
                    item.statusId,
                    item.isServiceLocker,
                    item.isReturn ?: false,
                ),
            )
                .centerInside().into(binding.ivCysaFen)

            // Styling is applied again on every bind. Because each view type has its own holder
            // class, the plain row's styling is never applied to this holder.
            binding.cvHistory.setBackgroundResource(R.drawable.background_gray_e8)
            binding.ivCysaFen.setBackgroundResource(R.drawable.shape_circle_red)
            binding.ivCysaFen.setColorFilter(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }

    class AwbHistoryWithoutShadowViewHolder(
        private val binding: ItemAwbHistoryBinding,
        private val locale: Locale,
    ) : AwbHistoryViewHolder(
        binding,
    ) {

        /**
         * Repeats the shadowed holder's title, date and icon steps on ItemAwbHistoryBinding, which
         * has clHistory where the other layout has cvHistory. This holder sets no z of its own.
         */
        override fun setViewData(item: AwbHistory) {
            binding.tvTitle.text =
                getStringByAwbStatus(
                    item.awbStatus,
                    item.statusId,
                    item.isServiceLocker,
                    item.isReturn ?: false,
                )
            binding.tvDate.text = item.statusDate.formatTimeWith("dd MMM HH:mm", locale)

            Glide.with(itemView).load(
                getImageByStateId(
                    item.awbStatus,
                    item.statusId,
                    item.isServiceLocker,
                    item.isReturn ?: false,
                ),
            )
                .centerInside().into(binding.ivCysaFen)

            binding.ivCysaFen.setBackgroundResource(R.drawable.shape_circle_gainsboro)
            binding.clHistory.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.gray_ed))
            binding.clHistory.setBackgroundResource(R.drawable.background_gray_e8)
            // setColorFilter tints the loaded icon itself; the circle behind it comes from the
            // background set above.
            binding.ivCysaFen.setColorFilter(ContextCompat.getColor(itemView.context, R.color.dark_gray))
        }
    }
}
