/*
 * Answers one question about a LazyListState per invoke, with the constructor's id choosing which.
 * The choices are the scroll offset, the first visible index, whether the list has left its top,
 * which card items are fully on screen, and whether the end is near. Each call reads the state
 * anew and returns a boxed Integer, a Boolean or a fresh list.
 */
package app.drawer;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import com.raldano.client.mobile.ui.home.AwbCardKeyForLazyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListStateQuery implements Function0 {
    public final LazyListState listState;
    public final int classId;

    public LazyListStateQuery(LazyListState lazyListState, int n) {
        this.classId = n;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        LazyListState lazyListState = this.listState;
        // Ids 0 and 3 return the first item's scroll offset, and 1 and 4 the first visible index.
        // Any id not listed falls through to the near-end check below the switch.
        switch (classId) {
            case 6: {
                LazyListLayoutInfo lazyListLayoutInfo = lazyListState.getLayoutInfo();
                // An item counts only if its whole span fits. With a viewport of 0..1000, an item
                // at offset 950 of size 100 ends at 1050 and is dropped, while the same item at
                // 900 is kept.
                float viewportStart = lazyListLayoutInfo.getViewportStartOffset();
                float viewportEnd = lazyListLayoutInfo.getViewportEndOffset();
                List<LazyListItemInfo> visibleItems = lazyListLayoutInfo.getVisibleItemsInfo();
                ArrayList<LazyListItemInfo> result = new ArrayList<>();
                for (LazyListItemInfo itemInfo : visibleItems) {
                    float itemStart = itemInfo.getOffset();
                    float itemEnd = itemInfo.getSize() + itemStart;
                    // Keep only card items lying entirely inside the viewport
                    if (itemInfo.getKey() instanceof AwbCardKeyForLazyList && itemStart >= viewportStart && itemEnd <= viewportEnd) {
                        result.add(itemInfo);
                    }
                }
                return result;
            }
            case 5: {
                // x == 0 ^ true is just x != 0, so this is true once the list is scrolled past its
                // first item. Case 2 gives the same answer for any non-negative index.
                return lazyListState.getFirstVisibleItemIndex() == 0 ^ true;
            }
            case 4: {
                return lazyListState.getFirstVisibleItemIndex();
            }
            case 3: {
                return lazyListState.getFirstVisibleItemScrollOffset();
            }
            case 2: {
                return lazyListState.getFirstVisibleItemIndex() > 0;
            }
            case 1: {
                return lazyListState.getFirstVisibleItemIndex();
            }
            case 0: {
                return lazyListState.getFirstVisibleItemScrollOffset();
            }
        }
        // True when the last visible item is one of the final two. With 10 items, last index 8 or
        // 9 gives true and 7 gives false. Index 0 is excluded, so a one- or two-item list showing
        // only its first item reads false, as does an empty visible list.
        LazyListItemInfo lastVisible = CollectionsKt.lastOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
        boolean nearEnd;
        if (lastVisible != null) {
            int index = lastVisible.getIndex();
            nearEnd = index != 0 && index >= lazyListState.getLayoutInfo().getTotalItemsCount() - 2;
        } else {
            nearEnd = false;
        }
        return nearEnd;
    }
}
