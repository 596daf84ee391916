/*
 * Binds the popup_menu_code layout, a MaterialCardView with five action rows: change icon, delete,
 * edit, export and move to folder. Each row consists of a ConstraintLayout container, an ImageView
 * and a TextView title. Callers get all fifteen views as final fields after one pass of bind,
 * which searches them in the field order below and throws on the first missing one with that
 * view's resource name. The two inflate overloads differ only in whether a parent is supplied, and
 * both end in bind.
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

public final class PopupMenuCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout pmcChangeIconContainer;

  @NonNull
  public final ImageView pmcChangeIconImageView;

  @NonNull
  public final TextView pmcChangeIconTitle;

  @NonNull
  public final ConstraintLayout pmcDeleteCodeContainer;

  @NonNull
  public final ImageView pmcDeleteCodeImageView;

  @NonNull
  public final TextView pmcDeleteCodeTitle;

  /**
   * pmcEditCodeCodeTitle is the edit row's title; in field and lookup order it comes before its
   * container, unlike the change icon and delete rows, whose container is found first.
   */
  @NonNull
  public final TextView pmcEditCodeCodeTitle;

  @NonNull
  public final ConstraintLayout pmcEditCodeContainer;

  @NonNull
  public final ImageView pmcEditCodeImageView;

  @NonNull
  public final ConstraintLayout pmcExportCodeContainer;

  /**
   * pmcExportCodeCsvTitle is the export row's title and likewise comes before that row's ImageView
   * in lookup order.
   */
  @NonNull
  public final TextView pmcExportCodeCsvTitle;

  @NonNull
  public final ImageView pmcExportCodeImageView;

  @NonNull
  public final ConstraintLayout pmcMoveToFolderContainer;

  @NonNull
  public final ImageView pmcMoveToFolderImageView;

  @NonNull
  public final TextView pmcMoveToFolderTitle;

  /**
   * The parameter order must match the argument order in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile while wiring the wrong view.
   */
  private PopupMenuCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout pmcChangeIconContainer, @NonNull ImageView pmcChangeIconImageView,
      @NonNull TextView pmcChangeIconTitle, @NonNull ConstraintLayout pmcDeleteCodeContainer,
      @NonNull ImageView pmcDeleteCodeImageView, @NonNull TextView pmcDeleteCodeTitle,
      @NonNull TextView pmcEditCodeCodeTitle, @NonNull ConstraintLayout pmcEditCodeContainer,
      @NonNull ImageView pmcEditCodeImageView, @NonNull ConstraintLayout pmcExportCodeContainer,
      @NonNull TextView pmcExportCodeCsvTitle, @NonNull ImageView pmcExportCodeImageView,
      @NonNull ConstraintLayout pmcMoveToFolderContainer,
      @NonNull ImageView pmcMoveToFolderImageView, @NonNull TextView pmcMoveToFolderTitle) {
    this.rootView = rootView;
    this.pmcChangeIconContainer = pmcChangeIconContainer;
    this.pmcChangeIconImageView = pmcChangeIconImageView;
    this.pmcChangeIconTitle = pmcChangeIconTitle;
    this.pmcDeleteCodeContainer = pmcDeleteCodeContainer;
    this.pmcDeleteCodeImageView = pmcDeleteCodeImageView;
    this.pmcDeleteCodeTitle = pmcDeleteCodeTitle;
    this.pmcEditCodeCodeTitle = pmcEditCodeCodeTitle;
    this.pmcEditCodeContainer = pmcEditCodeContainer;
    this.pmcEditCodeImageView = pmcEditCodeImageView;
    this.pmcExportCodeContainer = pmcExportCodeContainer;
    this.pmcExportCodeCsvTitle = pmcExportCodeCsvTitle;
    this.pmcExportCodeImageView = pmcExportCodeImageView;
    this.pmcMoveToFolderContainer = pmcMoveToFolderContainer;
    this.pmcMoveToFolderImageView = pmcMoveToFolderImageView;
    this.pmcMoveToFolderTitle = pmcMoveToFolderTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are dropped, so the caller sizes and
    // attaches the card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToRoot to false keeps the returned view the card rather than the parent, so
    // bind receives the expected root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.popup_menu_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one sets id before searching, so a break leaves id
      // naming the absent view; for example, if only pmcDeleteCodeTitle is missing, the first five
      // lookups succeed, id becomes R.id.pmcDeleteCodeTitle, and the error names it.
      id = R.id.pmcChangeIconContainer;
      ConstraintLayout pmcChangeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmcChangeIconContainer == null) {
        break missingId;
      }

      id = R.id.pmcChangeIconImageView;
      ImageView pmcChangeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmcChangeIconImageView == null) {
        break missingId;
      }

      id = R.id.pmcChangeIconTitle;
      TextView pmcChangeIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmcChangeIconTitle == null) {
        break missingId;
      }

      id = R.id.pmcDeleteCodeContainer;
      ConstraintLayout pmcDeleteCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmcDeleteCodeContainer == null) {
        break missingId;
      }

      id = R.id.pmcDeleteCodeImageView;
      ImageView pmcDeleteCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmcDeleteCodeImageView == null) {
        break missingId;
      }

      id = R.id.pmcDeleteCodeTitle;
      TextView pmcDeleteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmcDeleteCodeTitle == null) {
        break missingId;
      }

      // From here the edit row is resolved title first, then container, then image.
      id = R.id.pmcEditCodeCodeTitle;
      TextView pmcEditCodeCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmcEditCodeCodeTitle == null) {
        break missingId;
      }

      id = R.id.pmcEditCodeContainer;
      ConstraintLayout pmcEditCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmcEditCodeContainer == null) {
        break missingId;
      }

      id = R.id.pmcEditCodeImageView;
      ImageView pmcEditCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmcEditCodeImageView == null) {
        break missingId;
      }

      // The export row is resolved container first, then title, then image.
      id = R.id.pmcExportCodeContainer;
      ConstraintLayout pmcExportCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmcExportCodeContainer == null) {
        break missingId;
      }

      id = R.id.pmcExportCodeCsvTitle;
      TextView pmcExportCodeCsvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmcExportCodeCsvTitle == null) {
        break missingId;
      }

      id = R.id.pmcExportCodeImageView;
      ImageView pmcExportCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmcExportCodeImageView == null) {
        break missingId;
      }

      // The move-to-folder row is checked last; passing its title lookup means all fifteen views
      // were found.
      id = R.id.pmcMoveToFolderContainer;
      ConstraintLayout pmcMoveToFolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pmcMoveToFolderContainer == null) {
        break missingId;
      }

      id = R.id.pmcMoveToFolderImageView;
      ImageView pmcMoveToFolderImageView = ViewBindings.findChildViewById(rootView, id);
      if (pmcMoveToFolderImageView == null) {
        break missingId;
      }

      id = R.id.pmcMoveToFolderTitle;
      TextView pmcMoveToFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pmcMoveToFolderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView, which getRoot's return type
      // also relies on.
      return new PopupMenuCodeBinding((MaterialCardView) rootView, pmcChangeIconContainer,
          pmcChangeIconImageView, pmcChangeIconTitle, pmcDeleteCodeContainer, pmcDeleteCodeImageView,
          pmcDeleteCodeTitle, pmcEditCodeCodeTitle, pmcEditCodeContainer, pmcEditCodeImageView,
          pmcExportCodeContainer, pmcExportCodeCsvTitle, pmcExportCodeImageView,
          pmcMoveToFolderContainer, pmcMoveToFolderImageView, pmcMoveToFolderTitle);
    }
    // The message uses the resource name rather than the raw integer, so the missing view is
    // identifiable, for example by a name ending in id/pmcMoveToFolderTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
