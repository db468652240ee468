/*
 * Re-runs one of several composables with arguments captured at construction, acting as a
 * Function2 that takes a Composer and an Integer. The variant field picks the target: 0 calls
 * LazyColumn, 1 calls LazyRow, 2 calls the app theme composable, and any other value calls
 * HistoryScreen. The three constructors store their arguments in the shared generic slots first
 * through sixth and function, and invoke casts each slot back to the type its variant needs. Each
 * call ignores the Integer argument, derives fresh changed flags from the captured mask and passes
 * the captured defaults mask unchanged.
 */
package app.compose;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontFamily;

import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.AppThemeViewModel;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.history.HistoryScreenKt;
import com.raldano.client.mobile.ui.history.HistoryViewModel;
import com.raldano.client.mobile.ui.utils.theme.AppStylesKt;
import com.raldano.client.mobile.ui.utils.theme.PaddingType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Selects the branch in invoke. The HistoryScreen constructor fixes it at 3 and the theme
     * constructor at 2, while the lazy-list constructor takes it from its caller, where only 0 and
     * 1 match the types of the slots it fills.
     */
    public final int variant;
    /**
     * first through sixth are untyped slots whose meaning depends on variant, so a slot written by
     * one constructor can only be read safely by the branch that matches it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Holds the trailing lambda: the first HistoryScreen callback, the theme content, or the
     * lazy-list item content.
     */
    public final Function function;
    /**
     * Changed-flags mask captured from the original call; invoke sets its lowest bit before
     * passing it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Defaults mask forwarded untouched to the target composable.
     */
    public final int defaults;

    /**
     * Stores the HistoryScreen arguments so the default branch can pass them back in the same
     * order: function, then second, third and fourth, flag, the action in fifth and function5 in
     * sixth.
     */
    public ComposableWrapper(HistoryViewModel historyViewModel, Function1 function, Function1 function2, Function1 function3, Function1 function4, boolean flag, Function0 action, Function1 function5, int changed, int defaults) {
        this.variant = 3;
        this.first = historyViewModel;
        this.function = function;
        this.second = function2;
        this.third = function3;
        this.fourth = function4;
        this.flag = flag;
        this.fifth = action;
        this.sixth = function5;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Keeps the theme arguments in slot order, with the Color in fifth and the content lambda in
     * function, for the case 2 branch.
     */
    public ComposableWrapper(AppThemeViewModel appThemeViewModel, LocaleProviderService localeProviderService, FormatPriceService formatPriceService, CountryService countryService, Color color, PaddingType paddingType, boolean flag, Function2 content, int changed, int defaults) {
        this.variant = 2;
        this.first = appThemeViewModel;
        this.second = localeProviderService;
        this.third = formatPriceService;
        this.fourth = countryService;
        this.fifth = color;
        this.sixth = paddingType;
        this.flag = flag;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Arrangement and alignment are typed Object because a column needs a vertical arrangement
     * with a horizontal alignment and a row needs the reverse; the branch chosen by variant
     * performs the matching cast.
     */
    public ComposableWrapper(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = lazyListState;
        this.third = paddingValues;
        this.flag = flag;
        this.fourth = arrangement;
        this.fifth = alignment;
        this.sixth = flingBehavior;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch derives the flags the same way: the captured mask with its lowest
                // bit set, passed through updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // These casts succeed only if the lazy-list constructor stored a vertical
                // arrangement and a horizontal alignment, as LazyColumn expects; a row's arguments
                // here throw ClassCastException.
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.fourth;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.fifth;
                LazyDslKt.LazyColumn((Modifier) this.first, (LazyListState) this.second, (PaddingValues) this.third, this.flag, vertical, horizontal, (FlingBehavior) this.sixth, (Function1) this.function, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Mirror of case 0: a row reads the same two slots as a horizontal arrangement and
                // a vertical alignment.
                Arrangement.Horizontal horizontal2 = (Arrangement.Horizontal) this.fourth;
                Alignment.Vertical vertical2 = (Alignment.Vertical) this.fifth;
                LazyDslKt.LazyRow((Modifier) this.first, (LazyListState) this.second, (PaddingValues) this.third, this.flag, horizontal2, vertical2, (FlingBehavior) this.sixth, (Function1) this.function, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                FontFamily fontFamily = AppStylesKt.fontFamily;
                AppStylesKt.SamedayAppTheme_rglY58k((AppThemeViewModel) this.first, (LocaleProviderService) this.second, (FormatPriceService) this.third, (CountryService) this.fourth, (Color) this.fifth, (PaddingType) this.sixth, this.flag, (Function2) this.function, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Reached by variant 3 from the HistoryScreen constructor, and by any other value not
            // handled above.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryViewModel historyViewModel = (HistoryViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                Function1 function13 = (Function1) this.fourth;
                HistoryScreenKt.HistoryScreen(historyViewModel, (Function1) this.function, function1, function12, function13, this.flag, (Function0) this.fifth, (Function1) this.sixth, composer4, changedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
