/*
 * Keeps one shared factory instance in a static field, created once when the class is first
 * initialized.
 */
package app.di.providers;

import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ProviderHolder {
    public static final TechnicalIssueViewModel_HiltModules_KeyModule_ProvideFactory provider = new TechnicalIssueViewModel_HiltModules_KeyModule_ProvideFactory();
}
