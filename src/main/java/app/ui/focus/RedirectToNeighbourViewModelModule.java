/*
 * Holds one Hilt key-module provide factory for the redirect-to-neighbour view model; the static
 * initializer creates it once on first class use, and every caller shares it.
 */
package app.ui.focus;

import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class RedirectToNeighbourViewModelModule {
public static final RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory factory;

static {
    RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory redirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory = new RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory();
    factory = redirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory;
}
}
