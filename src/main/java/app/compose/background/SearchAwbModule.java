/*
 * Holds one shared factory for the search view model key, created at class initialization.
 */
package app.compose.background;

import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SearchAwbModule {
    public static final SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory searchAwbViewModelFactory = new SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory();
}
