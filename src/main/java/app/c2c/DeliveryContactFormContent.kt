/*
 * Renders the recipient details card from a RecipientAddressModel and reports every user action
 * back through the caller's callbacks. The two toggle items call onRecipientTypeChanged with true
 * for individual and false for company. The caller then updates isIndividualRecipient, which picks
 * which of the two forms is composed. Each form reports edits and focus changes with its own input
 * type, which is converted by mapToRecipientAddressModel before reaching the caller. The done
 * action on either form triggers the same callback as the address lookup.
 */
package app.c2c

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.mapToRecipientAddressModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormStepThree
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormStepThree
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepthree.ContactTypeCheckboxItem
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType

/**
 * Recipient details card with an individual/company toggle and the matching form below it. Every
 * change goes to the caller's callbacks, so this composable keeps no state of its own.
 */
@Composable
fun DeliveryContactFormContent(
    recipientAddressModel: RecipientAddressModel,
    onContactChanged: (RecipientAddressModel.InputType, Any) -> Unit,
    onContactFocusChanged: (RecipientAddressModel.InputType, Boolean) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onAddressLookupClick: () -> Unit,
    scrollCoordinator: C2CScrollCoordinator,
    showCompanyInfo: Boolean,
    onRecipientTypeChanged: (Boolean) -> Unit,
    onContactSelectionClick: () -> Unit,
) {
    // Modifier order matters here. The first padding is an outer margin around the shadowed card,
    // and the background is drawn inside that margin. The second padding insets the content within
    // the white card. animateContentSize animates the height change when the form switches or the
    // company info note appears.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .customShadow()
            .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item gets weight(1f), so the two toggles split the row width equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The checked look comes from the model's checkbox model rather than from this click.
            // A tap only changes what is shown once the caller updates recipientAddressModel.
            ContactTypeCheckboxItem(
                modifier = Modifier.weight(1f),
                model = recipientAddressModel.individualRecipientCheckboxModel,
                onClick = { onRecipientTypeChanged(true) },
                text = stringResource(R.string.c2c_recipientDetails_individual)
            )
            ContactTypeCheckboxItem(
                modifier = Modifier.weight(1f),
                model = recipientAddressModel.companyRecipientCheckboxModel,
                onClick = { onRecipientTypeChanged(false) },
                text = stringResource(R.string.c2c_recipientDetails_company)
            )
        }
        // Only one form is in the composition at a time, so switching type drops whatever the
        // other form remembered internally. The entered values themselves live in separate model
        // fields and are kept.
        if (recipientAddressModel.isIndividualRecipient) {
            // The form's input type is mapped to RecipientAddressModel.InputType, and the second
            // argument is forwarded unchanged as the Any value or the focus flag.
            ContactFormStepThree(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                model = recipientAddressModel.recipientContactData,
                onContactChanged = { contact, company -> onContactChanged(contact.mapToRecipientAddressModel(), company) },
                onContactFocusChanged = { first, second -> onContactFocusChanged(first.mapToRecipientAddressModel(), second) },
                focusManager = focusManager,
                softwareKeyboardController = keyboardController,
                onDonePressed = onAddressLookupClick,
                scrollCoordinator = scrollCoordinator,
                onContactSelectionClick = onContactSelectionClick
            )
        } else {
            // This form reads companyRecipientContactData but shares the same callbacks as the
            // individual form. The caller can therefore tell the two forms apart only by the
            // mapped input type.
            CompanyFormStepThree(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                model = recipientAddressModel.companyRecipientContactData,
                onContactChanged = { contact, company -> onContactChanged(contact.mapToRecipientAddressModel(), company) },
                onContactFocusChanged = { first, second -> onContactFocusChanged(first.mapToRecipientAddressModel(), second) },
                focusManager = focusManager,
                softwareKeyboardController = keyboardController,
                onDonePressed = onAddressLookupClick,
                scrollCoordinator = scrollCoordinator,
                onContactSelectionClick = onContactSelectionClick
            )
            // The info note can appear only in the company branch. showCompanyInfo has no effect
            // while the individual form is shown.
            if (showCompanyInfo) {
                InfoElement(
                    model = InfoElementModel(
                        InfoElementType.NEUTRAL,
                        true
                    ),
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.c2c_recipientDetails_companyInfo)
                )
            }
        }
    }
}
