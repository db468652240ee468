/*
 * Pairs a package's details with its selection flag and builds a checkbox model from that flag.
 */
package com.raldano.client.mobile.ui.c2c.stepone.packagecategory

import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel

data class PackageCategoryModel(
    val isSelected: Boolean,
    val packageDetails: PackageDetails
) {
    /**
     * Built once from isSelected, so copy() with a new flag gives a matching checkbox.
     */
    val checkboxModel: CheckboxModel = CheckboxModel(isSelected, isCheckable = true)
}
