/*
 * Sign-in choices as sealed singletons, so a when over them can be exhaustive.
 */
package com.raldano.client.mobile.ui.welcome

sealed class SignInType {

    data object SimpleSignIn: SignInType()

    // Google Sign-in
    data object GoogleSignIn: SignInType()

    // Emag Sign-in
    data object EmagSignIn: SignInType()
}
