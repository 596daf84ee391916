/*
 * Holds typed references to six children and the ConstraintLayout root of the fragment_what_is_new
 * layout: an ImageView, two TextViews, a MaterialButton, a TabLayout and a ViewPager2. Inflation
 * goes through the inflate overloads into bind. bind resolves each id in turn and throws naming
 * the first one missing, so an instance exists only when every reference was found. The fields are
 * final, so one binding stays tied to the single view tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.miterio.authenticator.R;

public final class FragmentWhatIsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fwinCloseButton;

  @NonNull
  public final TextView fwinDateUpdateText;

  @NonNull
  public final TextView fwinMainTitleText;

  @NonNull
  public final MaterialButton fwinNextButton;

  @NonNull
  public final TabLayout fwinTabLayout;

  @NonNull
  public final ViewPager2 fwinWhatIsNewPager;

  private FragmentWhatIsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fwinCloseButton, @NonNull TextView fwinDateUpdateText,
      @NonNull TextView fwinMainTitleText, @NonNull MaterialButton fwinNextButton,
      @NonNull TabLayout fwinTabLayout, @NonNull ViewPager2 fwinWhatIsNewPager) {
    this.rootView = rootView;
    this.fwinCloseButton = fwinCloseButton;
    this.fwinDateUpdateText = fwinDateUpdateText;
    this.fwinMainTitleText = fwinMainTitleText;
    this.fwinNextButton = fwinNextButton;
    this.fwinTabLayout = fwinTabLayout;
    this.fwinWhatIsNewPager = fwinWhatIsNewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatIsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatIsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params, but the inflater never attaches
    // it; attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_what_is_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatIsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id the exception reports when more than one is missing;
    // fwinCloseButton is checked first and fwinWhatIsNewPager last, so with both absent the
    // message names fwinCloseButton.
    missingId: {
      id = R.id.fwinCloseButton;
      ImageView fwinCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fwinCloseButton == null) {
        break missingId;
      }

      id = R.id.fwinDateUpdateText;
      TextView fwinDateUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (fwinDateUpdateText == null) {
        break missingId;
      }

      id = R.id.fwinMainTitleText;
      TextView fwinMainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fwinMainTitleText == null) {
        break missingId;
      }

      id = R.id.fwinNextButton;
      MaterialButton fwinNextButton = ViewBindings.findChildViewById(rootView, id);
      if (fwinNextButton == null) {
        break missingId;
      }

      id = R.id.fwinTabLayout;
      TabLayout fwinTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fwinTabLayout == null) {
        break missingId;
      }

      id = R.id.fwinWhatIsNewPager;
      // ViewPager2 and TabLayout are found independently here; bind does not connect them, so
      // anything linking the tabs to the pager pages has to be done by the caller.
      ViewPager2 fwinWhatIsNewPager = ViewBindings.findChildViewById(rootView, id);
      if (fwinWhatIsNewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all six lookups succeed.
      return new FragmentWhatIsNewBinding((ConstraintLayout) rootView, fwinCloseButton,
          fwinDateUpdateText, fwinMainTitleText, fwinNextButton, fwinTabLayout, fwinWhatIsNewPager);
    }
    // id holds the entry whose lookup returned null, so the resource name in the message points
    // straight at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
