/*
 * Captures the arguments of one empty-state layout call so that the same call can be replayed
 * later with a given composer.
 */
package app.emptystate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.tools.tags.TestingTag;
import com.raldano.client.mobile.ui.common.compose.emptystate2.EmptyState2LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateComposable implements Function2 {

    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String title;
    public final TestingTag titleTag;
    public final String description;
    public final TestingTag descriptionTag;
    public final int image;

    public EmptyStateComposable(int image, String title, String description, Modifier modifier, TestingTag titleTag, TestingTag descriptionTag, int changedFlags, int defaultFlags) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.modifier = modifier;
        this.titleTag = titleTag;
        this.descriptionTag = descriptionTag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedFlags | 1 sets its lowest bit before the flags are adjusted for the replay.
        // defaultFlags is passed through unchanged, so the same parameters fall back to their
        // defaults as in the first call.
        EmptyState2LayoutKt.EmptyState2Component(this.image, this.title, this.description, this.modifier, this.titleTag, this.descriptionTag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
