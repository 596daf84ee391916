/*
 * Wraps the dialog_fragment_container layout, which is a single FrameLayout with no required
 * children. bind does no id lookups and only casts the root. As a result, getRoot and
 * dialogContainer return the same FrameLayout.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miterio.authenticator.R;

public final class DialogFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView, exposed publicly under its own name.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  private DialogFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout itself rather than the parent; attaching by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentContainerBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path apart from the cast below, since there are no
    // child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout dialogContainer = (FrameLayout) rootView;

    return new DialogFragmentContainerBinding((FrameLayout) rootView, dialogContainer);
  }
}
