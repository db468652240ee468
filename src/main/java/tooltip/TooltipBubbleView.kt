/*
 * Inflates the com_facebook_tooltip_bubble layout into this FrameLayout and exposes its top and
 * bottom pointers, body frame and close button. Each view is looked up once during construction,
 * and the !! makes construction throw if any id is missing from the inflated layout.
 */
package tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.login.R

class TooltipBubbleView(context: Context) : FrameLayout(context) {
    val topPointer: ImageView

    val bottomPointer: ImageView

    val bodyFrame: View

    val closeButton: ImageView

    init {
        LayoutInflater.from(context).inflate(
            R.layout.com_facebook_tooltip_bubble,
                this)
        topPointer = findViewById<ImageView>(
                R.id.com_facebook_tooltip_bubble_view_top_pointer)!!
        bottomPointer = findViewById<ImageView>(
                R.id.com_facebook_tooltip_bubble_view_bottom_pointer)!!
        bodyFrame = findViewById<View>(
                R.id.com_facebook_body_frame)!!
        closeButton = findViewById<ImageView>(
                R.id.com_facebook_button_xout)!!
    }
}
