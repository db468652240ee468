/*
 * Declares the tutorial page list and the analytics value reported for a page index.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.tutorial.model.TutorialPage

interface TutorialPagesProviderService {

    fun getTutorialPageList(): List<TutorialPage>

    fun mapPageIndexToFirebaseParam(pageIndex: Int): FirebaseParamStringValue

}
