/*
 * Builds AnimationCoordinatorViewModel through its no-argument constructor. create hands back the
 * shared factory held by AnimationCoordinatorViewModelFactoryHolder instead of allocating one,
 * while get and newInstance return a new view model on every call.
 */
package com.raldano.client.mobile.ui.common.animation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import animationfactories.AnimationCoordinatorViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnimationCoordinatorViewModel_Factory implements Factory<AnimationCoordinatorViewModel> {
  @Override
  public AnimationCoordinatorViewModel get() {
    return newInstance();
  }

  public static AnimationCoordinatorViewModel_Factory create() {
    return AnimationCoordinatorViewModelFactoryHolder.INSTANCE;
  }

  public static AnimationCoordinatorViewModel newInstance() {
    return new AnimationCoordinatorViewModel();
  }
}
