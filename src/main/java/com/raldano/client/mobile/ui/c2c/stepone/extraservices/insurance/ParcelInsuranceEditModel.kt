/*
 * Bundles the insured-amount input field with a nullable insurance cost, a cost-loading flag and a
 * saved flag into one immutable value.
 */
package com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance

import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel

/**
 * As a data class, equals compares all four properties and copy() yields changed states.
 */
data class ParcelInsuranceEditModel(val insuredAmountInputFieldModel: BasicInputFieldModel,
                                    val insuranceServiceCost: Double?,
                                    val insuranceServiceCostLoading: Boolean,
                                    val hasInsuranceBeenSaved: Boolean)
