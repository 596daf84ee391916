/*
 * Ties the custom_backup_alert_dialog layout to typed fields: a ConstraintLayout root, title and
 * subtitle texts, two text buttons, a plain view, and a checkbox with its container and label.
 * inflate builds the tree unattached, adds it to the parent only when asked, and calls bind. bind
 * finds all eight children by id in field order and returns them together, or throws naming the
 * first id it could not find.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class CustomBackupAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbadButtonNegative;

  @NonNull
  public final TextView cbadButtonPositive;

  @NonNull
  public final TextView cbadSubtitle;

  @NonNull
  public final TextView cbadTitle;

  /**
   * Kept as a plain View, so any view type with this id is accepted by bind.
   */
  @NonNull
  public final View cbadView;

  /**
   * These three fields use the cdad prefix, unlike the cbad fields above; each is looked up by the
   * id of the same name.
   */
  @NonNull
  public final CheckBox cdadCheckBox;

  @NonNull
  public final LinearLayout cdadCheckBoxContainer;

  @NonNull
  public final TextView cdadCheckBoxText;

  private CustomBackupAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbadButtonNegative, @NonNull TextView cbadButtonPositive,
      @NonNull TextView cbadSubtitle, @NonNull TextView cbadTitle, @NonNull View cbadView,
      @NonNull CheckBox cdadCheckBox, @NonNull LinearLayout cdadCheckBoxContainer,
      @NonNull TextView cdadCheckBoxText) {
    this.rootView = rootView;
    this.cbadButtonNegative = cbadButtonNegative;
    this.cbadButtonPositive = cbadButtonPositive;
    this.cbadSubtitle = cbadSubtitle;
    this.cbadTitle = cbadTitle;
    this.cbadView = cbadView;
    this.cdadCheckBox = cdadCheckBox;
    this.cdadCheckBoxContainer = cdadCheckBoxContainer;
    this.cdadCheckBoxText = cdadCheckBoxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackupAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBackupAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_backup_alert_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBackupAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so a null result breaks out with that id; with eight
    // required views, a missing cdadCheckBoxText is detected only after the other seven were
    // found.
    missingId: {
      id = R.id.cbadButtonNegative;
      TextView cbadButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (cbadButtonNegative == null) {
        break missingId;
      }

      id = R.id.cbadButtonPositive;
      TextView cbadButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (cbadButtonPositive == null) {
        break missingId;
      }

      id = R.id.cbadSubtitle;
      TextView cbadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbadSubtitle == null) {
        break missingId;
      }

      id = R.id.cbadTitle;
      TextView cbadTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbadTitle == null) {
        break missingId;
      }

      id = R.id.cbadView;
      // The declared type View matches anything found, so this check fails only when no view
      // carries the id.
      View cbadView = ViewBindings.findChildViewById(rootView, id);
      if (cbadView == null) {
        break missingId;
      }

      id = R.id.cdadCheckBox;
      CheckBox cdadCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cdadCheckBox == null) {
        break missingId;
      }

      id = R.id.cdadCheckBoxContainer;
      LinearLayout cdadCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (cdadCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.cdadCheckBoxText;
      TextView cdadCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (cdadCheckBoxText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a ConstraintLayout.
      return new CustomBackupAlertDialogBinding((ConstraintLayout) rootView, cbadButtonNegative,
          cbadButtonPositive, cbadSubtitle, cbadTitle, cbadView, cdadCheckBox, cdadCheckBoxContainer,
          cdadCheckBoxText);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
