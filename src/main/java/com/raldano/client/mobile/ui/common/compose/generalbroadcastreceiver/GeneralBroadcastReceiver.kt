/*
 * Registers one BroadcastReceiver for a list of intent actions while the composable is in
 * composition. It unregisters the receiver when the composable leaves, or when the context or
 * action list changes. Received intents are passed to the latest event lambda.
 */
package com.raldano.client.mobile.ui.common.compose.generalbroadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun GeneralBroadcastReceiver(
    actionsForListening : List<String>,
    event: (context: Context, intent: Intent) -> Unit
) {
    val context = LocalContext.current
    // The receiver calls the newest event lambda, so a new lambda on recomposition does not
    // re-register anything.
    val currentOnEvent by rememberUpdatedState(event)

    DisposableEffect(context, actionsForListening) {
        val broadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                currentOnEvent(context, intent)
            }
        }

        // The same receiver object is registered once per action, each time with its own
        // single-action filter.
        actionsForListening.forEach {
            context.registerReceiver(broadcast, IntentFilter(it))
        }

        // One unregisterReceiver call removes every filter registered for this receiver.
        onDispose {
            context.unregisterReceiver(broadcast)
        }
    }
}
