/*
 * Wraps the popup_menu_toolbar layout, a MaterialCardView holding 34 looked-up views, so callers
 * can reach each toolbar entry without calling findViewById. The fields come in groups that share
 * a suffix: a ConstraintLayout tbX, an ImageView tbIconX and a TextView tbTextX. The NightMode
 * group is the exception, with two icons, tbIconNightModeClose and tbIconNightModeOpen, and one
 * text. inflate builds the tree and passes it to bind, which resolves all 34 ids in a fixed order.
 * bind then either returns a binding holding them or throws for the first id it could not find.
 * Every field is final and set once, so a binding always refers to the views of one inflated tree.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

public final class PopupMenuToolbarBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as MaterialCardView so callers can use card
   * features without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Fields are declared in alphabetical order of their names, and the constructor and bind follow
   * the same order. A new view must therefore be added as a field, as a constructor parameter and
   * as a lookup, keeping the positions aligned.
   */
  @NonNull
  public final ConstraintLayout tbBackupRestore;

  @NonNull
  public final ConstraintLayout tbCompactMode;

  @NonNull
  public final ConstraintLayout tbDelete;

  @NonNull
  public final ConstraintLayout tbEdit;

  @NonNull
  public final ConstraintLayout tbExportCodes;

  /**
   * Icon views, twelve in all. This is one more than the eleven containers and eleven texts,
   * because NightMode has a Close and an Open icon.
   */
  @NonNull
  public final ImageView tbIconBackupRestore;

  @NonNull
  public final ImageView tbIconCompactMode;

  @NonNull
  public final ImageView tbIconDelete;

  @NonNull
  public final ImageView tbIconEdit;

  @NonNull
  public final ImageView tbIconExportCodes;

  /**
   * Both NightMode icons are required by bind, so the layout must contain both ids or binding
   * fails.
   */
  @NonNull
  public final ImageView tbIconNightModeClose;

  @NonNull
  public final ImageView tbIconNightModeOpen;

  @NonNull
  public final ImageView tbIconNmDisable;

  @NonNull
  public final ImageView tbIconNmEnable;

  @NonNull
  public final ImageView tbIconNmSystem;

  @NonNull
  public final ImageView tbIconOpenFromGallery;

  @NonNull
  public final ImageView tbIconStandardMode;

  /**
   * Remaining containers. Alphabetical order puts tbNightMode and the three tbNm rows after all
   * the tbIcon fields, which separates them from the first five containers.
   */
  @NonNull
  public final ConstraintLayout tbNightMode;

  @NonNull
  public final ConstraintLayout tbNmDisable;

  @NonNull
  public final ConstraintLayout tbNmEnable;

  @NonNull
  public final ConstraintLayout tbNmSystem;

  @NonNull
  public final ConstraintLayout tbOpenFromGallery;

  @NonNull
  public final ConstraintLayout tbStandardMode;

  /**
   * Text views, eleven in all, one per container, with tbTextNightMode covering both NightMode
   * icons.
   */
  @NonNull
  public final TextView tbTextBackupRestore;

  @NonNull
  public final TextView tbTextCompactMode;

  @NonNull
  public final TextView tbTextDelete;

  @NonNull
  public final TextView tbTextEdit;

  @NonNull
  public final TextView tbTextExportCodes;

  @NonNull
  public final TextView tbTextNightMode;

  @NonNull
  public final TextView tbTextNmDisable;

  @NonNull
  public final TextView tbTextNmEnable;

  @NonNull
  public final TextView tbTextNmSystem;

  @NonNull
  public final TextView tbTextOpenFromGallery;

  @NonNull
  public final TextView tbTextStandardMode;

  /**
   * Parameters are positional, and most share one of three types. Swapping two arguments of the
   * same type in bind's call would still compile but would store the wrong view in a field, so the
   * argument list there must match this order exactly.
   */
  private PopupMenuToolbarBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout tbBackupRestore, @NonNull ConstraintLayout tbCompactMode,
      @NonNull ConstraintLayout tbDelete, @NonNull ConstraintLayout tbEdit,
      @NonNull ConstraintLayout tbExportCodes, @NonNull ImageView tbIconBackupRestore,
      @NonNull ImageView tbIconCompactMode, @NonNull ImageView tbIconDelete,
      @NonNull ImageView tbIconEdit, @NonNull ImageView tbIconExportCodes,
      @NonNull ImageView tbIconNightModeClose, @NonNull ImageView tbIconNightModeOpen,
      @NonNull ImageView tbIconNmDisable, @NonNull ImageView tbIconNmEnable,
      @NonNull ImageView tbIconNmSystem, @NonNull ImageView tbIconOpenFromGallery,
      @NonNull ImageView tbIconStandardMode, @NonNull ConstraintLayout tbNightMode,
      @NonNull ConstraintLayout tbNmDisable, @NonNull ConstraintLayout tbNmEnable,
      @NonNull ConstraintLayout tbNmSystem, @NonNull ConstraintLayout tbOpenFromGallery,
      @NonNull ConstraintLayout tbStandardMode, @NonNull TextView tbTextBackupRestore,
      @NonNull TextView tbTextCompactMode, @NonNull TextView tbTextDelete,
      @NonNull TextView tbTextEdit, @NonNull TextView tbTextExportCodes,
      @NonNull TextView tbTextNightMode, @NonNull TextView tbTextNmDisable,
      @NonNull TextView tbTextNmEnable, @NonNull TextView tbTextNmSystem,
      @NonNull TextView tbTextOpenFromGallery, @NonNull TextView tbTextStandardMode) {
    this.rootView = rootView;
    this.tbBackupRestore = tbBackupRestore;
    this.tbCompactMode = tbCompactMode;
    this.tbDelete = tbDelete;
    this.tbEdit = tbEdit;
    this.tbExportCodes = tbExportCodes;
    this.tbIconBackupRestore = tbIconBackupRestore;
    this.tbIconCompactMode = tbIconCompactMode;
    this.tbIconDelete = tbIconDelete;
    this.tbIconEdit = tbIconEdit;
    this.tbIconExportCodes = tbIconExportCodes;
    this.tbIconNightModeClose = tbIconNightModeClose;
    this.tbIconNightModeOpen = tbIconNightModeOpen;
    this.tbIconNmDisable = tbIconNmDisable;
    this.tbIconNmEnable = tbIconNmEnable;
    this.tbIconNmSystem = tbIconNmSystem;
    this.tbIconOpenFromGallery = tbIconOpenFromGallery;
    this.tbIconStandardMode = tbIconStandardMode;
    this.tbNightMode = tbNightMode;
    this.tbNmDisable = tbNmDisable;
    this.tbNmEnable = tbNmEnable;
    this.tbNmSystem = tbNmSystem;
    this.tbOpenFromGallery = tbOpenFromGallery;
    this.tbStandardMode = tbStandardMode;
    this.tbTextBackupRestore = tbTextBackupRestore;
    this.tbTextCompactMode = tbTextCompactMode;
    this.tbTextDelete = tbTextDelete;
    this.tbTextEdit = tbTextEdit;
    this.tbTextExportCodes = tbTextExportCodes;
    this.tbTextNightMode = tbTextNightMode;
    this.tbTextNmDisable = tbTextNmDisable;
    this.tbTextNmEnable = tbTextNmEnable;
    this.tbTextNmSystem = tbTextNmSystem;
    this.tbTextOpenFromGallery = tbTextOpenFromGallery;
    this.tbTextStandardMode = tbTextStandardMode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card instance each time; bind received it as rootView and inflate created
    // it.
    return rootView;
  }

  @NonNull
  public static PopupMenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no layout params from a container, and the caller must
    // add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated card and not the parent. Attaching,
    // when asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.popup_menu_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it holds exactly
    // the id that was not found, and no later lookup runs.
    missingId: {
      // Lookup order matters only on failure: when several views are missing, the message names
      // whichever comes first here. For example, if both tbEdit and tbTextEdit are absent, the
      // error reports tbEdit.
      id = R.id.tbBackupRestore;
      ConstraintLayout tbBackupRestore = ViewBindings.findChildViewById(rootView, id);
      if (tbBackupRestore == null) {
        break missingId;
      }

      id = R.id.tbCompactMode;
      ConstraintLayout tbCompactMode = ViewBindings.findChildViewById(rootView, id);
      if (tbCompactMode == null) {
        break missingId;
      }

      id = R.id.tbDelete;
      ConstraintLayout tbDelete = ViewBindings.findChildViewById(rootView, id);
      if (tbDelete == null) {
        break missingId;
      }

      id = R.id.tbEdit;
      ConstraintLayout tbEdit = ViewBindings.findChildViewById(rootView, id);
      if (tbEdit == null) {
        break missingId;
      }

      id = R.id.tbExportCodes;
      ConstraintLayout tbExportCodes = ViewBindings.findChildViewById(rootView, id);
      if (tbExportCodes == null) {
        break missingId;
      }

      id = R.id.tbIconBackupRestore;
      ImageView tbIconBackupRestore = ViewBindings.findChildViewById(rootView, id);
      if (tbIconBackupRestore == null) {
        break missingId;
      }

      id = R.id.tbIconCompactMode;
      ImageView tbIconCompactMode = ViewBindings.findChildViewById(rootView, id);
      if (tbIconCompactMode == null) {
        break missingId;
      }

      id = R.id.tbIconDelete;
      ImageView tbIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (tbIconDelete == null) {
        break missingId;
      }

      id = R.id.tbIconEdit;
      ImageView tbIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (tbIconEdit == null) {
        break missingId;
      }

      id = R.id.tbIconExportCodes;
      ImageView tbIconExportCodes = ViewBindings.findChildViewById(rootView, id);
      if (tbIconExportCodes == null) {
        break missingId;
      }

      // The two NightMode icons are checked back to back, Close before Open, following
      // alphabetical order.
      id = R.id.tbIconNightModeClose;
      ImageView tbIconNightModeClose = ViewBindings.findChildViewById(rootView, id);
      if (tbIconNightModeClose == null) {
        break missingId;
      }

      id = R.id.tbIconNightModeOpen;
      ImageView tbIconNightModeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbIconNightModeOpen == null) {
        break missingId;
      }

      id = R.id.tbIconNmDisable;
      ImageView tbIconNmDisable = ViewBindings.findChildViewById(rootView, id);
      if (tbIconNmDisable == null) {
        break missingId;
      }

      id = R.id.tbIconNmEnable;
      ImageView tbIconNmEnable = ViewBindings.findChildViewById(rootView, id);
      if (tbIconNmEnable == null) {
        break missingId;
      }

      id = R.id.tbIconNmSystem;
      ImageView tbIconNmSystem = ViewBindings.findChildViewById(rootView, id);
      if (tbIconNmSystem == null) {
        break missingId;
      }

      id = R.id.tbIconOpenFromGallery;
      ImageView tbIconOpenFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tbIconOpenFromGallery == null) {
        break missingId;
      }

      id = R.id.tbIconStandardMode;
      ImageView tbIconStandardMode = ViewBindings.findChildViewById(rootView, id);
      if (tbIconStandardMode == null) {
        break missingId;
      }

      // From here the lookups return to the containers whose names sort after tbIcon, then move on
      // to the eleven text views.
      id = R.id.tbNightMode;
      ConstraintLayout tbNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tbNightMode == null) {
        break missingId;
      }

      id = R.id.tbNmDisable;
      ConstraintLayout tbNmDisable = ViewBindings.findChildViewById(rootView, id);
      if (tbNmDisable == null) {
        break missingId;
      }

      id = R.id.tbNmEnable;
      ConstraintLayout tbNmEnable = ViewBindings.findChildViewById(rootView, id);
      if (tbNmEnable == null) {
        break missingId;
      }

      id = R.id.tbNmSystem;
      ConstraintLayout tbNmSystem = ViewBindings.findChildViewById(rootView, id);
      if (tbNmSystem == null) {
        break missingId;
      }

      id = R.id.tbOpenFromGallery;
      ConstraintLayout tbOpenFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tbOpenFromGallery == null) {
        break missingId;
      }

      id = R.id.tbStandardMode;
      ConstraintLayout tbStandardMode = ViewBindings.findChildViewById(rootView, id);
      if (tbStandardMode == null) {
        break missingId;
      }

      id = R.id.tbTextBackupRestore;
      TextView tbTextBackupRestore = ViewBindings.findChildViewById(rootView, id);
      if (tbTextBackupRestore == null) {
        break missingId;
      }

      id = R.id.tbTextCompactMode;
      TextView tbTextCompactMode = ViewBindings.findChildViewById(rootView, id);
      if (tbTextCompactMode == null) {
        break missingId;
      }

      id = R.id.tbTextDelete;
      TextView tbTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (tbTextDelete == null) {
        break missingId;
      }

      id = R.id.tbTextEdit;
      TextView tbTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (tbTextEdit == null) {
        break missingId;
      }

      id = R.id.tbTextExportCodes;
      TextView tbTextExportCodes = ViewBindings.findChildViewById(rootView, id);
      if (tbTextExportCodes == null) {
        break missingId;
      }

      // A single text view is looked up for NightMode, even though two icons were required above.
      id = R.id.tbTextNightMode;
      TextView tbTextNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tbTextNightMode == null) {
        break missingId;
      }

      id = R.id.tbTextNmDisable;
      TextView tbTextNmDisable = ViewBindings.findChildViewById(rootView, id);
      if (tbTextNmDisable == null) {
        break missingId;
      }

      id = R.id.tbTextNmEnable;
      TextView tbTextNmEnable = ViewBindings.findChildViewById(rootView, id);
      if (tbTextNmEnable == null) {
        break missingId;
      }

      id = R.id.tbTextNmSystem;
      TextView tbTextNmSystem = ViewBindings.findChildViewById(rootView, id);
      if (tbTextNmSystem == null) {
        break missingId;
      }

      id = R.id.tbTextOpenFromGallery;
      TextView tbTextOpenFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tbTextOpenFromGallery == null) {
        break missingId;
      }

      id = R.id.tbTextStandardMode;
      TextView tbTextStandardMode = ViewBindings.findChildViewById(rootView, id);
      if (tbTextStandardMode == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires rootView to be the layout's
      // MaterialCardView root and throws ClassCastException for any other view type.
      return new PopupMenuToolbarBinding((MaterialCardView) rootView, tbBackupRestore,
          tbCompactMode, tbDelete, tbEdit, tbExportCodes, tbIconBackupRestore, tbIconCompactMode,
          tbIconDelete, tbIconEdit, tbIconExportCodes, tbIconNightModeClose, tbIconNightModeOpen,
          tbIconNmDisable, tbIconNmEnable, tbIconNmSystem, tbIconOpenFromGallery, tbIconStandardMode,
          tbNightMode, tbNmDisable, tbNmEnable, tbNmSystem, tbOpenFromGallery, tbStandardMode,
          tbTextBackupRestore, tbTextCompactMode, tbTextDelete, tbTextEdit, tbTextExportCodes,
          tbTextNightMode, tbTextNmDisable, tbTextNmEnable, tbTextNmSystem, tbTextOpenFromGallery,
          tbTextStandardMode);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a name of
    // the form package:id/entry, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it; it surfaces at
    // bind time and not when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
