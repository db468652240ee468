/*
 * Builds a new screen state with first name, last name, phone number and e-mail inputs replaced,
 * leaving every other field as it was. It is used as a function over an orbit IntentContext, and
 * type picks which state class the current state is cast to. The result is a copy of that state.
 */
package app.ui.reducers

import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.myaccount.MyAccountUiState
import org.orbitmvi.orbit.syntax.IntentContext

// Type 0 reduces the C2C step two state, any other type the account state.
// For the account state the third and fourth strings go to the e-mail and the phone number, in that order.
class ContactDetailsReducer(
    val firstName: String,
    val lastName: String,
    val type: Int,
    val phoneNumber: String,
    val email: String,
) : (IntentContext<*>) -> Any {

    /**
     * The cast throws ClassCastException when the context's state is not the class the type
     * selects.
     */
    override fun invoke(receiver: IntentContext<*>): Any {

        return when (type) {
            // Only the sender contact form is replaced; the rest of the step two state is copied
            // unchanged.
            0 -> {
                (receiver.state as C2CStepTwoUIState).run {
                    // Each field model keeps its other properties and only its input changes; the
                    // phone number goes one level deeper, into the phone field's phoneNoModel.
                    val contactForm = senderContactData.run {
                        copy(
                            firstNameInputFieldModel = firstNameInputFieldModel.copy(
                                input = firstName
                            ),
                            lastNameInputFieldModel = lastNameInputFieldModel.copy(
                                input = lastName
                            ),
                            phoneInputFieldModel = phoneInputFieldModel.copy(
                                phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(
                                    input = phoneNumber
                                )
                            ),
                            emailInputFieldModel = emailInputFieldModel.copy(
                                input = email
                            )
                        )
                    }


                    copy(senderContactData = contactForm)
                }
            }

            else -> {
                (receiver.state as MyAccountUiState).run {
                    // Inside run, firstName, lastName, email and phoneNumber name the state's own
                    // field models, so the reducer's strings are read through the
                    // this@ContactDetailsReducer qualifier.
                    copy(
                        firstName = firstName.copy(input = this@ContactDetailsReducer.firstName),
                        lastName = lastName.copy(input = this@ContactDetailsReducer.lastName),
                        email = email.copy(input = this@ContactDetailsReducer.phoneNumber),
                        phoneNumber = phoneNumber.copy(
                            phoneNoModel = phoneNumber.phoneNoModel.copy(
                                input = this@ContactDetailsReducer.email,
                            )
                        )
                    )
                }
            }
        }
    }
}
