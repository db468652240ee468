/*
 * Shows a PUDO point's name with its weekly and special schedule cards below a close icon.
 * DetailsPudoSchedule collects state and side effects from DetailsScheduleViewModel and passes the
 * state to the stateless ScreenContent. ScreenContent builds one ScheduleContainer for each list
 * that is not empty. A close tap goes to the view model, and going back or loading changes reach
 * the host only as side effects.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntity
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun DetailsPudoSchedule(
    model: DetailsScheduleViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onLoading: (Boolean) -> Unit
) {
    val state by model.collectAsState()
    // Side effects are the only path from the view model to the host callbacks: GoBack calls
    // onNavigateBack, and Loading passes its visibility flag to onLoading.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is DetailsPudoScheduleSideEffects.Navigation.GoBack -> onNavigateBack()
            is DetailsPudoScheduleSideEffects.Loading -> {
                onLoading(sideEffect.isVisible)
            }
        }
    }
    // The close tap goes to the view model rather than straight to onNavigateBack, so the screen
    // is left only when a GoBack side effect arrives.
    ScreenContent(
        state = state,
        onNavigateBack = { model.onCloseClick() },
    )
}

/**
 * Expects a list that is not empty and whose entries share one subtype, because the heading is
 * chosen from the first entry alone.
 */
@Composable
private fun ScheduleContainer(list: List<ScheduleEntityModel>, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(
                when (list.first()) {
                    is ScheduleEntityModel.NormalSchedule -> R.string.cysafenDetails_weeklySchedule
                    is ScheduleEntityModel.SpecialSchedule -> R.string.cysafenDetails_specialSchedule
                }
            ),
            modifier = Modifier.padding(bottom = 5.dp),
            style = LocalTheme.current.textStyles.medium18spBlack
        )
        list.forEach {
            ScheduleEntity(
                model = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )
        }
    }
}

@Composable
private fun ScreenContent(
    state: DetailsPudoScheduleUiState,
    onNavigateBack: () -> Unit
) {
    // End alignment puts the close icon at the right edge; the title and cards fill the width, so
    // they are not moved by it.
    Column(
        modifier = Modifier
            .padding(15.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.End
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_dialog),
            modifier = Modifier
                .clickableWithDebounceWithoutRipple { onNavigateBack() }
                .padding(end = 15.dp)
                .size(16.dp),
            contentDescription = null,
            tint = LocalTheme.current.colors.black
        )
        Text(
            text = state.pudoName,
            modifier = Modifier
                .padding(top = 20.dp, end = 31.dp, bottom = 20.dp)
                .fillMaxWidth(),
            style = LocalTheme.current.textStyles.bold25spBlack
        )
        if (state.normalScheduleList.isNotEmpty()) {
            // The bottom padding comes before background, so the 20dp gap below the card stays
            // unpainted; the later 15dp padding insets the content inside the grey card.
            ScheduleContainer(
                list = state.normalScheduleList,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .background(
                        color = LocalTheme.current.colors.grey25,
                        shape = RoundedCornerShape(3)
                    )
                    .padding(15.dp)
            )
        }
        // This block uses the same card styling as the weekly one. Each block is left out when its
        // list is empty, which also keeps ScheduleContainer from calling first() on an empty list.
        if (state.specialScheduleList.isNotEmpty()) {
            ScheduleContainer(
                list = state.specialScheduleList,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .background(
                        color = LocalTheme.current.colors.grey25,
                        shape = RoundedCornerShape(3)
                    )
                    .padding(15.dp)
            )
        }
    }
}
