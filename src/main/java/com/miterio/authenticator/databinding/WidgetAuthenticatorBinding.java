/*
 * Wraps the inflated authenticator widget layout, a RelativeLayout tree, with typed references to
 * eighteen child views: text views, images, a list, a progress bar and the layouts around them.
 * The inflate methods build the tree and hand it to bind. bind looks up each child by id in field
 * order, throws a NullPointerException naming the first one it cannot find, and otherwise passes
 * them all to the private constructor. None of the fields is the root itself; the root is
 * reachable only through getRoot.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class WidgetAuthenticatorBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is distinct from the three RelativeLayout fields
   * below, because those are found by id under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null, because bind refuses to
   * construct when a view is missing.
   */
  @NonNull
  public final TextView waAccount;

  @NonNull
  public final ImageView waBackToList;

  @NonNull
  public final RelativeLayout waCodeState;

  @NonNull
  public final TextView waCodeText;

  @NonNull
  public final TextView waEmptySubTitleTextView;

  @NonNull
  public final TextView waEmptyTitleTextView;

  @NonNull
  public final RelativeLayout waEmptyView;

  @NonNull
  public final RelativeLayout waHeaderView;

  @NonNull
  public final TextView waIssuer;

  @NonNull
  public final ImageView waJobsLogoImageView;

  @NonNull
  public final ListView waListView;

  @NonNull
  public final ImageView waRefreshButton;

  @NonNull
  public final TextView waSubtitleTextView;

  @NonNull
  public final ProgressBar waTimeCircleProgress;

  @NonNull
  public final TextView waTimeTitleProgress;

  @NonNull
  public final LinearLayout waTimerContainer;

  @NonNull
  public final TextView waTitleTextView;

  @NonNull
  public final LinearLayout waToAppContainer;

  /**
   * Only bind calls this, so its nineteen arguments (the root plus eighteen views) arrive checked.
   * Many parameters share a type, so the compiler would not catch two swapped arguments; bind
   * passes them in field order.
   */
  private WidgetAuthenticatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView waAccount,
      @NonNull ImageView waBackToList, @NonNull RelativeLayout waCodeState,
      @NonNull TextView waCodeText, @NonNull TextView waEmptySubTitleTextView,
      @NonNull TextView waEmptyTitleTextView, @NonNull RelativeLayout waEmptyView,
      @NonNull RelativeLayout waHeaderView, @NonNull TextView waIssuer,
      @NonNull ImageView waJobsLogoImageView, @NonNull ListView waListView,
      @NonNull ImageView waRefreshButton, @NonNull TextView waSubtitleTextView,
      @NonNull ProgressBar waTimeCircleProgress, @NonNull TextView waTimeTitleProgress,
      @NonNull LinearLayout waTimerContainer, @NonNull TextView waTitleTextView,
      @NonNull LinearLayout waToAppContainer) {
    this.rootView = rootView;
    this.waAccount = waAccount;
    this.waBackToList = waBackToList;
    this.waCodeState = waCodeState;
    this.waCodeText = waCodeText;
    this.waEmptySubTitleTextView = waEmptySubTitleTextView;
    this.waEmptyTitleTextView = waEmptyTitleTextView;
    this.waEmptyView = waEmptyView;
    this.waHeaderView = waHeaderView;
    this.waIssuer = waIssuer;
    this.waJobsLogoImageView = waJobsLogoImageView;
    this.waListView = waListView;
    this.waRefreshButton = waRefreshButton;
    this.waSubtitleTextView = waSubtitleTextView;
    this.waTimeCircleProgress = waTimeCircleProgress;
    this.waTimeTitleProgress = waTimeTitleProgress;
    this.waTimerContainer = waTimerContainer;
    this.waTitleTextView = waTitleTextView;
    this.waToAppContainer = waToAppContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static WidgetAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs;
    // because attaching happens separately afterwards, a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all eighteen ids and whose top is a RelativeLayout; the
   * top-level cast is applied only when constructing.
   */
  @NonNull
  public static WidgetAuthenticatorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the id being sought, so breaking out of the labeled block leaves it on the
    // missing view. For example, with waAccount through waListView found and waRefreshButton
    // absent, the message names waRefreshButton.
    missingId: {
      id = R.id.waAccount;
      // The returned view is cast to the variable's type, so a view with this id but a different
      // class throws ClassCastException rather than being reported as missing.
      TextView waAccount = ViewBindings.findChildViewById(rootView, id);
      if (waAccount == null) {
        break missingId;
      }

      id = R.id.waBackToList;
      ImageView waBackToList = ViewBindings.findChildViewById(rootView, id);
      if (waBackToList == null) {
        break missingId;
      }

      id = R.id.waCodeState;
      RelativeLayout waCodeState = ViewBindings.findChildViewById(rootView, id);
      if (waCodeState == null) {
        break missingId;
      }

      id = R.id.waCodeText;
      TextView waCodeText = ViewBindings.findChildViewById(rootView, id);
      if (waCodeText == null) {
        break missingId;
      }

      id = R.id.waEmptySubTitleTextView;
      TextView waEmptySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (waEmptySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.waEmptyTitleTextView;
      TextView waEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (waEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.waEmptyView;
      RelativeLayout waEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (waEmptyView == null) {
        break missingId;
      }

      id = R.id.waHeaderView;
      RelativeLayout waHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (waHeaderView == null) {
        break missingId;
      }

      id = R.id.waIssuer;
      TextView waIssuer = ViewBindings.findChildViewById(rootView, id);
      if (waIssuer == null) {
        break missingId;
      }

      id = R.id.waJobsLogoImageView;
      ImageView waJobsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (waJobsLogoImageView == null) {
        break missingId;
      }

      id = R.id.waListView;
      ListView waListView = ViewBindings.findChildViewById(rootView, id);
      if (waListView == null) {
        break missingId;
      }

      id = R.id.waRefreshButton;
      ImageView waRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (waRefreshButton == null) {
        break missingId;
      }

      id = R.id.waSubtitleTextView;
      TextView waSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (waSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.waTimeCircleProgress;
      ProgressBar waTimeCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (waTimeCircleProgress == null) {
        break missingId;
      }

      id = R.id.waTimeTitleProgress;
      TextView waTimeTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (waTimeTitleProgress == null) {
        break missingId;
      }

      id = R.id.waTimerContainer;
      LinearLayout waTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (waTimerContainer == null) {
        break missingId;
      }

      id = R.id.waTitleTextView;
      TextView waTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (waTitleTextView == null) {
        break missingId;
      }

      id = R.id.waToAppContainer;
      LinearLayout waToAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (waToAppContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eighteen lookups. A tree with a
      // missing child therefore reports that id first, and one with all children but another root
      // type fails with ClassCastException.
      return new WidgetAuthenticatorBinding((RelativeLayout) rootView, waAccount, waBackToList,
          waCodeState, waCodeText, waEmptySubTitleTextView, waEmptyTitleTextView, waEmptyView,
          waHeaderView, waIssuer, waJobsLogoImageView, waListView, waRefreshButton,
          waSubtitleTextView, waTimeCircleProgress, waTimeTitleProgress, waTimerContainer,
          waTitleTextView, waToAppContainer);
    }
    // getResourceName maps the numeric id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
