/*
 * Ties the activity_main layout to typed fields. inflate builds the view tree without attaching
 * it, adds it to the parent only when asked, then passes the root to bind. bind looks up each
 * required child by id, wraps the toolbar view in its own ToolBarLayoutBinding, and either returns
 * a binding holding them all or throws naming the first id not found. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as amContainer.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miterio.authenticator.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout amBannerContainer;

  @NonNull
  public final LinearLayout amBottomContainer;

  @NonNull
  public final BottomNavigationView amBottomNavigationView;

  /**
   * Same object as the root view; it is cast from rootView rather than looked up, so no missing-id
   * check covers it.
   */
  @NonNull
  public final ConstraintLayout amContainer;

  @NonNull
  public final FrameLayout amContainerContent;

  @NonNull
  public final FragmentContainerView amFragmentContainer;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolBarLayoutBinding amToolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout amBannerContainer, @NonNull LinearLayout amBottomContainer,
      @NonNull BottomNavigationView amBottomNavigationView,
      @NonNull ConstraintLayout amContainer, @NonNull FrameLayout amContainerContent,
      @NonNull FragmentContainerView amFragmentContainer,
      @NonNull ToolBarLayoutBinding amToolbar) {
    this.rootView = rootView;
    this.amBannerContainer = amBannerContainer;
    this.amBottomContainer = amBottomContainer;
    this.amBottomNavigationView = amBottomNavigationView;
    this.amContainer = amContainer;
    this.amContainerContent = amContainerContent;
    this.amFragmentContainer = amFragmentContainer;
    this.amToolbar = amToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout parameters from it;
    // adding the view to the parent is left to the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with attachment requested fails
      // here; the one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id first, so the first missing view stops the rest;
    // a found view of the wrong type fails the implicit cast instead.
    missingId: {
      id = R.id.amBannerContainer;
      FrameLayout amBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (amBannerContainer == null) {
        break missingId;
      }

      id = R.id.amBottomContainer;
      LinearLayout amBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (amBottomContainer == null) {
        break missingId;
      }

      id = R.id.amBottomNavigationView;
      BottomNavigationView amBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (amBottomNavigationView == null) {
        break missingId;
      }

      // A plain cast with no id check: a root of any other type throws ClassCastException here.
      ConstraintLayout amContainer = (ConstraintLayout) rootView;

      id = R.id.amContainerContent;
      FrameLayout amContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (amContainerContent == null) {
        break missingId;
      }

      id = R.id.amFragmentContainer;
      FragmentContainerView amFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (amFragmentContainer == null) {
        break missingId;
      }

      id = R.id.amToolbar;
      View amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed on, so its own children are resolved by
      // ToolBarLayoutBinding.
      ToolBarLayoutBinding binding_amToolbar = ToolBarLayoutBinding.bind(amToolbar);

      return new ActivityMainBinding((ConstraintLayout) rootView, amBannerContainer,
          amBottomContainer, amBottomNavigationView, amContainer, amContainerContent,
          amFragmentContainer, binding_amToolbar);
    }
    // For example, if amBottomContainer is absent, id still holds R.id.amBottomContainer and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
