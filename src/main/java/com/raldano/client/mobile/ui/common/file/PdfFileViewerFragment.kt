/*
 * Opens the PDF at the filePath navigation argument through the content resolver and renders every
 * page to a bitmap. Each page is added to a vertical container as a zoomable image view followed
 * by a grey separator. The renderer and the currently open page are kept in local variables so the
 * catch block can release whatever is still open before leaving the screen. If the file cannot be
 * opened, nothing is rendered and only the close button works.
 */
package com.raldano.client.mobile.ui.common.file

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentPdfFileViewerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfFileViewerFragment : Hilt_PdfFileViewerFragment<FragmentPdfFileViewerBinding>(FragmentPdfFileViewerBinding::inflate) {
    private val navArgs by navArgs<PdfFileViewerFragmentArgs>()

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A detached fragment (null context) or any exception while opening gives null, and a null
        // descriptor skips rendering entirely.
        val pfd = try {
            context?.contentResolver?.openFileDescriptor(Uri.parse(navArgs.filePath), "r")
        } catch (e: Exception) {
            null
        }

        if (pfd != null) {
            var openRenderer: PdfRenderer? = null
            var openPage: PdfRenderer.Page? = null
            try {
                val renderer = PdfRenderer(pfd).also { openRenderer = it }
                val pageCount = renderer.pageCount

                for (i in 0 until pageCount) {
                    val photoView = PhotoView(requireContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }

                    // A renderer allows only one open page at a time, so this page is closed at
                    // the end of the loop before the next one opens. Bitmap sizes multiply before
                    // dividing, so at 440 dpi a 612-point-wide page gives 440 * 612 / 216 = 1246
                    // pixels after integer truncation.
                    val page = renderer.openPage(i).also { openPage = it }

                    // Page size is in points (1/72 inch); scale to screen density at a third of full size
                    val createdBitmap =
                        Bitmap.createBitmap(
                            resources.displayMetrics.densityDpi * page.width / 216,
                            resources.displayMetrics.densityDpi * page.height / 216,
                            Bitmap.Config.ARGB_8888
                        )

                    // With no clip or transform given, the whole page is scaled to fill the
                    // bitmap.
                    page.render(createdBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    Glide.with(binding.root)
                        .load(createdBitmap)
                        .into(photoView)

                    binding.llPdfPages.addView(photoView)
                    binding.llPdfPages.addView(
                        View(requireContext()).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                resources.getDimensionPixelSize(R.dimen.size_10dp)
                            )
                            setBackgroundColor(resources.getColor(R.color.dark_gray_alpha_20))
                        }
                    )

                    page.close()
                    // Cleared after closing so the catch block does not close this page a second
                    // time.
                    openPage = null
                }

                renderer.close()
            } catch (e: Exception) {
                // Each close has its own runCatching, so a failure in one close does not stop the
                // other closes or the navigation back.
                runCatching { openPage?.close() }
                runCatching { openRenderer?.close() }
                runCatching { pfd.close() }
                findNavController().navigateUp()
            }
        }
        binding.toolbar.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
