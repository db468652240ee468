/*
 * Shows a screen where the user picks a new delivery date on a calendar and confirms it.
 * PostponeDeliveryScreen gets its view model from Hilt, reads the Orbit state and forwards
 * one-shot side effects to the caller's callbacks. Content holds no state of its own: it draws the
 * calendar, a colour legend and, once a date is selected, a postpone button and an optional
 * confirmation sheet. Each user action goes back to the view model through a method reference, and
 * new state then recomposes Content.
 */
package com.raldano.client.mobile.ui.postponedeivery

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The view model defaults to a Hilt-provided instance, so callers usually pass only the callbacks;
 * navigation, loading, errors, analytics and success are all reported upward rather than handled
 * here.
 */
@Composable
fun PostponeDeliveryScreen(
    model: PostponeDeliveryViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onLogEvent: (AnalyticsEvent) -> Unit,
    onPostponedSuccessfully: () -> Unit
) {
    // Reading state.value during composition makes the screen recompose whenever the view model
    // publishes a new state.
    val state = model.collectAsState()

    model.collectSideEffect {
        // Side effects are one-shot events kept out of the state, and each kind is forwarded to
        // exactly one callback; the navigation and success cases are objects matched by equality,
        // while the others carry a payload.
        when (it) {
            is PostponeDeliverySideEffect.Error -> onError.invoke(it.data)
            is PostponeDeliverySideEffect.Loading -> onLoading.invoke(it.isVisible)
            PostponeDeliverySideEffect.OnNavigateBack -> onNavigateBack.invoke()
            PostponeDeliverySideEffect.OnPostponedSuccessfully -> onPostponedSuccessfully.invoke()
            is PostponeDeliverySideEffect.LogAnalyticEvent -> onLogEvent.invoke(it.event)
        }
    }

    // Content receives only plain state and lambdas, so it can be rendered with any state value
    // and no view model.
    Content(
        state = state.value,
        onDaySelected = model::onDaySelected,
        onPostponeClick = model::onPostponeBtnClick,
        onBackClick = model::onBackIconClick,
        onDialogConfirm = model::onDialogConfirmBtnClick,
        onConfirmationDialogDismissed = model::onConfirmationDialogDismissed
    )
}

/**
 * Selection, dialog visibility and the selected date all come from state; the only values computed
 * here are the locale and the formatted date strings.
 */
@Composable
fun Content(
    state: PostponeDeliveryUiState,
    onDaySelected: (CalendarCellModel) -> Unit,
    onPostponeClick: () -> Unit,
    onBackClick: () -> Unit,
    onDialogConfirm: (Date, Locale) -> Unit,
    onConfirmationDialogDismissed: () -> Unit
) {
    // The toolbar is declared after the column in this Box, so it is drawn on top of the column's
    // upper edge, and the column's top padding pushes its content down below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clarityUnmask(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Padding comes after verticalScroll, so it sits inside the scrolling area and scrolls
        // with the content; animateContentSize smooths the height change when the button appears
        // or disappears.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .animateContentSize()
                .fillMaxWidth()
                .padding(start = 16.dp, top = 63.dp, end = 16.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The string resource takes maxNumbOfDaysForPostpone as a format argument, so the
            // heading shows the allowed range in days.
            Text(
                text = stringResource(
                    R.string.delayOrder_chooseDate,
                    state.maxNumbOfDaysForPostpone
                ),
                modifier = Modifier.padding(top = 24.dp),
                style = LocalTheme.current.textStyles.medium16spBlack
            )

            // Cell clicks are passed on unchanged as the CalendarCellModel, and the view model
            // decides what selecting it means; the shadow rounds only the bottom corners.
            CalendarComponent(
                model = state.calendarModel,
                onDayClick = onDaySelected,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp)
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp
                        )
                    )
            )

            // The first legend row pairs an outlined circle with "current day" and a light-green
            // filled circle with "available days".
            Row(
                modifier = Modifier.padding(top = 17.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This Spacer serves as a 16dp swatch; border draws only a 1dp black ring, leaving
                // the circle unfilled.
                Spacer(
                    modifier = Modifier
                        .size(16.dp)
                        .border(
                            border = BorderStroke(
                                width = 1.dp,
                                color = LocalTheme.current.colors.black
                            ),
                            shape = CircleShape
                        )
                )

                Text(
                    text = stringResource(R.string.delayOrder_currentDay),
                    modifier = Modifier.padding(8.dp),
                    style = LocalTheme.current.textStyles.medium13spBlack
                )

                // Because padding is applied before size, the 24dp gap sits outside the swatch and
                // the circle itself stays 16dp.
                Spacer(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(16.dp)
                        .background(
                            color = LocalTheme.current.colors.greenLight,
                            shape = CircleShape
                        )
                )

                Text(
                    text = stringResource(R.string.delayOrder_availableDays),
                    modifier = Modifier.padding(start = 8.dp),
                    style = LocalTheme.current.textStyles.medium13spBlack
                )
            }

            // A second legend row explains the solid green circle used for the selected day.
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(
                    modifier = Modifier
                        .size(16.dp)
                        .background(
                            color = LocalTheme.current.colors.green,
                            shape = CircleShape
                        )
                )

                Text(
                    text = stringResource(R.string.delayOrder_selectedDay),
                    modifier = Modifier.padding(start = 8.dp),
                    style = LocalTheme.current.textStyles.medium13spBlack
                )
            }

            // When selectedDate is null, nothing is selected and neither the button nor the dialog
            // is composed; the non-null date is captured for both.
            state.calendarModel.selectedDate?.let { date ->
                val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
                // "d MMMM" gives the day number and the full month name, for example "5 March" in
                // an English locale.
                val selectedDay = SimpleDateFormat("d MMMM", locale).format(date)

                // The selected day is inserted into the button label; tapping it only notifies the
                // view model, which controls whether a confirmation dialog model appears in state.
                BasicTextButton(
                    text = stringResource(R.string.delayOrder_delay_android, selectedDay),
                    onClick = onPostponeClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    backgroundColor = LocalTheme.current.colors.red2,
                    textStyle = LocalTheme.current.textStyles.medium16spWhite
                )

                // The dialog is nested inside the selected-date block, so a dialog model without a
                // selected date shows nothing. Its subtitle uses "EEEE, d MMMM", for example
                // "Tuesday, 5 March". Confirming passes the view model the same date and locale
                // that were used for the text.
                state.confirmationDialogModel?.let { model ->
                    BottomSheetDialogWithTitleAndSubtitle(
                        modifier = Modifier.fillMaxWidth(),
                        model = model,
                        title = stringResource(R.string.delayOrder_delayDate),
                        subtitle = SimpleDateFormat("EEEE, d MMMM", locale).format(date),
                        buttonText = stringResource(R.string.delayOrder_alertConfirm),
                        buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                        onAffirmativeButtonClicked = { onDialogConfirm(date, locale) },
                        onDismiss = onConfirmationDialogDismissed
                    )
                }
            }
        }

        // A white background keeps content scrolled beneath the toolbar hidden. The back icon only
        // calls onBackClick, and the caller's onNavigateBack runs only when the OnNavigateBack
        // side effect arrives.
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white)
                .fillMaxWidth(),
            title = R.string.delayOrder_delayOrder,
            startIcon = R.drawable.ic_back,
            startIconTag = TestingTag.BACK_ARROW,
            onStartClick = onBackClick
        )
    }
}
