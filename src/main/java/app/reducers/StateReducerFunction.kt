/*
 * Dispatches on variant to one of 29 numbered branches, plus an else branch that catches every
 * other value, negative ones included. Most branches take an Orbit IntentContext, read its state
 * as a specific UI state class and return a data-class copy with a few positions reset. The rest
 * read ViewInfo fields, test a modifier's class, narrow a coroutine context element or step a
 * SQLite statement. Each branch casts the argument with as, so a caller must pair the variant with
 * its expected type or get a ClassCastException.
 */
package app.reducers

import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.ViewInfo
import androidx.sqlite.SQLiteStatement
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.ignorePreviewSearchText
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.onPreviewCountrySelected
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.history.HistoryUiState
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogModel
import com.raldano.client.mobile.ui.home.HomepageUiState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Holds several small single-argument functions and runs the one selected by [variant].
 * State copies pass the current component values positionally and replace only the
 * trailing positions that change.
 */
class StateReducerFunction(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(variant) {
            // Variants 0 to 2 read a ViewInfo: its file name, its line number and the size of its
            // allChildren() list.
            0 -> (p1 as ViewInfo).fileName
            1 -> (p1 as ViewInfo).lineNumber
            2 -> (p1 as ViewInfo).allChildren().size
            // Variants 3, 7 and 25 ignore the argument and always return true.
            3 -> true
            // Passes the first six components unchanged and sets the seventh to false. Data-class
            // copy gives every omitted parameter its current value, so later fields keep their
            // values. Variant 6 does the same with true.
            4 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepFourUIState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(),
                    false
                )
            }
            // Keeps components one to eleven and sets the twelfth to null.
            5 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepFourUIState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(),
                    state.component7(), state.component8(), state.component9(),
                    state.component10(), state.component11(),
                    null
                )
            }
            6 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepFourUIState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(),
                    true
                )
            }
            7 -> true
            // Compares the runtime class name as a string, so only that exact class matches, not a
            // subclass.
            8 -> (p1 as Modifier.Element).javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement"
            // The safe cast returns null instead of throwing when the element is not that kind of
            // dispatcher. Variant 10 is narrower, since ExecutorCoroutineDispatcher extends
            // CoroutineDispatcher.
            9 -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher
            10 -> (p1 as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            // Variants 11 to 14 each clear one list. 11 empties the fifth component and sets the
            // eleventh to 1, 12 empties only the fifth, 13 empties the sixth and sets the eleventh
            // to 1, and 14 empties only the sixth.
            11 -> {
                val state = (p1 as IntentContext<*>).state as HistoryUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    emptyList(),
                    state.component6(), state.component7(), state.component8(),
                    state.component9(), state.component10(),
                    1
                )
            }
            12 -> {
                val state = (p1 as IntentContext<*>).state as HistoryUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    emptyList()
                )
            }
            13 -> {
                val state = (p1 as IntentContext<*>).state as HistoryUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(),
                    emptyList(),
                    state.component7(), state.component8(), state.component9(), state.component10(),
                    1
                )
            }
            14 -> {
                val state = (p1 as IntentContext<*>).state as HistoryUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(),
                    emptyList()
                )
            }
            // Keeps six components and sets the seventh to null.
            15 -> {
                val state = (p1 as IntentContext<*>).state as HistoryUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(),
                    null
                )
            }
            16 -> {
                val state = (p1 as IntentContext<*>).state as HistoryUiState
                // If the lookup gives null, selected?.historySubtype is null, so only options
                // whose own historySubtype is null are marked.
                val selected = state.selectedSubtypes[state.selectedTab]
                // Each option's second field becomes whether it matches the selected subtype. For
                // example, options A, X and B with X selected become false, true and false.
                val subtypes = state.subtypeOptions.map { option ->
                    option.copy(option.component1(), option.historySubtype == selected?.historySubtype)
                }
                // The same rebuilt list goes into the second component and into the
                // FilterOptionDialogModel in the seventh, so both hold identical flags.
                state.copy(
                    state.component1(),
                    subtypes,
                    state.component3(), state.component4(), state.component5(), state.component6(),
                    FilterOptionDialogModel(subtypes)
                )
            }
            // Variants 17 and 19 set the fifth component to true and false respectively.
            17 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepOneUIState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    true
                )
            }
            18 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepOneUIState
                // The toggle turns on when savedAmount is non-null and off when it is null. The
                // rebuilt cash-on-delivery model replaces the sixth component, and the tenth
                // becomes null.
                val cashOnDelivery = state.cashOnDeliveryModel
                val toggleButton = cashOnDelivery.toggleButtonModel
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(),
                    cashOnDelivery.copy(
                        cashOnDelivery.component1(),
                        toggleButton.copy(cashOnDelivery.savedAmount != null)
                    ),
                    state.component7(), state.component8(), state.component9(),
                    null
                )
            }
            19 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepOneUIState
                state.copy(
                    state.component1(), state.component2(), state.component3(), state.component4(),
                    false
                )
            }
            // Mirrors variant 18 for insurance: the toggle follows savedInsuredAmount != null, the
            // rebuilt insurance model fills the eighth component and the ninth becomes null.
            20 -> {
                val state = (p1 as IntentContext<*>).state as C2CStepOneUIState
                val insurance = state.parcelInsuranceModel
                val toggleButton = insurance.insuranceToggleButtonModel
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(), state.component7(),
                    insurance.copy(
                        insurance.component1(),
                        toggleButton.copy(insurance.savedInsuredAmount != null)
                    ),
                    null
                )
            }
            21 -> Unit
            // Advances the statement by one step and returns the Boolean from step(), which is
            // true when a row is available.
            22 -> (p1 as SQLiteStatement).step()
            23 -> {
                // Collects column 0 of every row. toInt keeps only the low 32 bits, and the set
                // drops repeats, so rows 3, 3, 5 yield {3, 5} and no rows yield an empty set.
                val statement = p1 as SQLiteStatement
                buildSet {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            24 -> !DebugProbesImpl.d(p1 as DebugProbesImpl.CoroutineOwner<*>)
            25 -> true
            // Variants 26 and 27 pass the argument to a top-level function and return its result.
            26 -> onPreviewCountrySelected(p1 as Country)
            27 -> ignorePreviewSearchText(p1 as String)
            28 -> {
                // Keeps nine components and sets the tenth to false. The else branch does the
                // same, so every variant outside 0 to 27 behaves like 28.
                val state = (p1 as IntentContext<*>).state as HomepageUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(),
                    state.component7(), state.component8(), state.component9(),
                    false
                )
            }
            else -> {
                val state = (p1 as IntentContext<*>).state as HomepageUiState
                state.copy(
                    state.component1(), state.component2(), state.component3(),
                    state.component4(), state.component5(), state.component6(),
                    state.component7(), state.component8(), state.component9(),
                    false
                )
            }
        }
    }
}
