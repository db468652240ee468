/*
 * Posts an Error side effect carrying NullCacheException, callable from any Orbit syntax whose
 * side effect type is C2CStepOneSideEffect.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun Syntax<*, C2CStepOneSideEffect>.postCampaignNullCacheError() =
    postSideEffect(C2CStepOneSideEffect.Error(AppException.NullCacheException))
