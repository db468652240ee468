/*
 * Sets the detailsAwbViewBehaviour field of an InCysaFenAdapter from a provider, as a Dagger
 * MembersInjector. create wraps a provider in a new injector. injectMembers asks that provider for
 * a value on each call and hands it to the static injectDetailsAwbViewBehaviour, which does the
 * plain field write.
 */
package com.raldano.client.mobile.ui.home.logged.holders;

import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated
public final class InCysaFenAdapter_MembersInjector implements MembersInjector<InCysaFenAdapter> {
  public final Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider;

  public InCysaFenAdapter_MembersInjector(
      Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider) {
    this.detailsAwbViewBehaviourProvider = detailsAwbViewBehaviourProvider;
  }

  public static MembersInjector<InCysaFenAdapter> create(
      Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider) {
    return new InCysaFenAdapter_MembersInjector(detailsAwbViewBehaviourProvider);
  }

  @Override
  public void injectMembers(InCysaFenAdapter instance) {
    // A new get() runs for each injected adapter, so whether adapters share one behaviour depends
    // on how the provider is scoped.
    injectDetailsAwbViewBehaviour(instance, detailsAwbViewBehaviourProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.home.logged.holders.InCysaFenAdapter.detailsAwbViewBehaviour")
  public static void injectDetailsAwbViewBehaviour(InCysaFenAdapter instance,
      DetailsAwbViewBehaviour detailsAwbViewBehaviour) {
    instance.detailsAwbViewBehaviour = detailsAwbViewBehaviour;
  }
}
