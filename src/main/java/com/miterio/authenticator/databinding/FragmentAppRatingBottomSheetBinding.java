/*
 * Holds typed references to the views of the fragment_app_rating_bottom_sheet layout, whose root
 * is a CoordinatorLayout rather than the ConstraintLayout used by the other bindings here. The
 * inflate overloads build the tree and pass its root to bind. bind looks up nine required children
 * by ID and only then calls the private constructor; it can also wrap a tree inflated elsewhere.
 * Three children are CardViews and several are TextViews. Each is found independently under the
 * root and kept in its own final field.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentAppRatingBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView farbsAppRatingBottomButton;

  @NonNull
  public final CardView farbsAppRatingNegativeButton;

  @NonNull
  public final CardView farbsAppRatingPositiveButton;

  @NonNull
  public final TextView farbsAppRatingSubtitle;

  @NonNull
  public final TextView farbsAppRatingTitle;

  @NonNull
  public final ConstraintLayout farbsButtonsContainer;

  @NonNull
  public final TextView farbsNegativeButtonTextView;

  @NonNull
  public final TextView farbsPositiveButtonTextView;

  @NonNull
  public final TextView farbsTitleBottomButton;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private FragmentAppRatingBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView farbsAppRatingBottomButton,
      @NonNull CardView farbsAppRatingNegativeButton,
      @NonNull CardView farbsAppRatingPositiveButton, @NonNull TextView farbsAppRatingSubtitle,
      @NonNull TextView farbsAppRatingTitle, @NonNull ConstraintLayout farbsButtonsContainer,
      @NonNull TextView farbsNegativeButtonTextView, @NonNull TextView farbsPositiveButtonTextView,
      @NonNull TextView farbsTitleBottomButton) {
    // Plain reference assignments: the binding holds the same views as the inflated tree, not
    // copies.
    this.rootView = rootView;
    this.farbsAppRatingBottomButton = farbsAppRatingBottomButton;
    this.farbsAppRatingNegativeButton = farbsAppRatingNegativeButton;
    this.farbsAppRatingPositiveButton = farbsAppRatingPositiveButton;
    this.farbsAppRatingSubtitle = farbsAppRatingSubtitle;
    this.farbsAppRatingTitle = farbsAppRatingTitle;
    this.farbsButtonsContainer = farbsButtonsContainer;
    this.farbsNegativeButtonTextView = farbsNegativeButtonTextView;
    this.farbsPositiveButtonTextView = farbsPositiveButtonTextView;
    this.farbsTitleBottomButton = farbsTitleBottomButton;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has nothing to build layout params for the root against.
   */
  @NonNull
  public static FragmentAppRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentAppRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and never
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_rating_bottom_sheet, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent. Binding follows, so a later failure leaves
      // it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CoordinatorLayout runs only after all nine lookups succeed. A root of another type
   * throws ClassCastException there.
   */
  @NonNull
  public static FragmentAppRatingBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return and falls through to the error path with id still
    // set.
    missingId: {
      // id is set before each lookup. For example, if farbsAppRatingSubtitle is absent, the break
      // at its check leaves id equal to R.id.farbsAppRatingSubtitle.
      id = R.id.farbsAppRatingBottomButton;
      CardView farbsAppRatingBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingBottomButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingNegativeButton;
      CardView farbsAppRatingNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingNegativeButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingPositiveButton;
      CardView farbsAppRatingPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingPositiveButton == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingSubtitle;
      TextView farbsAppRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.farbsAppRatingTitle;
      TextView farbsAppRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (farbsAppRatingTitle == null) {
        break missingId;
      }

      // Searched for under rootView like the rest; it is not used as the search root for the views
      // after it. Order only decides which absent view is reported first.
      id = R.id.farbsButtonsContainer;
      ConstraintLayout farbsButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (farbsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.farbsNegativeButtonTextView;
      TextView farbsNegativeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (farbsNegativeButtonTextView == null) {
        break missingId;
      }

      id = R.id.farbsPositiveButtonTextView;
      TextView farbsPositiveButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (farbsPositiveButtonTextView == null) {
        break missingId;
      }

      id = R.id.farbsTitleBottomButton;
      TextView farbsTitleBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (farbsTitleBottomButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found a view.
      return new FragmentAppRatingBottomSheetBinding((CoordinatorLayout) rootView,
          farbsAppRatingBottomButton, farbsAppRatingNegativeButton, farbsAppRatingPositiveButton,
          farbsAppRatingSubtitle, farbsAppRatingTitle, farbsButtonsContainer,
          farbsNegativeButtonTextView, farbsPositiveButtonTextView, farbsTitleBottomButton);
    }
    // Turns the integer ID into its package-qualified name, such as
    // "com.miterio.authenticator:id/farbsAppRatingTitle", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code handling a malformed layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
