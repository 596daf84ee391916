/*
 * Holds typed references to the views of the fragment_password_manager layout so callers can reach
 * each view without repeated lookups. The inflate methods build that layout and pass its root to
 * bind. bind resolves all twenty required views by id, in a fixed order, and stops with a
 * NullPointerException that names the first one it cannot find. The root must be a FrameLayout,
 * which getRoot returns, and the search bar is exposed as a nested SearchbarLayoutBinding rather
 * than as a plain view. Every reference is final and is set once, in the private constructor.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.miterio.authenticator.R;

public final class FragmentPasswordManagerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and reached only through getRoot, so
   * callers attach or return the whole tree from one place.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton fpmanAddPasswordButton;

  @NonNull
  public final TextView fpmanCenterInfoText;

  @NonNull
  public final ExtendedFloatingActionButton fpmanCreatePassword;

  @NonNull
  public final LinearLayout fpmanEmptyState;

  @NonNull
  public final LinearLayout fpmanFirstStartState;

  @NonNull
  public final ImageView fpmanIcon;

  @NonNull
  public final MaterialCardView fpmanLeakedDataManager;

  @NonNull
  public final ImageView fpmanLeakedManagerArrow;

  @NonNull
  public final TextView fpmanLeakedManagerCounter;

  @NonNull
  public final ImageView fpmanLeakedManagerIcon;

  @NonNull
  public final TextView fpmanLeakedManagerSubtitle;

  @NonNull
  public final TextView fpmanLeakedManagerTitle;

  @NonNull
  public final LinearLayout fpmanLoadingState;

  @NonNull
  public final TextView fpmanNothingFound;

  @NonNull
  public final ProgressBar fpmanProgressBar;

  @NonNull
  public final RecyclerView fpmanRecyclerView;

  /**
   * Wraps the views of the included search bar layout in their own binding, so its children are
   * reached as fpmanSearchBar.<view> rather than being looked up again.
   */
  @NonNull
  public final SearchbarLayoutBinding fpmanSearchBar;

  @NonNull
  public final TextView fpmanSearchEmpty;

  @NonNull
  public final ConstraintLayout fpmanSuccessState;

  @NonNull
  public final TextView fpmanTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private FragmentPasswordManagerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton fpmanAddPasswordButton, @NonNull TextView fpmanCenterInfoText,
      @NonNull ExtendedFloatingActionButton fpmanCreatePassword,
      @NonNull LinearLayout fpmanEmptyState, @NonNull LinearLayout fpmanFirstStartState,
      @NonNull ImageView fpmanIcon, @NonNull MaterialCardView fpmanLeakedDataManager,
      @NonNull ImageView fpmanLeakedManagerArrow, @NonNull TextView fpmanLeakedManagerCounter,
      @NonNull ImageView fpmanLeakedManagerIcon, @NonNull TextView fpmanLeakedManagerSubtitle,
      @NonNull TextView fpmanLeakedManagerTitle, @NonNull LinearLayout fpmanLoadingState,
      @NonNull TextView fpmanNothingFound, @NonNull ProgressBar fpmanProgressBar,
      @NonNull RecyclerView fpmanRecyclerView, @NonNull SearchbarLayoutBinding fpmanSearchBar,
      @NonNull TextView fpmanSearchEmpty, @NonNull ConstraintLayout fpmanSuccessState,
      @NonNull TextView fpmanTitle) {
    this.rootView = rootView;
    this.fpmanAddPasswordButton = fpmanAddPasswordButton;
    this.fpmanCenterInfoText = fpmanCenterInfoText;
    this.fpmanCreatePassword = fpmanCreatePassword;
    this.fpmanEmptyState = fpmanEmptyState;
    this.fpmanFirstStartState = fpmanFirstStartState;
    this.fpmanIcon = fpmanIcon;
    this.fpmanLeakedDataManager = fpmanLeakedDataManager;
    this.fpmanLeakedManagerArrow = fpmanLeakedManagerArrow;
    this.fpmanLeakedManagerCounter = fpmanLeakedManagerCounter;
    this.fpmanLeakedManagerIcon = fpmanLeakedManagerIcon;
    this.fpmanLeakedManagerSubtitle = fpmanLeakedManagerSubtitle;
    this.fpmanLeakedManagerTitle = fpmanLeakedManagerTitle;
    this.fpmanLoadingState = fpmanLoadingState;
    this.fpmanNothingFound = fpmanNothingFound;
    this.fpmanProgressBar = fpmanProgressBar;
    this.fpmanRecyclerView = fpmanRecyclerView;
    this.fpmanSearchBar = fpmanSearchBar;
    this.fpmanSearchEmpty = fpmanSearchEmpty;
    this.fpmanSuccessState = fpmanSuccessState;
    this.fpmanTitle = fpmanTitle;
  }

  /**
   * Returns the same FrameLayout instance that bind received, so a fragment can return it as its
   * content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container until it is added somewhere.
   */
  @NonNull
  public static FragmentPasswordManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentPasswordManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToParent, so it returns the layout's own root
    // rather than the parent. The root's layout parameters are still built from parent when parent
    // is non-null. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_password_manager, parent, false);
    if (attachToParent) {
      // Attaching after inflating means the returned binding always wraps the layout root, whether
      // or not it was added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a FrameLayout, and NullPointerException if any
   * required child is absent.
   */
  @NonNull
  public static FragmentPasswordManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if fpmanIcon is absent, the first five lookups
    // succeed, id is left as R.id.fpmanIcon, and the exception message ends with that id's
    // resource name.
    missingId: {
      // id is reassigned before every lookup. This is what lets the error path report exactly
      // which view was missing, and the lookup order decides which id is reported when several are
      // absent.
      id = R.id.fpmanAddPasswordButton;
      MaterialButton fpmanAddPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (fpmanAddPasswordButton == null) {
        break missingId;
      }

      id = R.id.fpmanCenterInfoText;
      TextView fpmanCenterInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fpmanCenterInfoText == null) {
        break missingId;
      }

      id = R.id.fpmanCreatePassword;
      ExtendedFloatingActionButton fpmanCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (fpmanCreatePassword == null) {
        break missingId;
      }

      id = R.id.fpmanEmptyState;
      LinearLayout fpmanEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fpmanEmptyState == null) {
        break missingId;
      }

      id = R.id.fpmanFirstStartState;
      LinearLayout fpmanFirstStartState = ViewBindings.findChildViewById(rootView, id);
      if (fpmanFirstStartState == null) {
        break missingId;
      }

      id = R.id.fpmanIcon;
      ImageView fpmanIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpmanIcon == null) {
        break missingId;
      }

      id = R.id.fpmanLeakedDataManager;
      MaterialCardView fpmanLeakedDataManager = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLeakedDataManager == null) {
        break missingId;
      }

      id = R.id.fpmanLeakedManagerArrow;
      ImageView fpmanLeakedManagerArrow = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLeakedManagerArrow == null) {
        break missingId;
      }

      id = R.id.fpmanLeakedManagerCounter;
      TextView fpmanLeakedManagerCounter = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLeakedManagerCounter == null) {
        break missingId;
      }

      id = R.id.fpmanLeakedManagerIcon;
      ImageView fpmanLeakedManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLeakedManagerIcon == null) {
        break missingId;
      }

      id = R.id.fpmanLeakedManagerSubtitle;
      TextView fpmanLeakedManagerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLeakedManagerSubtitle == null) {
        break missingId;
      }

      id = R.id.fpmanLeakedManagerTitle;
      TextView fpmanLeakedManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLeakedManagerTitle == null) {
        break missingId;
      }

      id = R.id.fpmanLoadingState;
      LinearLayout fpmanLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (fpmanLoadingState == null) {
        break missingId;
      }

      id = R.id.fpmanNothingFound;
      TextView fpmanNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (fpmanNothingFound == null) {
        break missingId;
      }

      id = R.id.fpmanProgressBar;
      ProgressBar fpmanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fpmanProgressBar == null) {
        break missingId;
      }

      id = R.id.fpmanRecyclerView;
      RecyclerView fpmanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fpmanRecyclerView == null) {
        break missingId;
      }

      id = R.id.fpmanSearchBar;
      // The search bar is first found as a plain View, because it is the root of an included
      // layout. It is then handed to that layout's own binding below.
      View fpmanSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fpmanSearchBar == null) {
        break missingId;
      }
      // This nested bind runs only after the null check above, so it is never given a null root.
      SearchbarLayoutBinding binding_fpmanSearchBar = SearchbarLayoutBinding.bind(fpmanSearchBar);

      id = R.id.fpmanSearchEmpty;
      TextView fpmanSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fpmanSearchEmpty == null) {
        break missingId;
      }

      id = R.id.fpmanSuccessState;
      ConstraintLayout fpmanSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (fpmanSuccessState == null) {
        break missingId;
      }

      id = R.id.fpmanTitle;
      TextView fpmanTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpmanTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast matches the declared
      // FrameLayout type of rootView.
      return new FragmentPasswordManagerBinding((FrameLayout) rootView, fpmanAddPasswordButton,
          fpmanCenterInfoText, fpmanCreatePassword, fpmanEmptyState, fpmanFirstStartState,
          fpmanIcon, fpmanLeakedDataManager, fpmanLeakedManagerArrow, fpmanLeakedManagerCounter,
          fpmanLeakedManagerIcon, fpmanLeakedManagerSubtitle, fpmanLeakedManagerTitle,
          fpmanLoadingState, fpmanNothingFound, fpmanProgressBar, fpmanRecyclerView,
          binding_fpmanSearchBar, fpmanSearchEmpty, fpmanSuccessState, fpmanTitle);
    }
    // Turns the numeric id into its readable resource name, so the failure points to the missing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
