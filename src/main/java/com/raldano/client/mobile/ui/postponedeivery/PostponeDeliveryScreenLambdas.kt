/*
 * Holds two composable lambda instances, one for previews and one for the screen. Each is created
 * once as an object property and then reused.
 */
package com.raldano.client.mobile.ui.postponedeivery

import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.lambda.ComposeLambda

object PostponeDeliveryScreenLambdas {

    val previewLambda = composableLambdaInstance(454518264, false, ComposeLambda(5))

    val screenLambda = composableLambdaInstance(-1265392905, false, ComposeLambda(3))
}
