/*
 * Wraps the small widget layout and exposes its child views as typed fields: three text views for
 * account, code and issuer, an image view, a progress bar with its text label, and a linear
 * container. The inflate overloads create the tree, optionally under a parent, and hand the root
 * to bind. bind resolves every child by id in a fixed order and fails on the first one that is
 * absent. The resulting object keeps the root, so getRoot returns exactly the layout that was
 * bound.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class WidgetSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wsAccount;

  @NonNull
  public final TextView wsCodeText;

  @NonNull
  public final TextView wsIssuer;

  @NonNull
  public final ImageView wsRefreshButton;

  @NonNull
  public final ProgressBar wsTimeCircleProgress;

  @NonNull
  public final TextView wsTimeTitleProgress;

  @NonNull
  public final LinearLayout wsTimerContainer;

  private WidgetSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView wsAccount,
      @NonNull TextView wsCodeText, @NonNull TextView wsIssuer,
      @NonNull ImageView wsRefreshButton, @NonNull ProgressBar wsTimeCircleProgress,
      @NonNull TextView wsTimeTitleProgress, @NonNull LinearLayout wsTimerContainer) {
    this.rootView = rootView;
    this.wsAccount = wsAccount;
    this.wsCodeText = wsCodeText;
    this.wsIssuer = wsIssuer;
    this.wsRefreshButton = wsRefreshButton;
    this.wsTimeCircleProgress = wsTimeCircleProgress;
    this.wsTimeTitleProgress = wsTimeTitleProgress;
    this.wsTimerContainer = wsTimerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the root's layout parameters; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first view not found, and
    // the views after it are never searched. For example, if wsIssuer is absent, wsAccount and
    // wsCodeText are found, the block exits, and the message names the resource of wsIssuer.
    int id;
    missingId: {
      id = R.id.wsAccount;
      TextView wsAccount = ViewBindings.findChildViewById(rootView, id);
      if (wsAccount == null) {
        break missingId;
      }

      id = R.id.wsCodeText;
      TextView wsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (wsCodeText == null) {
        break missingId;
      }

      id = R.id.wsIssuer;
      TextView wsIssuer = ViewBindings.findChildViewById(rootView, id);
      if (wsIssuer == null) {
        break missingId;
      }

      id = R.id.wsRefreshButton;
      ImageView wsRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (wsRefreshButton == null) {
        break missingId;
      }

      id = R.id.wsTimeCircleProgress;
      ProgressBar wsTimeCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (wsTimeCircleProgress == null) {
        break missingId;
      }

      id = R.id.wsTimeTitleProgress;
      TextView wsTimeTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (wsTimeTitleProgress == null) {
        break missingId;
      }

      id = R.id.wsTimerContainer;
      LinearLayout wsTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (wsTimerContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new WidgetSmallBinding((RelativeLayout) rootView, wsAccount, wsCodeText, wsIssuer,
          wsRefreshButton, wsTimeCircleProgress, wsTimeTitleProgress, wsTimerContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
