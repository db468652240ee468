/*
 * Collects flow values and routes each one according to variant, with target and argument
 * reinterpreted in each branch. Variants 0 and 1 trim emitted strings and start a view-model
 * search once at least three characters remain. Variant 2 converts emitted city responses into
 * location models for CitySelectionViewModel, and variant 3 runs a callback, then forwards the
 * value downstream. Variant 4 feeds interactions to a RippleNode, variant 5 passes constraint
 * states to a listener along with a captured WorkSpec, and any other value triggers a paging load.
 * Where a branch calls a suspending function, a COROUTINE_SUSPENDED result is returned at once so
 * the caller suspends; otherwise emit returns Unit.
 */
package app.dradavo;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleNode;
import androidx.paging.GenerationalViewportHint;
import androidx.paging.LoadType;
import androidx.paging.PageFetcherSnapshot;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;

import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel;
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel;

import app.collections.CollectionSizeHelper;
import app.coroutines.CoroutineSuspension;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import org.orbitmvi.orbit.syntax.Syntax;

public final class SearchQueryCollector implements FlowCollector {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * target and argument are untyped; each branch of emit casts them to its own types, so they
     * must match the variant the collector is built with.
     */
    public SearchQueryCollector(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        switch (this.variant) {
            case 0:
                // Trimming happens before the length check, so "  ab  " becomes "ab" with length 2
                // and is ignored, while " abc" becomes "abc" and is searched.
                String query = StringsKt.trim((String) obj).toString();
                // Only search once the query has at least three characters.
                if (query.length() >= 3) {
                    Object searchResult = DradaVoScreenViewModel._access$searchEasyboxes((DradaVoScreenViewModel) this.target, (Syntax) this.argument, query, continuation);
                    // Returning the suspension marker unchanged lets the coroutine machinery
                    // resume emit later; any other outcome is reported as Unit.
                    if (searchResult == CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
                        return searchResult;
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            case 1:
                String query2 = StringsKt.trim((String) obj).toString();
                // Same three-character threshold as variant 0, but the trimmed query goes to
                // OohMapViewModel's filter search.
                if (query2.length() >= 3) {
                    Object filterResult = OohMapViewModel._access$searchOohsByFilter((OohMapViewModel) this.target, (Syntax) this.argument, query2, continuation);
                    if (filterResult == CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
                        return filterResult;
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            case 2:
                List<CityResponse> list = (List<CityResponse>) obj;
                // Presizes the output from the incoming list via collectionSizeOrDefault; the loop
                // then adds one model per response, in the same order.
                ArrayList arrayList = new ArrayList(CollectionSizeHelper.collectionSizeOrDefault(list, 10));
                for (CityResponse cityResponse : list) {
                    String name = cityResponse.getName();
                    // A null name or commune becomes an empty string, so a response missing either
                    // still produces a model.
                    if (name == null) {
                        name = "";
                    }
                    String commune = cityResponse.getCommune();
                    if (commune == null) {
                        commune = "";
                    }
                    arrayList.add(new ItemLocationModel(cityResponse.getId(), name, commune));
                }
                Object initResult = ((CitySelectionViewModel) this.target).initDataSource((Syntax) this.argument, arrayList, continuation);
                if (initResult == CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
                    return initResult;
                }
                result = Unit.INSTANCE;
                break;
            case 3:
                // The callback runs before the value is forwarded, and its return value is
                // replaced by Unit once forwarding finishes.
                result = ((Function1) this.target).invoke(obj);
                Object emitResult = ((FlowCollector) this.argument).emit(obj, continuation);
                if (emitResult == CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
                    return emitResult;
                }
                result = Unit.INSTANCE;
                break;
            case 4:
                result = Unit.INSTANCE;
                RippleNode rippleNode = (RippleNode) this.target;
                Interaction interaction = (Interaction) obj;
                boolean isPress = interaction instanceof PressInteraction;
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                // Non-press interactions update the ripple state layer in the captured scope;
                // press interactions take one of two paths depending on rippleNode.w.
                if (!isPress) {
                    RippleNode._access$updateStateLayer(rippleNode, interaction, coroutineScope);
                } else if (rippleNode.w) {
                    rippleNode.b((PressInteraction) interaction);
                } else {
                    rippleNode.x.add(interaction);
                }
                break;
            case 5:
                ((OnConstraintsStateChangedListener) this.target).onConstraintsStateChanged((WorkSpec) this.argument, (ConstraintsState) obj);
                result = Unit.INSTANCE;
                break;
            default:
                Object loadResult = PageFetcherSnapshot._access$doLoad((PageFetcherSnapshot) this.target, (LoadType) this.argument, (GenerationalViewportHint) obj, continuation);
                // Any result other than the suspension marker is collapsed to Unit first, so the
                // following check can only return that marker.
                if (loadResult != CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
                    loadResult = Unit.INSTANCE;
                }
                if (loadResult == CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
                    return loadResult;
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
