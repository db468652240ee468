// Stand-in for the part of the private partner sign-in SDK (package ro.calmero.auth, on no
// registry) that the tree lacks: the callback a login answers. The rest of the SDK is in the tree
// under src/main/java/ro/calmero/auth.
package ro.calmero.auth

interface EmagLoginCallback {
    /** The login succeeded; [authToken] is the one-time code the app exchanges for its tokens. */
    fun onCompleted(authToken: String)

    /** The login failed or was cancelled; see [AuthErrorCode]. */
    fun onError(@AuthErrorCode errorCode: Int)
}
