/*
 * Navigation action from register part one to register part two, carrying the phone number, the
 * OTP request timestamp and the email consent flag. Equality, hashing and the argument bundle all
 * use these three values.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.raldano.client.mobile.R

class RegisterPartOneToRegisterPartTwoDirections(
    val phoneNumber: String,
    val timestampOfOtpRequest: Long,
    val isEmailConsentFromRegister: Boolean
) : NavDirections {
    /**
     * Each access returns a fresh Bundle, so changing one returned bundle does not affect later
     * ones.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("phoneNumber", phoneNumber)
        putLong("timestampOfOtpRequest", timestampOfOtpRequest)
        putBoolean("isEmailConsentFromRegister", isEmailConsentFromRegister)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterPartOneToRegisterPartTwoDirections) return false
        if (phoneNumber != other.phoneNumber) return false
        if (timestampOfOtpRequest != other.timestampOfOtpRequest) return false
        return isEmailConsentFromRegister == other.isEmailConsentFromRegister
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31 in Int arithmetic, which wraps on overflow.
        // The Long timestamp contributes its upper and lower 32 bits XORed together.
        var result = phoneNumber.hashCode()
        result = 31 * result + timestampOfOtpRequest.hashCode()
        result = 31 * result + isEmailConsentFromRegister.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRegisterPartOneFragmentToRegisterPartTwoFragment(phoneNumber=$phoneNumber, timestampOfOtpRequest=$timestampOfOtpRequest, isEmailConsentFromRegister=$isEmailConsentFromRegister)"

    override val actionId: Int = R.id.action_registerPartOneFragment_to_registerPartTwoFragment

}
