/*
 * Names the executor that runs RedirectToOohReducer intentions and returns Unit.
 */
@file:JvmName("RedirectToOohViewModelKt")

package com.raldano.client.mobile.ui.redirect.toooh

typealias RedirectToOohIntentExecutor = IntentExecutor<RedirectToOohReducer.Intention, Unit>
