/*
 * Implements one Function1 whose behaviour is fixed by the integer opcode given at construction;
 * invoke casts its untyped argument to the type that branch expects and returns that branch's
 * result. The branches form groups: Orbit-style reducers that copy DrawerUiState, VoucherUiState
 * or C2CStepFiveUiState with one field changed; SQLite reads and deletes on the county, fcmToken
 * and user_token tables; navigation option setup; single-character predicates; and a Group filter.
 * Opcode 20 builds a second instance with opcode 21 to configure popUpTo, so those two branches
 * work as a pair. An argument of the wrong type for the opcode throws on the cast, and any
 * unmatched opcode falls to the else branch.
 */
package app.drawer

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.a_2
import androidx.compose.ui.tooling.data.Group
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.entities.County
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveUiState
import com.raldano.client.mobile.ui.drawer.DrawerUiState
import com.raldano.client.mobile.ui.voucher.VoucherModel
import com.raldano.client.mobile.ui.voucher.VoucherUiState

import org.orbitmvi.orbit.syntax.IntentContext

// One Function1 that runs one of several small lambdas, picked by opcode.
class OpcodeDispatcher(val opcode: Int) : Function1<Any?, Any?> {
    /**
     * The adapter argument is not stored; this constructor only fixes the opcode at 28, the Group
     * filter branch.
     */
    constructor(adapter: ComposeViewAdapter) : this(28)

    /**
     * The only state is the immutable opcode, so one instance can be reused and each call
     * evaluates just the matching branch.
     */
    override fun invoke(value: Any?): Any? = when (opcode) {
    // Opcodes 0 to 2 read the context's current state and return the result of copy with one
    // screen flag changed: 0 clears the signup flag, 1 sets the login flag and 2 sets the signup
    // flag.
    0 -> {
        (value as IntentContext<DrawerUiState>).state.copy(
            shouldShowSignupScreen = false
        )
    }
    1 -> {
        (value as IntentContext<DrawerUiState>).state.copy(
            shouldShowLoginScreen = true
        )
    }
    2 -> {
        (value as IntentContext<DrawerUiState>).state.copy(
            shouldShowSignupScreen = true
        )
    }
    3 -> {
        // The cast only checks the argument type, and anything that is not a String throws; on
        // success the result is Unit.
        value as String
        Unit
    }
    // The previous voucherModel is dropped and replaced by a fresh one from newVoucher whose
    // checkbox model has both flags true.
    4 -> {
        (value as IntentContext<VoucherUiState>).state.copy(
            voucherModel = VoucherModel.newVoucher().copy(
                checkboxModel = CheckboxModel(true, true)
            )
        )
    }
    5 -> value as String
    // Opcodes 6 to 8 accept any CharSequence, such as a StringBuilder, and return it as a String,
    // while opcode 5 accepts only a value that is already a String.
    6 -> (value as CharSequence).toString()
    7 -> (value as CharSequence).toString()
    8 -> (value as CharSequence).toString()
    9 -> {
        // The query returns one row holding 1 when county has no rows and 0 otherwise; with 3
        // rows, count is 3, the comparison gives 0, and the result is false. If step finds no row,
        // the result is also false.
        val statement = (value as SQLiteConnection).prepare("SELECT (SELECT count(*) FROM county) == 0")
        try {
            statement.step() && statement.getLong(0).toInt() != 0
        } finally {
            statement.close()
        }
    }
    10 -> {
        val statement = (value as SQLiteConnection).prepare("SELECT *FROM county")
        try {
            // Columns are resolved by name, so the column order in the table does not matter, but
            // a missing column throws before any row is read. An empty table yields an empty list.
            val _columnIndexOfCountyId : Int = getColumnIndexOrThrow(statement, "countyId")
            val _columnIndexOfName : Int = getColumnIndexOrThrow(statement, "name")
            val list = ArrayList<County>()
            while (statement.step()) {
                // countyId is read as a Long and narrowed to Int, and name becomes null when the
                // stored value is SQL NULL.
                list.add(County(countyId=statement.getLong(_columnIndexOfCountyId).toInt(), name=if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName)))
            }
            list
        } finally {
            statement.close()
        }
    }
    11 -> {
        // Stepping the statement runs the delete, which removes every row; the Boolean from step
        // is ignored and the branch returns Unit.
        val statement = (value as SQLiteConnection).prepare("DELETE FROM fcmToken")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    12 -> {
        val statement = (value as SQLiteConnection).prepare("SELECT * FROM fcmToken LIMIT 1")
        try {
            val _columnIndexOfId : Int = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfValue : Int = getColumnIndexOrThrow(statement, "value")
            val _columnIndexOfIsRemoteRegistered : Int = getColumnIndexOrThrow(statement, "isRemoteRegistered")
            // LIMIT 1 means at most one row is read, and an empty table gives null.
            // isRemoteRegistered is stored as an integer, so 1 maps to true and 0 to false.
            if (statement.step()) FcmToken(id=statement.getLong(_columnIndexOfId), value=statement.getText(_columnIndexOfValue), isRemoteRegistered=statement.getLong(_columnIndexOfIsRemoteRegistered).toInt() != 0) else null
        } finally {
            statement.close()
        }
    }
    13 -> {
        val statement = (value as SQLiteConnection).prepare("SELECT * FROM fcmToken LIMIT 1")
        try {
            val _columnIndexOfId : Int = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfValue : Int = getColumnIndexOrThrow(statement, "value")
            val _columnIndexOfIsRemoteRegistered : Int = getColumnIndexOrThrow(statement, "isRemoteRegistered")
            if (statement.step()) FcmToken(id=statement.getLong(_columnIndexOfId), value=statement.getText(_columnIndexOfValue), isRemoteRegistered=statement.getLong(_columnIndexOfIsRemoteRegistered).toInt() != 0) else null
        } finally {
            statement.close()
        }
    }
    14 -> {
        val statement = (value as SQLiteConnection).prepare("SELECT * FROM user_token LIMIT 1")
        try {
            val _columnIndexOfId : Int = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfToken : Int = getColumnIndexOrThrow(statement, "token")
            val _columnIndexOfRefreshToken : Int = getColumnIndexOrThrow(statement, "refreshToken")
            val _columnIndexOfIdToken : Int = getColumnIndexOrThrow(statement, "idToken")
            val _columnIndexOfExpireAt : Int = getColumnIndexOrThrow(statement, "expireAt")
            // Only idToken is checked with isNull and may come back null; token and refreshToken
            // are read as text and expireAt as a Long.
            if (statement.step()) UserToken(id=statement.getLong(_columnIndexOfId), token=statement.getText(_columnIndexOfToken), refreshToken=statement.getText(_columnIndexOfRefreshToken), idToken=if (statement.isNull(_columnIndexOfIdToken)) null else statement.getText(_columnIndexOfIdToken), expireAt=statement.getLong(_columnIndexOfExpireAt)) else null
        } finally {
            statement.close()
        }
    }
    15 -> {
        val statement = (value as SQLiteConnection).prepare("SELECT * FROM user_token LIMIT 1")
        try {
            val _columnIndexOfId : Int = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfToken : Int = getColumnIndexOrThrow(statement, "token")
            val _columnIndexOfRefreshToken : Int = getColumnIndexOrThrow(statement, "refreshToken")
            val _columnIndexOfIdToken : Int = getColumnIndexOrThrow(statement, "idToken")
            val _columnIndexOfExpireAt : Int = getColumnIndexOrThrow(statement, "expireAt")
            if (statement.step()) UserToken(id=statement.getLong(_columnIndexOfId), token=statement.getText(_columnIndexOfToken), refreshToken=statement.getText(_columnIndexOfRefreshToken), idToken=if (statement.isNull(_columnIndexOfIdToken)) null else statement.getText(_columnIndexOfIdToken), expireAt=statement.getLong(_columnIndexOfExpireAt)) else null
        } finally {
            statement.close()
        }
    }
    16 -> {
        val statement = (value as SQLiteConnection).prepare("SELECT * FROM user_token LIMIT 1")
        try {
            val _columnIndexOfId : Int = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfToken : Int = getColumnIndexOrThrow(statement, "token")
            val _columnIndexOfRefreshToken : Int = getColumnIndexOrThrow(statement, "refreshToken")
            val _columnIndexOfIdToken : Int = getColumnIndexOrThrow(statement, "idToken")
            val _columnIndexOfExpireAt : Int = getColumnIndexOrThrow(statement, "expireAt")
            if (statement.step()) UserToken(id=statement.getLong(_columnIndexOfId), token=statement.getText(_columnIndexOfToken), refreshToken=statement.getText(_columnIndexOfRefreshToken), idToken=if (statement.isNull(_columnIndexOfIdToken)) null else statement.getText(_columnIndexOfIdToken), expireAt=statement.getLong(_columnIndexOfExpireAt)) else null
        } finally {
            statement.close()
        }
    }
    17 -> {
        // Stepping the statement deletes every row of user_token, and the branch returns Unit
        // whatever step reports.
        val statement = (value as SQLiteConnection).prepare("DELETE FROM user_token")
        try {
            statement.step()
        } finally {
            statement.close()
        }
        Unit
    }
    // Opcodes 18 and 19 return a copy of the step-five state with the address search hidden or
    // shown.
    18 -> {
        (value as IntentContext<C2CStepFiveUiState>).state.copy(
            isAddressSearchShown = false
        )
    }
    19 -> {
        (value as IntentContext<C2CStepFiveUiState>).state.copy(
            isAddressSearchShown = true
        )
    }
    20 -> {
        (value as NavOptionsBuilder).apply {
            // An opcode-21 instance serves as the popUpTo block, so welcomeFragment itself is
            // popped as well as everything above it.
            popUpTo(R.id.welcomeFragment, OpcodeDispatcher (opcode = 21) as PopUpToBuilder.() -> Unit)
            launchSingleTop = true
            restoreState = false
        }
        Unit
    }
    21 -> {
        (value as PopUpToBuilder).inclusive = true
        Unit
    }
    // Opcodes 22 to 27 are single-character tests: 22 and 23 match a hyphen, 24 matches T in
    // either case, 25 and 26 match a colon, and 27 matches only the ASCII digits 0 to 9.
    22 -> (value as Char) == '-'
    23 -> (value as Char) == '-'
    24 -> (value as Char) == 'T' || value == 't'
    25 -> (value as Char) == ':'
    26 -> (value as Char) == ':'
    27 -> (value as Char) in '0' .. '9'
    28 -> {
        val group = value as Group
        // A "remember" group, or one ComposeViewAdapter.c rejects, only passes through a matching child
        if (group.name == "remember" || !ComposeViewAdapter.c(group)) {
            // A group with no children gives false here, because any returns false on an empty
            // list.
            group.children.any { it.name == "remember" && ComposeViewAdapter.c(it) }
        } else {
            // Any other group passes without its children being checked.
            true
        }
    }
    else -> (value as Pair<*, *>).second as a_2
} }
