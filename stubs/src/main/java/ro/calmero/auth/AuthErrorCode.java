// Stand-in for the part of the private partner sign-in SDK (package ro.calmero.auth, on no
// registry) that the tree lacks: marks an int as a login error code. The codes are the ones the
// in-tree SDK code gives (ro/calmero/auth/internal).
package ro.calmero.auth;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD, ElementType.LOCAL_VARIABLE})
public @interface AuthErrorCode {
    /** The login could not start (no app id, deep-link scheme or scope). */
    int LOGIN_NOT_STARTED = 100;
    /** The login answered without a code. */
    int NO_RESULT_CODE = 201;
    /** The login was cancelled without saying why. */
    int CANCELLED = 502;
    /** The partner app cannot sign in now; the browser is used instead. */
    int PARTNER_APP_UNAVAILABLE = 599;
}
