/*
 * Holds the rate-courier screen state in an Orbit container and turns user actions into state
 * reductions and one-off side effects. On creation it restores the snapshot saveState left in
 * SavedStateHandle, or else loads a form from the local database. Star, reason and message actions
 * edit state. Sending checks that a star is chosen, builds a request from state and awbId, calls
 * the repository on the IO dispatcher and posts loading, error or navigation effects.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.CourierRatingRequestBody
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import app.billing.StateLambda
import org.orbitmvi.orbit.syntax.IntentContext
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.StarRating
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class RateCourierViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val ratingRepository: RatingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService,
): ViewModel(), ContainerHost<RateCourierUiState, RateCourierSideEffects> {

    init {
        clarityService.setScreenName(this)
    }

    override val container: Container<RateCourierUiState, RateCourierSideEffects> = container(
        initialState = RateCourierUiState.default()
    )

    internal val fragmentArgs = RateCourierFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val awbId = fragmentArgs.awbId

    /**
     * Kotlin runs initializers in declaration order, so this block sits after container and awbId
     * so both exist when the intent starts.
     */
    init {
        intent {
            val hasSavedState = savedStateHandle.get<Boolean>("RATE_COURIER_HAS_SAVED_STATE_KEY") == true
            initUiState()
            // Clearing the flag makes a saved snapshot restore only once; a later creation without
            // a fresh saveState loads from the database again.
            if(hasSavedState) { savedStateHandle["RATE_COURIER_HAS_SAVED_STATE_KEY"] = false }
        }
    }

    private suspend fun Syntax<RateCourierUiState, RateCourierSideEffects>.initUiState() {
        val hasSavedState = savedStateHandle.get<Boolean>("RATE_COURIER_HAS_SAVED_STATE_KEY") == true
        val savedUiState = savedStateHandle.get<RateCourierUiState>("RATE_COURIER_UI_STATE_KEY")
        // A restored snapshot needs both the flag and a stored state; if either is missing, the
        // database form is used.
        if (hasSavedState && savedUiState != null) reduce { savedUiState }
        else {
            val rateCourierForm = withContext(ioDispatcher) { ratingRepository.getRateCourierFormFromDatabase() }
            // With no stored form, the default state from the container stays.
            if (rateCourierForm != null) {
                reduce(StateLambda(27, rateCourierForm, this@RateCourierViewModel) as IntentContext<RateCourierUiState>.() -> RateCourierUiState)
            }
        }
    }

    /**
     * At FIVE_STARS or higher, reasons and message are sent as null. Below that, only selected
     * reason ids go out and a blank message becomes null. For example, a lower rating with reasons
     * 1 and 3 selected and message "  " sends reasons [1, 3] and message null.
     */
    private fun Syntax<RateCourierUiState, RateCourierSideEffects>.generateRequestBody(): CourierRatingRequestBody {
        return CourierRatingRequestBody(
            awbId,
            state.selectedStar.intValue,
            if (state.selectedStar.intValue >= StarRating.FIVE_STARS.intValue) null else state.complainFormModel.reasons.filter { it.isSelected }.map { CourierRatingRequestBody.ReasonIdRequestBody(it.id) },
            if (state.selectedStar.intValue >= StarRating.FIVE_STARS.intValue) null else state.complainFormModel.feedbackMessage?.ifBlank { null },
        )
    }

    /**
     * Picking any star also hides the missing-star error.
     */
    fun onStarClick(star: StarRating): Job = intent {
        reduce { state.copy(selectedStar = star, isStarErrorVisible = false) }
    }

    /**
     * Flips isSelected on every reason with a matching id; an unknown id leaves the list
     * unchanged.
     */
    fun onSelectReason(reasonId: Int): Job = intent {
        val reasons = state.complainFormModel.reasons
        reduce {
            state.copy(
                complainFormModel = state.complainFormModel.copy(
                    reasons = reasons.map { if (it.id == reasonId) it.copy(isSelected = !it.isSelected) else it }
                )
            )
        }
    }

    /**
     * A blocking intent puts the text into state before the call returns. Input over 500
     * characters is dropped, so the previous text stays.
     */
    fun onFeedbackMessageChange(input: String) = blockingIntent {
        if(input.length > 500) return@blockingIntent
        reduce { state.copy(complainFormModel = state.complainFormModel.copy(feedbackMessage = input)) }
    }

    fun onCloseClick(): Job = intent { postSideEffect(RateCourierSideEffects.Navigation.ToDetails(false)) }

    fun onSendRatingClick(): Job = intent {
        // With no star chosen, only the error is shown and no request is made.
        if (state.selectedStar == StarRating.NONE) { reduce { state.copy(isStarErrorVisible = true) }; return@intent }
        postSideEffect(RateCourierSideEffects.Loading(true))
        val requestBody = generateRequestBody()
        val response = withContext(ioDispatcher) { ratingRepository.sendCourierRating(requestBody) }
        when (response) {
            is Resource.Success -> postSideEffect(RateCourierSideEffects.Navigation.ToDetails(true))
            is Resource.Error -> postSideEffect(RateCourierSideEffects.Error(response.data))
        }
        // Runs after both success and error, so the loader is hidden either way.
        postSideEffect(RateCourierSideEffects.Loading(false))
    }

    /**
     * Writes the current state before setting the flag that initUiState checks on the next
     * creation.
     */
    fun saveState() {
        savedStateHandle["RATE_COURIER_UI_STATE_KEY"] = container.stateFlow.value
        savedStateHandle["RATE_COURIER_HAS_SAVED_STATE_KEY"] = true
    }
}
