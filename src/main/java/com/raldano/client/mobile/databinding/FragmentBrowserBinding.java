/*
 * Binds a screen with a WebView, a ProgressBar, an ImageView and a toolbar binding, with the root
 * ConstraintLayout exposed under two fields. The interface container is not searched for like the
 * other views but taken from the root, so root and browserCLInterfaceContainer always refer to the
 * same object.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  /**
   * Same instance as root, assigned from the cast rootView in bind.
   */
  @NonNull
  public final ConstraintLayout browserCLInterfaceContainer;
  @NonNull
  public final ImageView browserIBClose;
  @NonNull
  public final ProgressBar browserPB;
  @NonNull
  public final WebView browserWebView;
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout browserCLInterfaceContainer, @NonNull ImageView browserIBClose,
      @NonNull ProgressBar browserPB, @NonNull WebView browserWebView,
      @NonNull ToolbarBinding toolbar) {
    this.root = rootView;
    this.browserCLInterfaceContainer = browserCLInterfaceContainer;
    this.browserIBClose = browserIBClose;
    this.browserPB = browserPB;
    this.browserWebView = browserWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    // The first statement in this block casts rootView, so a root that is not a ConstraintLayout
    // fails with ClassCastException before any missing child can be reported.
    missingId: {
      // The root view itself is the interface container.
      ConstraintLayout browserCLInterfaceContainer = (ConstraintLayout) rootView;

      id = R.id.browserIBClose;
      ImageView browserIBClose = ViewBindings.findChildViewById(rootView, id);
      if (browserIBClose == null) {
        break missingId;
      }

      id = R.id.browserPB;
      ProgressBar browserPB = ViewBindings.findChildViewById(rootView, id);
      if (browserPB == null) {
        break missingId;
      }

      id = R.id.browserWebView;
      // findChildViewById searches only descendants, which is why the root-level container above
      // comes from rootView directly instead of a lookup.
      WebView browserWebView = ViewBindings.findChildViewById(rootView, id);
      if (browserWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentBrowserBinding((ConstraintLayout) rootView, browserCLInterfaceContainer,
          browserIBClose, browserPB, browserWebView, binding_toolbar);
    }
    // Only reached through a break; id names the failed lookup among the close icon, progress bar,
    // web view and toolbar, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
