/*
 * Draws the billing-data step, where the user picks individual or business billing and fills in
 * the matching form. NewBillingDataComponent lays the two type tiles and one form out in a fixed
 * Column, while the LazyListScope extension emits the same content as separate lazy list items. In
 * both, NewBillingDataModel flows down and every edit, focus change, county/city pick and
 * save-checkbox toggle flows up through a callback tagged with the form's InputType. Nothing here
 * holds state, so a change shows on screen only after the caller rebuilds the model. Which form
 * appears depends only on businessType.isSelected; the individual form is shown in every other
 * case.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.borderWithoutTop
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckBoxStyle
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataTypeComponent
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType

/**
 * Both tiles report through the same onNewBillingTypeChange, so the caller tells which one was
 * tapped from the BillingType argument alone. The form below is chosen from
 * businessType.isSelected only: if both flags were true the business form would win, and if
 * neither were set the individual form would show.
 */
@Composable
fun NewBillingDataComponent(
    modifier: Modifier = Modifier,
    model: NewBillingDataModel,
    onNewBillingTypeChange: (BillingType) -> Unit,
    onIndividualFormInputChange: (IndividualBillingFormModel.InputType, Any) -> Unit,
    onIndividualFormInputFocusChange: (IndividualBillingFormModel.InputType, Boolean) -> Unit,
    onBusinessFormInputChange: (BusinessBillingFormModel.InputType, Any) -> Unit,
    onBusinessFormInputFocusChange: (BusinessBillingFormModel.InputType, Boolean) -> Unit,
    onSaveCheckedChange: (Boolean) -> Unit,
    onCompanyIdFocusChange: (Boolean) -> Unit,
    onLoading: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each tile has weight 1f, so the row's width is split evenly; for example, a 360dp wide
        // row gives each tile 180dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            BillingDataTypeComponent(
                model = model.individualType,
                modifier = Modifier.weight(1f),
                onBillingTypeSelected = onNewBillingTypeChange
            )

            BillingDataTypeComponent(
                model = model.businessType,
                modifier = Modifier.weight(1f),
                onBillingTypeSelected = onNewBillingTypeChange
            )
        }

        // Only the business flag is checked here; individualType.isSelected is never read when
        // choosing the form.
        if (model.businessType.isSelected) {
            // Modifier order matters: background and border are drawn first and padding comes
            // last, so the 32dp/16dp inset falls inside the white card and its outline. The border
            // gets plain floats from dp.value (1f and 8f), and its 8 corner radius matches the 8dp
            // bottom corners of the background shape.
            NewBusinessBillingForm(
                modifier = Modifier
                    .background(
                        color = LocalTheme.current.colors.white,
                        shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    )
                    .borderWithoutTop(
                        strokeWidth = 1.dp.value,
                        color = LocalTheme.current.colors.grey7,
                        cornerRadiusDp = 8.dp.value
                    )
                    .padding(
                        horizontal = 32.dp,
                        vertical = 16.dp
                    ),
                model = model.businessBillingFormModel,
                onInputChange = onBusinessFormInputChange,
                onInputFocusChange = onBusinessFormInputFocusChange,
                onCompanyIdFocusChange = onCompanyIdFocusChange,
                onSaveCheckedChange = onSaveCheckedChange,
                onLoading = onLoading
            )
        } else {
            // Same card decoration as the business branch. The individual form takes no company-id
            // focus callback, so onCompanyIdFocusChange never fires while this branch is shown.
            NewIndividualBillingForm(
                modifier = Modifier
                    .background(
                        color = LocalTheme.current.colors.white,
                        shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    )
                    .borderWithoutTop(
                        strokeWidth = 1.dp.value,
                        color = LocalTheme.current.colors.grey7,
                        cornerRadiusDp = 8.dp.value
                    )
                    .padding(
                        horizontal = 32.dp,
                        vertical = 16.dp,
                    ),
                model = model.individualBillingFormModel,
                onInputChange = onIndividualFormInputChange,
                onInputFocusChange = onIndividualFormInputFocusChange,
                onSaveCheckedChange = onSaveCheckedChange,
                onLoading = onLoading
            )
        }
    }
}

/**
 * focusManager and keyboardController default to the current composition locals but can be passed
 * in. keyboardController is nullable, so every hide call goes through ?. and is skipped when no
 * controller exists. onKeyboardDone defaults to a no-op, and NewBillingDataComponent does not pass
 * one.
 */
@Composable
private fun NewBusinessBillingForm(
    modifier: Modifier,
    model: BusinessBillingFormModel,
    onInputChange: (BusinessBillingFormModel.InputType, Any) -> Unit,
    onInputFocusChange: (BusinessBillingFormModel.InputType, Boolean) -> Unit,
    onCompanyIdFocusChange: (Boolean) -> Unit,
    onSaveCheckedChange: (Boolean) -> Unit,
    onKeyboardDone: () -> Unit = {},
    onLoading: (Boolean) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {

    // A single KeyboardActions is shared by every field in this form. Next moves focus one step
    // down the screen. Done clears focus, hides the keyboard and only then runs onKeyboardDone, so
    // that callback sees a form with nothing focused. The object is rebuilt on each recomposition
    // of this function.
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
            onKeyboardDone()
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    // Fields run top to bottom as CUI, company name, registry number, county/city, address and the
    // save checkbox. Only the address field uses ImeAction.Done; every field above it asks for
    // Next.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // On focus change, onCompanyIdFocusChange runs before the generic onInputFocusChange with
        // CUI, so both handlers see every change in that order.
        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = model.companyIdInputFieldModel,
            hint = stringResource(R.string.c2c_billingAndPayment_cui),
            onInputChange = { onInputChange(BusinessBillingFormModel.InputType.CUI, it) },
            onFocusChange = {
                onCompanyIdFocusChange(it)
                onInputFocusChange(BusinessBillingFormModel.InputType.CUI, it)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions
        )

        // Each text change is forwarded as Any, tagged Name, so the caller's handler has to cast
        // the value for each InputType it receives.
        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = model.nameInputFieldModel,
            hint = stringResource(R.string.c2c_billingAndPayment_company),
            onInputChange = { onInputChange(BusinessBillingFormModel.InputType.Name, it) },
            onFocusChange = { onInputFocusChange(BusinessBillingFormModel.InputType.Name, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions
        )

        // The registry number uses the same text keyboard and the Next action as the fields above
        // it; no digit-only keyboard is requested.
        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = model.noRegInputFieldModel,
            hint = stringResource(R.string.c2c_billingAndPayment_registry),
            onInputChange = { onInputChange(BusinessBillingFormModel.InputType.NoReg, it) },
            onFocusChange = { onInputFocusChange(BusinessBillingFormModel.InputType.NoReg, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions
        )

        // The picker reports the picked county and city with their ids as one model. After a pick or a dismiss, focus is cleared and the keyboard hidden, so no
        // text field above stays focused behind the picker.
        CountyAndCityPicker(
            model.cityAndCountyModel,
            Modifier.padding(bottom = 16.dp),
            onCountyAndCityChanged = { county, countyId, city, cityId ->
                onInputChange(BusinessBillingFormModel.InputType.City, CountyAndCityPickerModel(county, countyId, city, cityId))
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            onReset = {
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            onLoading = onLoading
        )

        // This field has no bottom padding; the gap before the save checkbox comes from that
        // section's 16dp top padding.
        BasicInputField(
            model = model.addressInputFieldModel,
            hint = stringResource(R.string.c2c_billingAndPayment_companyAddress),
            onInputChange = { onInputChange(BusinessBillingFormModel.InputType.Address, it) },
            onFocusChange = { onInputFocusChange(BusinessBillingFormModel.InputType.Address, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = keyboardActions
        )

        // The checkbox state comes only from saveBillingDataModel.isChecked. A tap just reports
        // the new value, so the tick changes only when the caller stores it and recomposes.
        SaveBillingDataSection(
            modifier = Modifier.padding(top = 16.dp),
            checked = model.saveBillingDataModel.isChecked,
            onCheckedChange = onSaveCheckedChange
        )
    }
}

/**
 * Mirrors the business form with fewer fields: first name, last name, county/city, address and the
 * save checkbox. It has no company-id focus hook. Focus and keyboard handling follow the same
 * defaults and rules as NewBusinessBillingForm.
 */
@Composable
private fun NewIndividualBillingForm(
    modifier: Modifier,
    model: IndividualBillingFormModel,
    onInputChange: (IndividualBillingFormModel.InputType, Any) -> Unit,
    onInputFocusChange: (IndividualBillingFormModel.InputType, Boolean) -> Unit,
    onSaveCheckedChange: (Boolean) -> Unit,
    onKeyboardDone: () -> Unit = {},
    onLoading: (Boolean) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {

    // Same Next/Done behaviour as the business form: Next moves focus down, and Done clears focus
    // and hides the keyboard before onKeyboardDone runs.
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
            onKeyboardDone()
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // KeyboardCapitalization.Words only tells the keyboard to start each word in upper case.
        // It does not change the text, so a value pasted as "ana maria" still reaches
        // onInputChange unchanged.
        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = model.firstNameInputFieldModel,
            hint = stringResource(R.string.c2c_deliveryDetails_senderFirstName),
            onInputChange = { onInputChange(IndividualBillingFormModel.InputType.FirstName, it) },
            onFocusChange = { onInputFocusChange(IndividualBillingFormModel.InputType.FirstName, it) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions
        )

        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = model.lastNameInputFieldModel,
            hint = stringResource(R.string.c2c_deliveryDetails_senderLastName),
            onInputChange = { onInputChange(IndividualBillingFormModel.InputType.LastName, it) },
            onFocusChange = { onInputFocusChange(IndividualBillingFormModel.InputType.LastName, it) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions
        )

        // This picker has 6dp of bottom padding, against 16dp in the business form. A pick or a
        // reset clears focus and hides the keyboard, and a pick is sent as one
        // CountyAndCityPickerModel tagged City.
        CountyAndCityPicker(
            model.cityAndCountyModel,
            Modifier.padding(bottom = 6.dp),
            onCountyAndCityChanged = { county, countyId, city, cityId ->
                onInputChange(IndividualBillingFormModel.InputType.City, CountyAndCityPickerModel(county, countyId, city, cityId))
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            onReset = {
                focusManager.clearFocus()
                keyboardController?.hide()
            },
            onLoading = onLoading
        )

        // Done on the address field is the form's last keyboard step: it clears focus and hides
        // the keyboard through the shared keyboardActions.
        BasicInputField(
            model = model.addressInputFieldModel,
            hint = stringResource(R.string.addressDetails_address),
            onInputChange = { onInputChange(IndividualBillingFormModel.InputType.Address, it) },
            onFocusChange = { onInputFocusChange(IndividualBillingFormModel.InputType.Address, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = keyboardActions
        )

        // Bound to the individual form's own saveBillingDataModel, but it reports through the same
        // onSaveCheckedChange as the business form.
        SaveBillingDataSection(
            modifier = Modifier.padding(top = 16.dp),
            checked = model.saveBillingDataModel.isChecked,
            onCheckedChange = onSaveCheckedChange
        )
    }
}

/**
 * Public and stateless: the caller owns the checked value and receives each toggle through
 * onCheckedChange. The label uses the saveAddress string whichever form contains this section.
 */
@Composable
fun SaveBillingDataSection(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A fresh CheckboxModel is built on every recomposition from the checked argument, always
        // with isCheckable set to true. onClick is passed through unchanged, so the Boolean the
        // Checkbox emits goes straight to the caller. The test tag lets UI tests find the
        // checkbox.
        Checkbox(
            model = CheckboxModel(
                isChecked = checked,
                isCheckable = true
            ),
            modifier = Modifier
                .padding(end = 10.dp)
                .testTag(TestingTag.SAVE_CHECKBOX),
            style = CheckBoxStyle.Square,
            onClick = onCheckedChange
        )

        // Text style comes from LocalTheme, so it follows whichever theme is provided higher up
        // the tree.
        Text(
            text = stringResource(R.string.c2c_deliveryDetails_saveAddress),
            style = LocalTheme.current.textStyles.semiBold14spBlack
        )
    }
}

/**
 * Emits the same content as NewBillingDataComponent as separate lazy list items, not one Column,
 * with no card background or border. Items have no keys, so each one is identified by its
 * position. The item count depends on the chosen type: the business branch adds 8 items (tiles
 * row, four fields and the picker, spacer, save), and the individual branch adds 6, or 7 when a
 * postal code model exists.
 */
fun LazyListScope.newBillingDataComponent(
    model: NewBillingDataModel,
    onNewBillingTypeChange: (BillingType) -> Unit,
    onIndividualFormInputChange: (IndividualBillingFormModel.InputType, Any) -> Unit,
    onIndividualFormInputFocusChange: (IndividualBillingFormModel.InputType, Boolean) -> Unit,
    onBusinessFormInputChange: (BusinessBillingFormModel.InputType, Any) -> Unit,
    onBusinessFormInputFocusChange: (BusinessBillingFormModel.InputType, Boolean) -> Unit,
    onSaveCheckedChange: (Boolean) -> Unit,
    onCompanyIdFocusChange: (Boolean) -> Unit,
    onLoading: (Boolean) -> Unit,
    scrollCoordinator: C2CScrollCoordinator
) {
    // The tiles row is always the first item in both branches. Each tile has weight 1f, as in the
    // Column version.
    item {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            BillingDataTypeComponent(
                model = model.individualType,
                modifier = Modifier.weight(1f),
                onBillingTypeSelected = onNewBillingTypeChange
            )

            BillingDataTypeComponent(
                model = model.businessType,
                modifier = Modifier.weight(1f),
                onBillingTypeSelected = onNewBillingTypeChange
            )
        }
    }

    // This branch ends with return, so the individual items below are emitted only when
    // businessType.isSelected is false. The pair works like the if/else in
    // NewBillingDataComponent.
    if (model.businessType.isSelected) {
        // formModel is read once, when the list content is built, and every item lambda below
        // captures that same reference.
        val formModel = model.businessBillingFormModel
        // Shared by all fields of the form
        val onDone: () -> Unit = {}

        // As in the Column form, a focus change calls onCompanyIdFocusChange first and the generic
        // CUI focus handler second.
        item {
            BasicInputField(
                modifier = Modifier.padding(bottom = 16.dp),
                model = formModel.companyIdInputFieldModel,
                hint = stringResource(R.string.c2c_billingAndPayment_cui),
                onInputChange = { onBusinessFormInputChange(BusinessBillingFormModel.InputType.CUI, it) },
                onFocusChange = {
                    onCompanyIdFocusChange(it)
                    onBusinessFormInputFocusChange(BusinessBillingFormModel.InputType.CUI, it)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() })
            )
        }
        // Each text change is forwarded as Any tagged Name, exactly as in the Column form.
        item {
            BasicInputField(
                modifier = Modifier.padding(bottom = 16.dp),
                model = formModel.nameInputFieldModel,
                hint = stringResource(R.string.c2c_billingAndPayment_company),
                onInputChange = { onBusinessFormInputChange(BusinessBillingFormModel.InputType.Name, it) },
                onFocusChange = { onBusinessFormInputFocusChange(BusinessBillingFormModel.InputType.Name, it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() })
            )
        }

        // Same text keyboard and Next action as in the Column form.
        item {
            BasicInputField(
                modifier = Modifier.padding(bottom = 16.dp),
                model = formModel.noRegInputFieldModel,
                hint = stringResource(R.string.c2c_billingAndPayment_registry),
                onInputChange = { onBusinessFormInputChange(BusinessBillingFormModel.InputType.NoReg, it) },
                onFocusChange = { onBusinessFormInputFocusChange(BusinessBillingFormModel.InputType.NoReg, it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() })
            )
        }

        // A pick is forwarded as one CountyAndCityPickerModel tagged City. No onReset is passed
        // here, and the lambda itself neither clears focus nor hides the keyboard.
        item {
            CountyAndCityPicker(
                formModel.cityAndCountyModel,
                Modifier.padding(bottom = 16.dp),
                onCountyAndCityChanged = { county, countyId, city, cityId ->
                    onBusinessFormInputChange(BusinessBillingFormModel.InputType.City, CountyAndCityPickerModel(county, countyId, city, cityId))
                },
                onLoading = onLoading
            )
        }

        // The address field is the last text input in the business branch and is the only one
        // whose action is Done.
        item {
            BasicInputField(
                model = formModel.addressInputFieldModel,
                hint = stringResource(R.string.c2c_billingAndPayment_companyAddress),
                onInputChange = { onBusinessFormInputChange(BusinessBillingFormModel.InputType.Address, it) },
                onFocusChange = { onBusinessFormInputFocusChange(BusinessBillingFormModel.InputType.Address, it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onDone() })
            )
        }

        // The 16dp spacer and the save section's own 16dp top padding stack, giving 32dp between
        // the address field and the checkbox.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Same binding as in the Column form: the tick follows saveBillingDataModel.isChecked, and
        // toggles go out through onSaveCheckedChange.
        item {
            SaveBillingDataSection(
                modifier = Modifier.padding(top = 16.dp),
                checked = formModel.saveBillingDataModel.isChecked,
                onCheckedChange = onSaveCheckedChange
            )
        }
        // Stops here so that no individual-form items are appended after the business ones.
        return
    }

    // Reached only when the business type is not selected; the individual form's items follow from
    // this point.
    val formModel = model.individualBillingFormModel
    // Shared by all fields of the form
    val onDone: () -> Unit = {}

    // First name asks the keyboard for word capitalisation, and each text change goes out tagged
    // FirstName.
    item {
        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = formModel.firstNameInputFieldModel,
            hint = stringResource(R.string.c2c_deliveryDetails_senderFirstName),
            onInputChange = { onIndividualFormInputChange(IndividualBillingFormModel.InputType.FirstName, it) },
            onFocusChange = { onIndividualFormInputFocusChange(IndividualBillingFormModel.InputType.FirstName, it) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() })
        )
    }
    // Last name is set up the same way as first name, with its changes tagged LastName.
    item {
        BasicInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            model = formModel.lastNameInputFieldModel,
            hint = stringResource(R.string.c2c_deliveryDetails_senderLastName),
            onInputChange = { onIndividualFormInputChange(IndividualBillingFormModel.InputType.LastName, it) },
            onFocusChange = { onIndividualFormInputFocusChange(IndividualBillingFormModel.InputType.LastName, it) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() })
        )
    }

    // The individual picker keeps the 6dp bottom padding used in the Column form, and a pick is
    // forwarded tagged City.
    item {
        CountyAndCityPicker(
            formModel.cityAndCountyModel,
            Modifier.padding(bottom = 6.dp),
            onCountyAndCityChanged = { county, countyId, city, cityId ->
                onIndividualFormInputChange(IndividualBillingFormModel.InputType.City, CountyAndCityPickerModel(county, countyId, city, cityId))
            },
            onLoading = onLoading
        )
    }

    // The address field uses ImeAction.Done, and its changes go out tagged PostalCode's neighbour
    // Address.
    item {
        BasicInputField(
            model = formModel.addressInputFieldModel,
            hint = stringResource(R.string.addressDetails_address),
            onInputChange = { onIndividualFormInputChange(IndividualBillingFormModel.InputType.Address, it) },
            onFocusChange = { onIndividualFormInputFocusChange(IndividualBillingFormModel.InputType.Address, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() })
        )
    }

    // The postal code item is added only when postalCodeInputFieldModel is non-null. That shifts
    // the save item from position 6 to position 7 in this branch. No keyboardOptions are passed,
    // so BasicInputField's own defaults apply.
    formModel.postalCodeInputFieldModel?.let { postalCodeModel ->
        item {
            BasicInputField(
                model = postalCodeModel,
                hint = "",
                onInputChange = { onIndividualFormInputChange(IndividualBillingFormModel.InputType.PostalCode, it) },
                onFocusChange = { onIndividualFormInputFocusChange(IndividualBillingFormModel.InputType.PostalCode, it) },
                keyboardActions = KeyboardActions(onDone = { onDone() })
            )
        }
    }

    // Always the last item in the individual branch, bound to this form's saveBillingDataModel.
    item {
        SaveBillingDataSection(
            modifier = Modifier.padding(top = 16.dp),
            checked = formModel.saveBillingDataModel.isChecked,
            onCheckedChange = onSaveCheckedChange
        )
    }
}
