/*
 * Wraps one locker extension service response with a checkbox model, which may be null, as a
 * selectable option row.
 */
package com.raldano.client.mobile.ui.autoextend.models

import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionServiceResponse
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class CysafenExtendOptionItemModel(
    val option: LockerExtensionServiceResponse,
    val checkboxModel: CheckboxModel?
)
