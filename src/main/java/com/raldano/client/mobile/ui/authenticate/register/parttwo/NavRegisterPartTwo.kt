/*
 * Navigation targets after the second registration step: home with the user's token, a fragment
 * chosen by its id, or the terms.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import com.raldano.client.mobile.datasource.models.local.entities.UserToken

sealed class NavRegisterPartTwo {

    class ToHome(val userToken: UserToken) : NavRegisterPartTwo()
    class ToRedirectedFragment(val fragmentId: Int) : NavRegisterPartTwo()
    object ToTermsAndConditions : NavRegisterPartTwo()
}
