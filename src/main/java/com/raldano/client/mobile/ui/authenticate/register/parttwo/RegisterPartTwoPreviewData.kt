/*
 * Provides two fixed screen states for previews. Each one starts from
 * RegisterPartTwoUiState.default() and uses copy, so any field not overridden keeps its default
 * value, such as isLoading staying false.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel

object RegisterPartTwoPreviewData {

  val defaultData = RegisterPartTwoUiState
    .default()
    .copy(
      phoneNumber = "+40700000000",
      codeInputModel = CodeInputModel.default().copy(
        code = "123456",
        maxLength = 6
      )
    )

  /**
   * Has a 3-character code against a maxLength of 6, with the error flag on, timeLeftSeconds at 0
   * and the countdown marked inactive.
   */
  val defaultDataWithCodeError = RegisterPartTwoUiState
    .default()
    .copy(
      phoneNumber = "+40700000000",
      codeInputModel = CodeInputModel.default().copy(
        code = "123",
        maxLength = 6
      ),
      isCodeErrorVisible = true,
      timeLeftSeconds = 0,
      isCountDownActive = false
    )
}
