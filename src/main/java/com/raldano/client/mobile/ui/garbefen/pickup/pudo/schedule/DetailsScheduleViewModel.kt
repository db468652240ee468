/*
 * Loads a pickup point's schedule once, when the view model is created, into an Orbit container.
 * The init intent shows loading and reads stored AWB details on the IO dispatcher. It turns the
 * raw schedule lists into display models with the calculator service, reduces them into state and
 * hides loading. Closing only posts a back-navigation effect.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class DetailsScheduleViewModel @Inject constructor(
    private val parcelRepository: ParcelRepository,
    private val scheduleModelCalculatorService: ScheduleModelCalculatorService,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) : ViewModel(),
    ContainerHost<DetailsPudoScheduleUiState, DetailsPudoScheduleSideEffects> {

    override val container: Container<DetailsPudoScheduleUiState, DetailsPudoScheduleSideEffects> =
        container(initialState = DetailsPudoScheduleUiState.default())

    init {
        intent {
            postSideEffect(DetailsPudoScheduleSideEffects.Loading(true))

            // Only the database read is moved to ioDispatcher; the result comes back to the
            // intent's own context.
            val data = withContext(ioDispatcher) {
                parcelRepository.getAwbsDetailsFromDatabase()?.pudoAwb
            }
            // Missing details or lists fall back to empty lists, so the calculator always receives
            // a non-null list.
            val scheduleList = data?.normalOpenedSchedulesMapped ?: emptyList()
            val specialScheduleList = data?.specialSchedulesLocationPudoMapped ?: emptyList()

            // Schedule models are computed before the state is reduced
            val normalSchedules = scheduleModelCalculatorService.getNormalSchedule(scheduleList)
            val specialSchedules = scheduleModelCalculatorService.getSpecialScheduleModels(specialScheduleList)

            reduce {
                state.copy(
                    pudoName = data?.pudoName ?: "",
                    normalScheduleList = normalSchedules,
                    specialScheduleList = specialSchedules
                )
            }
            // Posted after reduce so the loading indicator hides only once the new state is in
            // place.
            postSideEffect(DetailsPudoScheduleSideEffects.Loading(false))
        }
    }

    fun onCloseClick() = intent {
        postSideEffect(DetailsPudoScheduleSideEffects.Navigation.GoBack)
    }

}
