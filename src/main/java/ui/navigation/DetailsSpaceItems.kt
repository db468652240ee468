package ui.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The in-delivery details list (DetailsLazyListBuilder) puts these between its rows: after the
// courier's rows, after the payment and after the history. Written from that caller, which gives
// them nothing: a plain space.

@Composable
fun PinLivetrackingMapItem() {
    Spacer(Modifier.height(24.dp))
}

@Composable
fun PaymentMapItem() {
    Spacer(Modifier.height(24.dp))
}

@Composable
fun HistoryMapItem() {
    Spacer(Modifier.height(24.dp))
}
