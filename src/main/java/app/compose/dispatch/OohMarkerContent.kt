/*
 * Renders one map marker for a location. It first picks an icon resource and a modifier chain from
 * the favorite flag and the location type, then stacks the icon above an optional distance label
 * in a centered column. Both branches end in a 36dp circle, so markers keep the same footprint
 * whatever their kind.
 */
package app.compose.dispatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.getTextDistance

// Marker icon of an OOH location (heart when favorite, else its type's icon) with the optional distance below.
@Composable
fun OohMarkerContent(item: OohItemWithDistance) {
    val icon: Int
    val iconModifier: Modifier
    if (item.details.isFavorite) {
        icon = R.drawable.ic_heart_white
        // Padding comes after clip and background, so the red disc fills all 36dp while the heart
        // shrinks to 36 − 2×10 = 16dp.
        iconModifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(LocalTheme.current.colors.red2)
            .padding(10.dp)
    } else {
        // Because this when is used as an expression, it has to cover every type for icon to be
        // definitely assigned. Each branch returns the inner padding that sizes its icon: CYSAFEN
        // leaves 36 − 2×6 = 24dp square, and PUDO leaves 36 − 2×8.85 = 18.3dp wide by 24dp tall.
        val innerPadding = when (item.details.type) {
            OohTypeResponse.CYSAFEN -> {
                icon = R.drawable.ic_menu_cysafen
                Modifier.padding(6.dp)
            }

            OohTypeResponse.PUDO -> {
                icon = R.drawable.ic_menu_pudo
                Modifier.padding(vertical = 6.dp, horizontal = 8.85.dp)
            }
        }
        iconModifier = Modifier
            .border(1.dp, LocalTheme.current.colors.grey7, CircleShape)
            .size(36.dp)
            .then(innerPadding)
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = iconModifier
        )
        // Copying the property to a local lets the null check smart-cast it for the call below.
        val distanceInMeters = item.distanceInMeters
        if (distanceInMeters != null) {
            Text(
                text = distanceInMeters.toInt().getTextDistance(),
                modifier = Modifier.padding(top = 4.dp),
                style = LocalTheme.current.textStyles.medium10spBlack
            )
        }
    }
}
