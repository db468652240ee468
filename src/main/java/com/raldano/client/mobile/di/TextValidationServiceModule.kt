/*
 * Binds TextInputValidationService to TextInputValidationServiceImpl application-wide without a
 * scope, so whether validator instances are shared depends on how the implementation class is
 * provided.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.ui.common.validation.TextInputValidationService
import com.raldano.client.mobile.ui.common.validation.TextInputValidationServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TextValidationServiceModule {

    @Binds
    abstract fun bindTextInputServiceModule(
        textInputValidationService: TextInputValidationServiceImpl
    ): TextInputValidationService
}
