/*
 * Binds the views of the edit-codes layout, R.layout.fragment_edit_code, to typed final fields.
 * inflate builds the tree and hands its root to bind. bind finds the seven required children by id
 * in declaration order, then either builds the instance or throws with the name of the first
 * missing one. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentEditCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feBottomBar;

  @NonNull
  public final FrameLayout feDeleteCode;

  /**
   * This class only holds the reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView feEditItemsRV;

  @NonNull
  public final CardView feImportCodes;

  @NonNull
  public final TextView feListTitleTextView;

  @NonNull
  public final FrameLayout feMoveCode;

  @NonNull
  public final FrameLayout feShareCode;

  private FragmentEditCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feBottomBar, @NonNull FrameLayout feDeleteCode,
      @NonNull RecyclerView feEditItemsRV, @NonNull CardView feImportCodes,
      @NonNull TextView feListTitleTextView, @NonNull FrameLayout feMoveCode,
      @NonNull FrameLayout feShareCode) {
    this.rootView = rootView;
    this.feBottomBar = feBottomBar;
    this.feDeleteCode = feDeleteCode;
    this.feEditItemsRV = feEditItemsRV;
    this.feImportCodes = feImportCodes;
    this.feListTitleTextView = feListTitleTextView;
    this.feMoveCode = feMoveCode;
    this.feShareCode = feShareCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is free to be added
    // anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself; the parent argument
    // still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_edit_code, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCodeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Because id is assigned just before each search, breaking out of this block leaves the failed
    // id in it. With feMoveCode absent, for instance, id equals R.id.feMoveCode and the results of
    // the five earlier lookups are discarded.
    missingId: {
      id = R.id.feBottomBar;
      ConstraintLayout feBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (feBottomBar == null) {
        break missingId;
      }

      id = R.id.feDeleteCode;
      FrameLayout feDeleteCode = ViewBindings.findChildViewById(rootView, id);
      if (feDeleteCode == null) {
        break missingId;
      }

      id = R.id.feEditItemsRV;
      RecyclerView feEditItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (feEditItemsRV == null) {
        break missingId;
      }

      id = R.id.feImportCodes;
      CardView feImportCodes = ViewBindings.findChildViewById(rootView, id);
      if (feImportCodes == null) {
        break missingId;
      }

      id = R.id.feListTitleTextView;
      TextView feListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feListTitleTextView == null) {
        break missingId;
      }

      id = R.id.feMoveCode;
      FrameLayout feMoveCode = ViewBindings.findChildViewById(rootView, id);
      if (feMoveCode == null) {
        break missingId;
      }

      id = R.id.feShareCode;
      FrameLayout feShareCode = ViewBindings.findChildViewById(rootView, id);
      if (feShareCode == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentEditCodeBinding((ConstraintLayout) rootView, feBottomBar, feDeleteCode,
          feEditItemsRV, feImportCodes, feListTitleTextView, feMoveCode, feShareCode);
    }
    // Resolves the id to a name in the form package:type/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
