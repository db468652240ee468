/*
 * Bridges an Android clickable text span to a Compose link annotation, so that a tap forwards the
 * annotation to that annotation's interaction listener.
 */
package app.text.links;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkClickableSpan extends ClickableSpan {
    public final LinkAnnotation annotation;

    public LinkClickableSpan(LinkAnnotation linkAnnotation) {
        super();
        this.annotation = linkAnnotation;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        LinkInteractionListener listener = this.annotation.getLinkInteractionListener();
        // Annotations without a listener make the click do nothing.
        if (listener != null) {
            listener.onClick(this.annotation);
        }
    }
}
