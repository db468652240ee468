/*
 * Supplies three fixed states for register step one previews: the default, one with a filled phone
 * number and a checked, checkable terms box, and one showing phone and terms errors.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

object RegisterPartOnePreviewData {
    val defaultData = RegisterPartOneUiState.default()
    /**
     * Each variant starts from a fresh default and nests copy calls, so only the named fields
     * change and everything else keeps its default value.
     */
    val defaultDataWithInput = RegisterPartOneUiState.default().run {
        copy(
            phoneInputFieldModel = phoneInputFieldModel.copy(
                phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(
                    input = "712345678"
                )
            ),
            termsAndConditionsCheckboxModel = termsAndConditionsCheckboxModel.copy(
                isChecked = true,
                isCheckable = true
            )
        )
    }

    val errorData = RegisterPartOneUiState.default().run {
        copy(
            phoneInputFieldModel = phoneInputFieldModel.copy(
                phoneNoModel = phoneInputFieldModel.phoneNoModel.copy(
                    errorMessage = "Numarul de telefon este invalid"
                )
            ),
            isTermsAndConditionsCheckboxErrorVisible = true
        )
    }
}
