/*
 * Binds the item_settings_backup layout, whose SwipeRevealLayout root is exposed both through
 * getRoot and as isbSwipeLayout. It also holds six descendant views, including a CardView named
 * isbSwipeDelete and a plain View. The inflate overloads create the tree and hand it to bind,
 * which resolves the descendants by ID and builds an immutable holder. If a descendant is missing,
 * bind throws NullPointerException naming the first ID it cannot find.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;
import com.miterio.authenticator.utils.swipelayout.SwipeRevealLayout;

public final class ItemSettingsBackupBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView isbButtonBackup;

  @NonNull
  public final ConstraintLayout isbItemBackup;

  @NonNull
  public final TextView isbSubTitleBackup;

  @NonNull
  public final CardView isbSwipeDelete;

  @NonNull
  public final SwipeRevealLayout isbSwipeLayout;

  @NonNull
  public final TextView isbTitleBackup;

  /**
   * Declared as plain View, so a widget of any type carrying the isbView ID satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View isbView;

  private ItemSettingsBackupBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView isbButtonBackup, @NonNull ConstraintLayout isbItemBackup,
      @NonNull TextView isbSubTitleBackup, @NonNull CardView isbSwipeDelete,
      @NonNull SwipeRevealLayout isbSwipeLayout, @NonNull TextView isbTitleBackup,
      @NonNull View isbView) {
    this.rootView = rootView;
    this.isbButtonBackup = isbButtonBackup;
    this.isbItemBackup = isbItemBackup;
    this.isbSubTitleBackup = isbSubTitleBackup;
    this.isbSwipeDelete = isbSwipeDelete;
    this.isbSwipeLayout = isbSwipeLayout;
    this.isbTitleBackup = isbTitleBackup;
    this.isbView = isbView;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root that bind needs, while handing over the
    // parent still gives that root the parent's layout parameters.
    View root = inflater.inflate(R.layout.item_settings_backup, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBackupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which names it in the exception.
    int id;
    missingId: {
      id = R.id.isbButtonBackup;
      ImageView isbButtonBackup = ViewBindings.findChildViewById(rootView, id);
      if (isbButtonBackup == null) {
        break missingId;
      }

      id = R.id.isbItemBackup;
      ConstraintLayout isbItemBackup = ViewBindings.findChildViewById(rootView, id);
      if (isbItemBackup == null) {
        break missingId;
      }

      id = R.id.isbSubTitleBackup;
      TextView isbSubTitleBackup = ViewBindings.findChildViewById(rootView, id);
      if (isbSubTitleBackup == null) {
        break missingId;
      }

      id = R.id.isbSwipeDelete;
      CardView isbSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (isbSwipeDelete == null) {
        break missingId;
      }

      // isbSwipeLayout is the root itself, taken by a cast at its place in field order. If one of
      // the four lookups above fails, its NullPointerException comes first. Otherwise a root of
      // another type throws ClassCastException before isbTitleBackup and isbView are checked.
      SwipeRevealLayout isbSwipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.isbTitleBackup;
      TextView isbTitleBackup = ViewBindings.findChildViewById(rootView, id);
      if (isbTitleBackup == null) {
        break missingId;
      }

      id = R.id.isbView;
      View isbView = ViewBindings.findChildViewById(rootView, id);
      if (isbView == null) {
        break missingId;
      }

      // rootView and isbSwipeLayout are passed as the same object, so both fields name one
      // SwipeRevealLayout.
      return new ItemSettingsBackupBinding((SwipeRevealLayout) rootView, isbButtonBackup,
          isbItemBackup, isbSubTitleBackup, isbSwipeDelete, isbSwipeLayout, isbTitleBackup, isbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
