/*
 * Shows a list of banners in a RecyclerView and advances it on its own. Once the adapter is
 * attached, a main-thread handler smooth-scrolls to the next item every ten seconds and wraps back
 * to the first. Detaching clears every pending callback. Each view holder shows either a remote
 * image or a drawable, and reports clicks through the shared callbacks.
 */
package com.raldano.client.mobile.ui.common.adapter.banner

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldano.client.mobile.databinding.ItemBannerBinding

class BannerAdapter(private val callbacks: BannerCallbacks) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    private val holders = mutableListOf<BannerViewHolder>()

    private val handler = Handler(Looper.getMainLooper())

    var banners: List<Banner> = emptyList()

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.onBind(banners[position], callbacks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding).also { holders += it }
    }

    override fun getItemCount() = banners.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Periodically scrolls to the next banner, wrapping around at the end
        handler.post {
            // The index lives across every run of the runnable, so each tick moves on from the
            // last target rather than from the item on screen.
            var index = 0

            handler.postDelayed(object : Runnable {
                override fun run() {
                    val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                        override fun getHorizontalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }

                    val snapHelper = LinearSnapHelper()
                    val count = itemCount

                    // With three banners the targets go 1, 2, 0, 1 and so on; with zero or one
                    // item, count - 1 is at most 0, so the target stays 0.
                    index = if (index < count - 1) index + 1 else 0

                    smoothScroller.targetPosition = index
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    // attachToRecyclerView throws if a fling listener is already set, so clearing
                    // it first lets a new snap helper attach on every tick.
                    recyclerView.onFlingListener = null
                    snapHelper.attachToRecyclerView(recyclerView)

                    // Posting itself again keeps the cycle going until the handler's callbacks are
                    // removed.
                    handler.postDelayed(this, 10000)
                }
            }, 10000L)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Passing null removes every queued runnable, both the first post and the repeating
        // scroll.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class BannerViewHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(banner: Banner, onBannerCallbacks: BannerCallbacks?) = with(binding) {
            // A non-blank URL wins over the drawable; when both are missing, a recycled view keeps
            // the image it showed last.
            if (!banner.imageUrl.isNullOrBlank()) {
                root.context?.let {
                    Glide.with(it).load(banner.imageUrl).into(ivBanner)
                }
            } else if (banner.imageResId != null) {
                ivBanner.setImageResource(banner.imageResId)
            }
            root.setOnClickListener { onBannerCallbacks?.onBannerClick(banner.type, banner.isCampaignActive) }
        }
    }
}
