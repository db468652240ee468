/*
 * Gives typed access to the views of the fragment_settings layout: a ScrollView root holding plain
 * widgets, two included containers and an included toolbar. Both inflate overloads end in bind,
 * which looks up twenty-three child ids in a fixed order and passes the results to the constructor
 * only if every one is found. Each included container and the toolbar is wrapped in its own
 * binding class as soon as it is found. The first absent id stops the lookup and is reported in an
 * exception carrying its resource name.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Instances are immutable holders: every field is final and set once by the constructor.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Holds the nested binding built by ContainerClickableInformationBinding.bind from the included
   * view, not the raw included View.
   */
  @NonNull
  public final ContainerClickableInformationBinding iclLanguage;

  /**
   * A second instance of the same nested binding class, built from the view found under
   * iclNotifications.
   */
  @NonNull
  public final ContainerClickableInformationBinding iclNotifications;

  @NonNull
  public final ImageView ivInfoBox;

  @NonNull
  public final Button testOnlyBannersBtnSave;

  @NonNull
  public final LinearLayout testOnlyBannersDataContainer;

  @NonNull
  public final TextInputEditText testOnlyBannersEditTextCount;

  @NonNull
  public final TextInputLayout testOnlyBannersTextInputLayoutCount;

  @NonNull
  public final TextView testOnlyBannersTitle;

  @NonNull
  public final TextView testOnlyBannersUsefulHint;

  @NonNull
  public final Button testOnlyGetFcmToken;

  @NonNull
  public final Button testOnlyLiveTrackingBtnSaveAwb;

  @NonNull
  public final TextView testOnlyLiveTrackingCourierUsefulHint;

  @NonNull
  public final LinearLayout testOnlyLiveTrackingDataContainer;

  @NonNull
  public final TextInputEditText testOnlyLiveTrackingEditTextAwbNumb;

  @NonNull
  public final TextInputEditText testOnlyLiveTrackingEditTextCourierId;

  @NonNull
  public final TextInputLayout testOnlyLiveTrackingTextInputLayoutAwbNumb;

  @NonNull
  public final TextInputLayout testOnlyLiveTrackingTextInputLayoutCourierId;

  @NonNull
  public final TextView testOnlyLiveTrackingTitle;

  /**
   * The testOnly fields are looked up like every other field, so their ids must exist in the
   * layout too, or bind throws.
   */
  @NonNull
  public final SwitchMaterial testOnlySwitch;

  /**
   * Nested binding made by ToolbarBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvInfoMessage;

  @NonNull
  public final TextView tvSelectLanguage;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View vGrayBackgroundSender;

  public FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ContainerClickableInformationBinding iclLanguage,
      @NonNull ContainerClickableInformationBinding iclNotifications, @NonNull ImageView ivInfoBox,
      @NonNull Button testOnlyBannersBtnSave,
      @NonNull LinearLayout testOnlyBannersDataContainer,
      @NonNull TextInputEditText testOnlyBannersEditTextCount,
      @NonNull TextInputLayout testOnlyBannersTextInputLayoutCount,
      @NonNull TextView testOnlyBannersTitle, @NonNull TextView testOnlyBannersUsefulHint,
      @NonNull Button testOnlyGetFcmToken, @NonNull Button testOnlyLiveTrackingBtnSaveAwb,
      @NonNull TextView testOnlyLiveTrackingCourierUsefulHint,
      @NonNull LinearLayout testOnlyLiveTrackingDataContainer,
      @NonNull TextInputEditText testOnlyLiveTrackingEditTextAwbNumb,
      @NonNull TextInputEditText testOnlyLiveTrackingEditTextCourierId,
      @NonNull TextInputLayout testOnlyLiveTrackingTextInputLayoutAwbNumb,
      @NonNull TextInputLayout testOnlyLiveTrackingTextInputLayoutCourierId,
      @NonNull TextView testOnlyLiveTrackingTitle, @NonNull SwitchMaterial testOnlySwitch,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvInfoMessage,
      @NonNull TextView tvSelectLanguage, @NonNull View vGrayBackgroundSender) {
    this.rootView = rootView;
    this.iclLanguage = iclLanguage;
    this.iclNotifications = iclNotifications;
    this.ivInfoBox = ivInfoBox;
    this.testOnlyBannersBtnSave = testOnlyBannersBtnSave;
    this.testOnlyBannersDataContainer = testOnlyBannersDataContainer;
    this.testOnlyBannersEditTextCount = testOnlyBannersEditTextCount;
    this.testOnlyBannersTextInputLayoutCount = testOnlyBannersTextInputLayoutCount;
    this.testOnlyBannersTitle = testOnlyBannersTitle;
    this.testOnlyBannersUsefulHint = testOnlyBannersUsefulHint;
    this.testOnlyGetFcmToken = testOnlyGetFcmToken;
    this.testOnlyLiveTrackingBtnSaveAwb = testOnlyLiveTrackingBtnSaveAwb;
    this.testOnlyLiveTrackingCourierUsefulHint = testOnlyLiveTrackingCourierUsefulHint;
    this.testOnlyLiveTrackingDataContainer = testOnlyLiveTrackingDataContainer;
    this.testOnlyLiveTrackingEditTextAwbNumb = testOnlyLiveTrackingEditTextAwbNumb;
    this.testOnlyLiveTrackingEditTextCourierId = testOnlyLiveTrackingEditTextCourierId;
    this.testOnlyLiveTrackingTextInputLayoutAwbNumb = testOnlyLiveTrackingTextInputLayoutAwbNumb;
    this.testOnlyLiveTrackingTextInputLayoutCourierId = testOnlyLiveTrackingTextInputLayoutCourierId;
    this.testOnlyLiveTrackingTitle = testOnlyLiveTrackingTitle;
    this.testOnlySwitch = testOnlySwitch;
    this.toolbar = toolbar;
    this.tvInfoMessage = tvInfoMessage;
    this.tvSelectLanguage = tvSelectLanguage;
    this.vGrayBackgroundSender = vGrayBackgroundSender;
  }

  /**
   * Returns the ScrollView stored at construction, which is the view that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets LayoutInflater build layout params from the parent while still
   * returning the inflated root. With true it would return the parent instead, and bind would then
   * search for ids in the wrong view.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag requires a non-null parent; the root is added after inflation, as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in declaration order. The first one not found decides the reported id, and
   * views found before it are discarded. rootView must be a ScrollView, or the cast at the end
   * fails with ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Everything inside this labelled block is skipped on the first break. Its only normal exit is
    // the return at its end, so reaching the code after the block means an id was missing.
    missingId: {
      id = R.id.iclLanguage;
      View iclLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iclLanguage == null) {
        break missingId;
      }
      // The include is wrapped at once, before the next id is looked up.
      ContainerClickableInformationBinding binding_iclLanguage = ContainerClickableInformationBinding.bind(iclLanguage);

      id = R.id.iclNotifications;
      View iclNotifications = ViewBindings.findChildViewById(rootView, id);
      if (iclNotifications == null) {
        break missingId;
      }
      ContainerClickableInformationBinding binding_iclNotifications = ContainerClickableInformationBinding.bind(iclNotifications);

      id = R.id.ivInfoBox;
      // The generic result of findChildViewById is cast to the assigned type here, so a view of
      // another class under this id raises ClassCastException instead of taking the missing-id
      // path.
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      id = R.id.testOnlyBannersBtnSave;
      Button testOnlyBannersBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyBannersBtnSave == null) {
        break missingId;
      }

      id = R.id.testOnlyBannersDataContainer;
      LinearLayout testOnlyBannersDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyBannersDataContainer == null) {
        break missingId;
      }

      id = R.id.testOnlyBannersEditTextCount;
      TextInputEditText testOnlyBannersEditTextCount = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyBannersEditTextCount == null) {
        break missingId;
      }

      id = R.id.testOnlyBannersTextInputLayoutCount;
      TextInputLayout testOnlyBannersTextInputLayoutCount = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyBannersTextInputLayoutCount == null) {
        break missingId;
      }

      id = R.id.testOnlyBannersTitle;
      TextView testOnlyBannersTitle = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyBannersTitle == null) {
        break missingId;
      }

      id = R.id.testOnlyBannersUsefulHint;
      TextView testOnlyBannersUsefulHint = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyBannersUsefulHint == null) {
        break missingId;
      }

      id = R.id.testOnlyGetFcmToken;
      Button testOnlyGetFcmToken = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyGetFcmToken == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingBtnSaveAwb;
      Button testOnlyLiveTrackingBtnSaveAwb = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingBtnSaveAwb == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingCourierUsefulHint;
      TextView testOnlyLiveTrackingCourierUsefulHint = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingCourierUsefulHint == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingDataContainer;
      LinearLayout testOnlyLiveTrackingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingDataContainer == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingEditTextAwbNumb;
      TextInputEditText testOnlyLiveTrackingEditTextAwbNumb = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingEditTextAwbNumb == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingEditTextCourierId;
      TextInputEditText testOnlyLiveTrackingEditTextCourierId = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingEditTextCourierId == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingTextInputLayoutAwbNumb;
      TextInputLayout testOnlyLiveTrackingTextInputLayoutAwbNumb = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingTextInputLayoutAwbNumb == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingTextInputLayoutCourierId;
      TextInputLayout testOnlyLiveTrackingTextInputLayoutCourierId = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingTextInputLayoutCourierId == null) {
        break missingId;
      }

      id = R.id.testOnlyLiveTrackingTitle;
      TextView testOnlyLiveTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (testOnlyLiveTrackingTitle == null) {
        break missingId;
      }

      id = R.id.testOnlySwitch;
      // Example: if only testOnlySwitch were absent, the 18 earlier lookups succeed and id is left
      // at R.id.testOnlySwitch, so the exception names that id.
      SwitchMaterial testOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (testOnlySwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way as the two containers.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvInfoMessage;
      MaterialTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.vGrayBackgroundSender;
      // This is the last id checked; no binding object exists until it succeeds.
      View vGrayBackgroundSender = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackgroundSender == null) {
        break missingId;
      }

      // The cast is the final step, so a root of another class fails only after every child was
      // found.
      return new FragmentSettingsBinding((ScrollView) rootView, binding_iclLanguage,
          binding_iclNotifications, ivInfoBox, testOnlyBannersBtnSave,
          testOnlyBannersDataContainer, testOnlyBannersEditTextCount,
          testOnlyBannersTextInputLayoutCount, testOnlyBannersTitle, testOnlyBannersUsefulHint,
          testOnlyGetFcmToken, testOnlyLiveTrackingBtnSaveAwb,
          testOnlyLiveTrackingCourierUsefulHint, testOnlyLiveTrackingDataContainer,
          testOnlyLiveTrackingEditTextAwbNumb, testOnlyLiveTrackingEditTextCourierId,
          testOnlyLiveTrackingTextInputLayoutAwbNumb, testOnlyLiveTrackingTextInputLayoutCourierId,
          testOnlyLiveTrackingTitle, testOnlySwitch, binding_toolbar, tvInfoMessage, tvSelectLanguage,
          vGrayBackgroundSender);
    }
    // getResourceName expands the int id into its package:type/entry name, so the message ends in
    // id/ followed by the missing entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked NullPointerException, so bind declares no exception and callers
    // meet it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
