/*
 * Renders the payment-cards screen in Jetpack Compose on top of an Orbit view model provided by
 * Hilt. MyCardsScreen collects the view model's state and routes each side effect to a callback
 * supplied by the caller. It then hands the state and view-model method references to the
 * stateless MyCardsScreenContent. That content shows either an empty-state container or a lazy
 * list of cards, and adds a delete confirmation sheet when the state flags it. User taps go back
 * up as callbacks, and the selected card moves from the state into the confirm-delete callback.
 */
package com.raldano.client.mobile.ui.mycards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.mycards.components.CardItem
import com.raldano.client.mobile.ui.mycards.components.CardItemModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun MyCardsScreen(
    model: MyCardsScreenViewModel = hiltViewModel(),
    errorHandle: (AppException) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    onBackIconClick: () -> Unit,
    onNavigateToBrowser: (url: String) -> Unit,
    logAnalyticEvent: (AnalyticsEvent) -> Unit
) {
    // Reading state.value during composition makes the screen recompose whenever the view model
    // publishes a new MyCardsUiState.
    val state = model.collectAsState()

    // collectSideEffect is called inside with(model) so that it runs against the view model's
    // container.
    with(model) {
        // Each effect type maps to exactly one outer callback. Navigation.GoBack reuses
        // onBackIconClick, so the host decides how leaving the screen works.
        collectSideEffect { effect ->
            when (effect) {
                is MyCardsSideEffects.Error -> errorHandle(effect.data)
                is MyCardsSideEffects.Navigation.GoBack -> onBackIconClick()
                is MyCardsSideEffects.Loading -> loadingAnimationHandle(effect.isVisible)
                is MyCardsSideEffects.Navigation.ToBrowser -> onNavigateToBrowser(effect.url)
                is MyCardsSideEffects.LogAnalyticsEvent -> logAnalyticEvent(effect.event)
            }
        }
    }

    // The toolbar's back tap goes to model::onNavigateBack rather than straight to
    // onBackIconClick. When the selected card is null, the confirm lambda skips deleteCard
    // entirely.
    MyCardsScreenContent(
        state = state.value,
        onBackClick = model::onNavigateBack,
        onAddCard = model::addNewCard,
        onCardAction = model::displayDeleteConfirmationBottomSheet,
        onDeleteDismiss = model::dismissDeleteConfirmationBottomSheet,
        onConfirmDelete = { card -> card?.let { model.deleteCard(it.cardId) } },
    )
}

/**
 * Stacks three things top to bottom: a neutral info notice, the empty-state card and a full-width
 * add button.
 */
@Composable
private fun MyCardsEmptyContainer(
    modifier: Modifier,
    model: EmptyStateModel,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoElement(
            model = InfoElementModel(
                type = InfoElementType.NEUTRAL,
                hasIcon = true
            ),
            modifier = Modifier
                .padding(bottom = 16.dp),
            text = stringResource(R.string.emptyView_cardsInfo)
        )

        // The shadow uses the same 8dp rounded shape, so it follows the card's corners.
        EmptyStateLayout(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(8.dp)
                ),
            model = model
        )

        // In MyCardsScreen this button's onButtonClick is model::addNewCard.
        BasicTextButton(
            text = stringResource(R.string.emptyView_cardsButton),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
            tag = TestingTag.ADD_PAYMENT_CARD_BUTTON,
        )

    }
}

/**
 * Holds no state of its own. Everything shown comes from state, and every interaction leaves
 * through the callbacks.
 */
@Composable
internal fun MyCardsScreenContent(
    modifier: Modifier = Modifier,
    state: MyCardsUiState,
    onBackClick: () -> Unit,
    onAddCard: () -> Unit,
    onCardAction: (card: CardItemModel) -> Unit,
    onDeleteDismiss: () -> Unit,
    onConfirmDelete: (card: CardItemModel?) -> Unit
) {
    // Masked card number shown in the delete confirmation
    val selectedCardName = "\u2022 \u2022 \u2022 \u2022 ${state.selectedCard?.cardNumber}"

    // The grey20 background is applied after fillMaxSize, so it covers the whole screen behind the
    // white toolbar.
    Column(
        modifier = with(LocalTheme.current) {
            modifier
                .fillMaxSize()
                .background(colors.grey20)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.sideMenu_cards,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackClick,
            startIconTag = TestingTag.BACK_ARROW,
            titleTag = TestingTag.MY_PAYMENT_CARDS_PAGE_TITLE,
        )

        // A non-null emptyStateModel wins over the card list. The list is then not drawn even if
        // state.cards has entries.
        if (state.emptyStateModel != null) {
            MyCardsEmptyContainer(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                model = state.emptyStateModel,
                onButtonClick = onAddCard,
            )
        } else {
            // If emptyStateModel is null and cards is empty, nothing is drawn below the toolbar.
            if (state.cards.isNotEmpty()) {

                LazyColumn(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                ) {
                    // Each card's delete tap calls onCardAction with that card's model, which
                    // opens the confirmation sheet in MyCardsScreen.
                    itemsIndexed(state.cards) { index, card ->
                        CardItem(
                            model = card,
                            onDeleteCardClick = onCardAction
                        )
                        // Spacers go only between items. For example, three cards get two 16dp
                        // gaps and nothing after the last card.
                        if (index != state.cards.lastIndex) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }

        // Visibility comes only from the state flag. Both dismissing and confirming must lead the
        // view model to clear it, or the sheet stays open.
        if (state.isDeleteCardBottomSheetVisible) {

            // The subtitle inserts the masked number into card_deleteDescription. The confirm
            // button passes state.selectedCard as captured by this composition.
            BottomSheetDialogWithTitleAndSubtitle(
                model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                title = stringResource(R.string.card_delete),
                subtitle = stringResource(R.string.card_deleteDescription, selectedCardName),
                buttonText = stringResource(R.string.alert_delete),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                onAffirmativeButtonClicked = { onConfirmDelete(state.selectedCard) },
                onDismiss = onDeleteDismiss
            )

        }
    }
}
