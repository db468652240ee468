/*
 * Builds a new RootBeer checker on each read of isRooted and combines its answer with the
 * production build flag. The RootBeer check runs first in every build, and outside production the
 * result is always false.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice

import android.content.Context
import com.raldano.client.mobile.BuildConfig
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RootDetectionServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : RootDetectionService {
    // Root is only reported in production builds
    override val isRooted get() = RootBeer(context).isRooted && BuildConfig.IS_PROD
}
