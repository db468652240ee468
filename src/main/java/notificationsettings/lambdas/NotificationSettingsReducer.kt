/*
 * Builds a new NotificationSettingsUiState inside an Orbit reduce block. It reads the current
 * state from the IntentContext and returns a copy with one part replaced. The two public
 * constructors take the same arguments in opposite order, and that order alone sets the kind:
 * success first gives 0, view model first gives 1. Kind 0 fills the e-mail consent part and the
 * fourth state component. Kind 1 rebuilds the first component, the notification item list. Texts,
 * locale and expanded flags are read from the view model each time invoke runs.
 */
package notificationsettings.lambdas

import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.EmailConsentResponse
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse
import com.raldano.client.mobile.tools.LanguageLocale
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsUiState
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItemModel
import java.util.ArrayList
import org.orbitmvi.orbit.syntax.IntentContext

// Reducers of NotificationSettingsViewModel for loaded e-mail consent (kind 0) and notification options (kind 1).
class NotificationSettingsReducer private constructor(
    val kind: Int,
    val viewModel: NotificationSettingsViewModel,
    val resource: Resource<*>
) : Function1<IntentContext<NotificationSettingsUiState>, NotificationSettingsUiState> {

    /**
     * Success first selects kind 0, so data must be an EmailConsentResponse or the cast in invoke
     * fails.
     */
    constructor(resource: Resource.Success<*>, viewModel: NotificationSettingsViewModel) : this(0, viewModel, resource)

    /**
     * View model first selects kind 1, so data must be a List of NotificationOptionResponse.
     */
    constructor(viewModel: NotificationSettingsViewModel, resource: Resource.Success<*>) : this(1, viewModel, resource)

    override fun invoke(reduce: IntentContext<NotificationSettingsUiState>): NotificationSettingsUiState = when (kind) {
        0 -> {
            val localizedResourceService = viewModel.localizedResourceService
            val success = resource as Resource.Success<*>
            if ((success.data as EmailConsentResponse).isMarketingEmailConsent == null) {
                // No consent known: hide the e-mail consent item, keep the rest.
                val state = reduce.state
                state.copy(state.component1(), state.component2(), state.component3(), false)
            } else {
                val state = reduce.state
                val emailConsentModel = reduce.state.emailConsentModel
                val title = localizedResourceService.getString(R.string.consents_settings_title)
                val description = localizedResourceService.getString(R.string.consents_settings_description)
                // The toggle takes the consent flag in its first slot and true in the second, the
                // slot kind 1 fills from isEnabled. The null check above is what keeps the !! from
                // throwing.
                val model = ToggleButtonModel((success.data as EmailConsentResponse).isMarketingEmailConsent!!, true)
                state.copy(
                    state.component1(),
                    state.component2(),
                    emailConsentModel.copy(
                        emailConsentModel.component1(),
                        title,
                        description,
                        viewModel.emailConsentExpanded,
                        model
                    ),
                    true
                )
            }
        }
        else -> {
            val state = reduce.state
            @Suppress("UNCHECKED_CAST")
            val data = (resource as Resource.Success<*>).data as List<NotificationOptionResponse>
            val localeProviderService = viewModel.localeProviderService
            // Builds one item per response, in response order, so three responses give three items
            // and an empty response list leaves an empty list in the state.
            val list = ArrayList<NotificationItemModel>(data.size)
            for (response in data) {
                val notificationCategoryId = response.notificationCategoryId
                val locale = localeProviderService.locale
                // Texts in the primary language, else the English ones.
                val notificationCategory = if (locale == LanguageLocale.LOCALE_PRIMARY) {
                    response.notificationCategory ?: ""
                } else {
                    response.notificationCategoryEN ?: ""
                }
                val description = if (localeProviderService.locale == LanguageLocale.LOCALE_PRIMARY) {
                    response.description ?: ""
                } else {
                    response.descriptionEN ?: ""
                }
                val model = ToggleButtonModel(response.isActive, response.isEnabled)
                // An item is expanded only if its category id is in the view model's
                // expandedCategoryIds, so the flag comes from the view model and not from the
                // previous list.
                val contains = viewModel.expandedCategoryIds.contains(response.notificationCategoryId)
                list.add(NotificationItemModel(notificationCategoryId, notificationCategory, description, contains, model))
            }
            // Only the list is replaced; the other three components are copied unchanged.
            state.copy(list, state.component2(), state.component3(), state.component4())
        }
    }
}
