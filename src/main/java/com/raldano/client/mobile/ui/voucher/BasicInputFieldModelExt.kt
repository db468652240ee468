package com.raldano.client.mobile.ui.voucher

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel

/** Empties the field and clears its error; enabled and focus stay as they are. */
fun BasicInputFieldModel.reset() = copy(input = "", errorMessage = "")

/** Takes the typed text; a new input clears the previous error. */
fun BasicInputFieldModel.changeInput(input: String) = copy(input = input, errorMessage = "")
