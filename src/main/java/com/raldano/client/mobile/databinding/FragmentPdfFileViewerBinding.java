/*
 * Binds the PDF viewer fragment layout. bind() finds the page container and the included toolbar,
 * then wraps the toolbar in a ToolbarCloseBinding. It throws a NullPointerException naming the
 * first view id it cannot find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.AppResources;

public final class FragmentPdfFileViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPdfPages;

  @NonNull
  public final ToolbarCloseBinding toolbar;

  public FragmentPdfFileViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPdfPages, @NonNull ToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.llPdfPages = llPdfPages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachment is requested, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_pdf_file_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfFileViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.llPdfPages;
      LinearLayout llPdfPages = ViewBindings.findChildViewById(rootView, id);
      if (llPdfPages == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, which is bound
      // separately below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside this nested bind throws its own error naming ivClose, not the id held
      // here; the toolbar root must also be a ConstraintLayout.
      ToolbarCloseBinding binding_toolbar = ToolbarCloseBinding.bind(toolbar);

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPdfFileViewerBinding((ConstraintLayout) rootView, llPdfPages,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
