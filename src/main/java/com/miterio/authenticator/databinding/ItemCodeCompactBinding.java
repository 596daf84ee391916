/*
 * Holds the views of the compact code item so callers reach them through final fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each named child, casts the root to CardView and passes everything to the private
 * constructor. bind can also wrap a view inflated elsewhere. Once built, the binding only holds
 * references, so every field keeps pointing at the same views for its lifetime.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;
import com.miterio.authenticator.core.utils.EllipsizedTextView;
import com.miterio.authenticator.utils.swipelayout.SwipeRevealLayout;

public final class ItemCodeCompactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root as iccCardView, so both refer to one
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EllipsizedTextView iccAccountTextAndTime;

  /**
   * Not found by id: this is the root card itself, so changes to it affect the whole item.
   */
  @NonNull
  public final CardView iccCardView;

  @NonNull
  public final TextView iccCodeText;

  @NonNull
  public final ConstraintLayout iccContainer;

  @NonNull
  public final View iccDivider;

  @NonNull
  public final ImageView iccIcon;

  @NonNull
  public final TextView iccIssuerText;

  @NonNull
  public final FrameLayout iccSwipeEdit;

  @NonNull
  public final SwipeRevealLayout iccSwipeLayout;

  @NonNull
  public final FrameLayout iccSwipeRemove;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private ItemCodeCompactBinding(@NonNull CardView rootView,
      @NonNull EllipsizedTextView iccAccountTextAndTime, @NonNull CardView iccCardView,
      @NonNull TextView iccCodeText, @NonNull ConstraintLayout iccContainer,
      @NonNull View iccDivider, @NonNull ImageView iccIcon, @NonNull TextView iccIssuerText,
      @NonNull FrameLayout iccSwipeEdit, @NonNull SwipeRevealLayout iccSwipeLayout,
      @NonNull FrameLayout iccSwipeRemove) {
    this.rootView = rootView;
    this.iccAccountTextAndTime = iccAccountTextAndTime;
    this.iccCardView = iccCardView;
    this.iccCodeText = iccCodeText;
    this.iccContainer = iccContainer;
    this.iccDivider = iccDivider;
    this.iccIcon = iccIcon;
    this.iccIssuerText = iccIssuerText;
    this.iccSwipeEdit = iccSwipeEdit;
    this.iccSwipeLayout = iccSwipeLayout;
    this.iccSwipeRemove = iccSwipeRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_code_compact, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload never reaches
    // addView because it passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeCompactBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, which
    // is why the root card is cast instead of looked up.
    missingId: {
      id = R.id.iccAccountTextAndTime;
      EllipsizedTextView iccAccountTextAndTime = ViewBindings.findChildViewById(rootView, id);
      if (iccAccountTextAndTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a CardView; it runs only after the
      // account text lookup succeeded, so a missing account text is reported first.
      CardView iccCardView = (CardView) rootView;

      id = R.id.iccCodeText;
      TextView iccCodeText = ViewBindings.findChildViewById(rootView, id);
      if (iccCodeText == null) {
        break missingId;
      }

      id = R.id.iccContainer;
      ConstraintLayout iccContainer = ViewBindings.findChildViewById(rootView, id);
      if (iccContainer == null) {
        break missingId;
      }

      id = R.id.iccDivider;
      View iccDivider = ViewBindings.findChildViewById(rootView, id);
      if (iccDivider == null) {
        break missingId;
      }

      id = R.id.iccIcon;
      ImageView iccIcon = ViewBindings.findChildViewById(rootView, id);
      if (iccIcon == null) {
        break missingId;
      }

      id = R.id.iccIssuerText;
      TextView iccIssuerText = ViewBindings.findChildViewById(rootView, id);
      if (iccIssuerText == null) {
        break missingId;
      }

      id = R.id.iccSwipeEdit;
      FrameLayout iccSwipeEdit = ViewBindings.findChildViewById(rootView, id);
      if (iccSwipeEdit == null) {
        break missingId;
      }

      id = R.id.iccSwipeLayout;
      SwipeRevealLayout iccSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (iccSwipeLayout == null) {
        break missingId;
      }

      id = R.id.iccSwipeRemove;
      FrameLayout iccSwipeRemove = ViewBindings.findChildViewById(rootView, id);
      if (iccSwipeRemove == null) {
        break missingId;
      }

      // All lookups succeeded; had any failed, the first null in this order is the one the error
      // would have named.
      return new ItemCodeCompactBinding((CardView) rootView, iccAccountTextAndTime, iccCardView,
          iccCodeText, iccContainer, iccDivider, iccIcon, iccIssuerText, iccSwipeEdit,
          iccSwipeLayout, iccSwipeRemove);
    }
    // Reached only through a break; id still holds the lookup that returned null. The message
    // reads like "Missing required view with ID: com.miterio.authenticator:id/iccCodeText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
