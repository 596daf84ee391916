/*
 * Binds the synchronization layout, a ConstraintLayout root with six required children, one of
 * which is itself wrapped in a nested CustomSnackbarSimpleBinding. The inflate overloads create
 * the tree and call bind, which finds each child by id and then binds the nested one on the view
 * it found. A missing id makes bind throw instead of returning a partly filled object.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

public final class FragmentSynchronizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fsInfoText;

  @NonNull
  public final TextView fsynCondition;

  /**
   * Holds a binding object, not a raw view, so callers reach the nested views through its own
   * fields.
   */
  @NonNull
  public final CustomSnackbarSimpleBinding fsynGetPremiumSnackbar;

  @NonNull
  public final TextView fsynMainString;

  @NonNull
  public final MaterialSwitch fsynSwitchCondition;

  @NonNull
  public final ConstraintLayout fsynSyncContainer;

  private FragmentSynchronizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fsInfoText, @NonNull TextView fsynCondition,
      @NonNull CustomSnackbarSimpleBinding fsynGetPremiumSnackbar,
      @NonNull TextView fsynMainString, @NonNull MaterialSwitch fsynSwitchCondition,
      @NonNull ConstraintLayout fsynSyncContainer) {
    this.rootView = rootView;
    this.fsInfoText = fsInfoText;
    this.fsynCondition = fsynCondition;
    this.fsynGetPremiumSnackbar = fsynGetPremiumSnackbar;
    this.fsynMainString = fsynMainString;
    this.fsynSwitchCondition = fsynSwitchCondition;
    this.fsynSyncContainer = fsynSyncContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static FragmentSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, is passed on to bind.
    View root = inflater.inflate(R.layout.fragment_synchronization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynchronizationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fsInfoText;
      TextView fsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fsInfoText == null) {
        break missingId;
      }

      id = R.id.fsynCondition;
      TextView fsynCondition = ViewBindings.findChildViewById(rootView, id);
      if (fsynCondition == null) {
        break missingId;
      }

      id = R.id.fsynGetPremiumSnackbar;
      View fsynGetPremiumSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (fsynGetPremiumSnackbar == null) {
        break missingId;
      }
      // Binding the nested views runs right after its container is found. If
      // CustomSnackbarSimpleBinding.bind throws for its own missing child, that exception leaves
      // this method before the later ids here are checked.
      CustomSnackbarSimpleBinding binding_fsynGetPremiumSnackbar = CustomSnackbarSimpleBinding.bind(fsynGetPremiumSnackbar);

      id = R.id.fsynMainString;
      TextView fsynMainString = ViewBindings.findChildViewById(rootView, id);
      if (fsynMainString == null) {
        break missingId;
      }

      id = R.id.fsynSwitchCondition;
      MaterialSwitch fsynSwitchCondition = ViewBindings.findChildViewById(rootView, id);
      if (fsynSwitchCondition == null) {
        break missingId;
      }

      id = R.id.fsynSyncContainer;
      ConstraintLayout fsynSyncContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsynSyncContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentSynchronizationBinding((ConstraintLayout) rootView, fsInfoText,
          fsynCondition, binding_fsynGetPremiumSnackbar, fsynMainString, fsynSwitchCondition,
          fsynSyncContainer);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
