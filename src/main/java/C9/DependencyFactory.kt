/*
 * Returns a new dependency on each call, chosen by the integer type fixed at construction: a
 * shared-preferences service, the app cache directory, or a Google Play services payments client.
 */
package C9

import android.content.Context
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.raldano.client.mobile.BuildConfig
import com.raldano.client.mobile.datasource.services.SharedPreferencesServiceImpl

// Creates the dependency selected by [type].
class DependencyFactory(
    val context: Context,
    val type: Int
): Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return SharedPreferencesServiceImpl(context)
            }

            1 -> {
                // Throws IllegalStateException when the context has no cache directory; mkdirs
                // creates it when it is missing. Types 1 and 2 give the same result.
                return checkNotNull(context.cacheDir) { "cacheDir == null" }.apply { mkdirs() }
            }

            2 -> {
                return checkNotNull(context.cacheDir) { "cacheDir == null" }.apply { mkdirs() }
            }

            else -> {
                // Any other type, including negative values, builds a payments client whose
                // environment comes from the production build flag.
                val options = Wallet.WalletOptions.Builder()
                    .setEnvironment(
                        if (BuildConfig.IS_PROD)
                            WalletConstants.ENVIRONMENT_PRODUCTION
                        else
                            WalletConstants.ENVIRONMENT_TEST
                    )
                    .build()
                return Wallet.getPaymentsClient(context, options)
            }
        }
    }
}
