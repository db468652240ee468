/*
 * Fills the feedback listener field of a BaseBottomSheetDialog, for any ViewBinding type VB, from
 * a Provider kept since construction. The constructor and create only store that Provider.
 * injectMembers asks it for a value on each call and passes the value to the static
 * injectFeedbackRequestListener, which writes the field and can also be called directly with a
 * value already at hand.
 */
package com.raldano.client.mobile.ui.base;

import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialog_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetDialog<VB>> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public BaseBottomSheetDialog_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetDialog<VB>> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider) {
    return new BaseBottomSheetDialog_MembersInjector<VB>(feedbackRequestListenerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog<VB> instance) {
    // Provider.get runs once per injectMembers call, so each injected dialog receives whatever the
    // Provider returns at that moment.
    injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseBottomSheetDialog.feedbackRequestListener")
  public static <VB extends ViewBinding> void injectFeedbackRequestListener(
      BaseBottomSheetDialog<VB> instance, FeedbackRequestListener feedbackRequestListener) {
    // The field is written directly, without a setter or null check, so it must stay visible to
    // this package.
    instance.feedbackRequestListener = feedbackRequestListener;
  }
}
