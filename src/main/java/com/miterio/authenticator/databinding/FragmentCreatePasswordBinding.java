/*
 * Holds typed references to the views of the create-password layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which build
 * the view tree from R.layout.fragment_create_password and pass its root to bind. A caller can
 * also call bind directly on a tree it already has. bind looks up each required child by id in a
 * fixed order, then either returns a fully populated instance or throws naming the first id it
 * could not find. The fields are final, so an instance describes one view tree for its whole life.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fcpAppIcon;

  @NonNull
  public final MaterialButton fcpContinue;

  @NonNull
  public final ConstraintLayout fcpContinueContainer;

  @NonNull
  public final TextView fcpCreatePasswordHintString;

  @NonNull
  public final TextView fcpCreatePasswordImportantInfoString;

  @NonNull
  public final TextView fcpCreatePasswordString;

  @NonNull
  public final TextInputLayout fcpPasswordInputLayout;

  @NonNull
  public final TextInputLayout fcpPasswordInputRepeatLayout;

  @NonNull
  public final TextInputEditText fcpPasswordInputRepeatString;

  @NonNull
  public final TextInputEditText fcpPasswordInputString;

  @NonNull
  public final ImageView fcpRestore;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private FragmentCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fcpAppIcon, @NonNull MaterialButton fcpContinue,
      @NonNull ConstraintLayout fcpContinueContainer,
      @NonNull TextView fcpCreatePasswordHintString,
      @NonNull TextView fcpCreatePasswordImportantInfoString,
      @NonNull TextView fcpCreatePasswordString, @NonNull TextInputLayout fcpPasswordInputLayout,
      @NonNull TextInputLayout fcpPasswordInputRepeatLayout,
      @NonNull TextInputEditText fcpPasswordInputRepeatString,
      @NonNull TextInputEditText fcpPasswordInputString, @NonNull ImageView fcpRestore) {
    this.rootView = rootView;
    this.fcpAppIcon = fcpAppIcon;
    this.fcpContinue = fcpContinue;
    this.fcpContinueContainer = fcpContinueContainer;
    this.fcpCreatePasswordHintString = fcpCreatePasswordHintString;
    this.fcpCreatePasswordImportantInfoString = fcpCreatePasswordImportantInfoString;
    this.fcpCreatePasswordString = fcpCreatePasswordString;
    this.fcpPasswordInputLayout = fcpPasswordInputLayout;
    this.fcpPasswordInputRepeatLayout = fcpPasswordInputRepeatLayout;
    this.fcpPasswordInputRepeatString = fcpPasswordInputRepeatString;
    this.fcpPasswordInputString = fcpPasswordInputString;
    this.fcpRestore = fcpRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because LayoutInflater would otherwise
    // return the parent rather than the inflated root, and bind needs the root. Passing the parent
    // still lets the root take layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Each lookup below sets id before searching, so a break out of this labelled block carries
    // the id that failed. For example, if fcpAppIcon and fcpContinue are found but
    // fcpContinueContainer is not, id holds R.id.fcpContinueContainer when control reaches the
    // throw.
    missingId: {
      id = R.id.fcpAppIcon;
      AppCompatImageView fcpAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fcpAppIcon == null) {
        break missingId;
      }

      id = R.id.fcpContinue;
      MaterialButton fcpContinue = ViewBindings.findChildViewById(rootView, id);
      if (fcpContinue == null) {
        break missingId;
      }

      id = R.id.fcpContinueContainer;
      ConstraintLayout fcpContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcpContinueContainer == null) {
        break missingId;
      }

      id = R.id.fcpCreatePasswordHintString;
      TextView fcpCreatePasswordHintString = ViewBindings.findChildViewById(rootView, id);
      if (fcpCreatePasswordHintString == null) {
        break missingId;
      }

      id = R.id.fcpCreatePasswordImportantInfoString;
      TextView fcpCreatePasswordImportantInfoString = ViewBindings.findChildViewById(rootView, id);
      if (fcpCreatePasswordImportantInfoString == null) {
        break missingId;
      }

      id = R.id.fcpCreatePasswordString;
      TextView fcpCreatePasswordString = ViewBindings.findChildViewById(rootView, id);
      if (fcpCreatePasswordString == null) {
        break missingId;
      }

      id = R.id.fcpPasswordInputLayout;
      TextInputLayout fcpPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcpPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.fcpPasswordInputRepeatLayout;
      TextInputLayout fcpPasswordInputRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcpPasswordInputRepeatLayout == null) {
        break missingId;
      }

      id = R.id.fcpPasswordInputRepeatString;
      TextInputEditText fcpPasswordInputRepeatString = ViewBindings.findChildViewById(rootView, id);
      if (fcpPasswordInputRepeatString == null) {
        break missingId;
      }

      id = R.id.fcpPasswordInputString;
      TextInputEditText fcpPasswordInputString = ViewBindings.findChildViewById(rootView, id);
      if (fcpPasswordInputString == null) {
        break missingId;
      }

      id = R.id.fcpRestore;
      ImageView fcpRestore = ViewBindings.findChildViewById(rootView, id);
      if (fcpRestore == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragmentCreatePasswordBinding((ConstraintLayout) rootView, fcpAppIcon, fcpContinue,
          fcpContinueContainer, fcpCreatePasswordHintString, fcpCreatePasswordImportantInfoString,
          fcpCreatePasswordString, fcpPasswordInputLayout, fcpPasswordInputRepeatLayout,
          fcpPasswordInputRepeatString, fcpPasswordInputString, fcpRestore);
    }
    // Turns the numeric id into its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
