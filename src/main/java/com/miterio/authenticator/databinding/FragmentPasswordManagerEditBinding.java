/*
 * Binds the views of the fragment_password_manager_edit layout, whose root is a ConstraintLayout.
 * It follows the same flow: inflate builds the layout and passes the root to bind. bind looks up
 * seven required children in order and throws a NullPointerException naming the first one missing.
 * The delete snackbar area is wrapped in its own CustomSnackbarDeleteItemBinding.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentPasswordManagerEditBinding implements ViewBinding {
  /**
   * Layout root, reached through getRoot. bind casts the given view to ConstraintLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fpmeBottomBar;

  @NonNull
  public final ImageView fpmeDeletePassword;

  @NonNull
  public final ConstraintLayout fpmeEditDocumentsItem;

  @NonNull
  public final RecyclerView fpmeEditItemsRV;

  @NonNull
  public final TextView fpmeNotReadyYet;

  @NonNull
  public final ProgressBar fpmeProgressBar;

  /**
   * Nested binding over the included snackbar layout. Callers reach its child views through this
   * object rather than through findViewById.
   */
  @NonNull
  public final CustomSnackbarDeleteItemBinding fpmecDeleteCustomSnackbar;

  private FragmentPasswordManagerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fpmeBottomBar, @NonNull ImageView fpmeDeletePassword,
      @NonNull ConstraintLayout fpmeEditDocumentsItem, @NonNull RecyclerView fpmeEditItemsRV,
      @NonNull TextView fpmeNotReadyYet, @NonNull ProgressBar fpmeProgressBar,
      @NonNull CustomSnackbarDeleteItemBinding fpmecDeleteCustomSnackbar) {
    this.rootView = rootView;
    this.fpmeBottomBar = fpmeBottomBar;
    this.fpmeDeletePassword = fpmeDeletePassword;
    this.fpmeEditDocumentsItem = fpmeEditDocumentsItem;
    this.fpmeEditItemsRV = fpmeEditItemsRV;
    this.fpmeNotReadyYet = fpmeNotReadyYet;
    this.fpmeProgressBar = fpmeProgressBar;
    this.fpmecDeleteCustomSnackbar = fpmecDeleteCustomSnackbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned, using parent only for layout parameters. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_password_manager_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordManagerEditBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failed id. For example, if
    // the progress bar is absent, the first five lookups pass and the error names
    // R.id.fpmeProgressBar.
    missingId: {
      id = R.id.fpmeBottomBar;
      LinearLayout fpmeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (fpmeBottomBar == null) {
        break missingId;
      }

      id = R.id.fpmeDeletePassword;
      ImageView fpmeDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (fpmeDeletePassword == null) {
        break missingId;
      }

      id = R.id.fpmeEditDocumentsItem;
      ConstraintLayout fpmeEditDocumentsItem = ViewBindings.findChildViewById(rootView, id);
      if (fpmeEditDocumentsItem == null) {
        break missingId;
      }

      id = R.id.fpmeEditItemsRV;
      RecyclerView fpmeEditItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (fpmeEditItemsRV == null) {
        break missingId;
      }

      id = R.id.fpmeNotReadyYet;
      TextView fpmeNotReadyYet = ViewBindings.findChildViewById(rootView, id);
      if (fpmeNotReadyYet == null) {
        break missingId;
      }

      id = R.id.fpmeProgressBar;
      ProgressBar fpmeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fpmeProgressBar == null) {
        break missingId;
      }

      id = R.id.fpmecDeleteCustomSnackbar;
      // Found as a plain View because it is the root of an included layout. It is then wrapped by
      // the nested binding below.
      View fpmecDeleteCustomSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (fpmecDeleteCustomSnackbar == null) {
        break missingId;
      }
      CustomSnackbarDeleteItemBinding binding_fpmecDeleteCustomSnackbar = CustomSnackbarDeleteItemBinding.bind(fpmecDeleteCustomSnackbar);

      // Reached only after all seven views were found, so every constructor argument is non-null.
      return new FragmentPasswordManagerEditBinding((ConstraintLayout) rootView, fpmeBottomBar,
          fpmeDeletePassword, fpmeEditDocumentsItem, fpmeEditItemsRV, fpmeNotReadyYet,
          fpmeProgressBar, binding_fpmecDeleteCustomSnackbar);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
