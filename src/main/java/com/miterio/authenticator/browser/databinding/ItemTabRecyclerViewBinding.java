/*
 * Binds one tab row of the tab tray. inflate builds the item_tab_recycler_view layout and hands
 * its root to bind. bind looks up five child views by id and either returns a binding that holds
 * all of them or throws, naming the first id it could not find. The root view must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.miterio.authenticator.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.browser.R;

import mozilla.components.browser.tabstray.thumbnail.TabThumbnailView;

public final class ItemTabRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mozacBrowserTabstrayCard;

  @NonNull
  public final AppCompatImageButton mozacBrowserTabstrayClose;

  @NonNull
  public final TabThumbnailView mozacBrowserTabstrayThumbnail;

  @NonNull
  public final TextView mozacBrowserTabstrayTitle;

  @NonNull
  public final TextView mozacBrowserTabstrayUrl;

  /**
   * Only bind calls this constructor, and it does so after all five lookups have succeeded, so
   * every instance holds non-null views.
   */
  private ItemTabRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mozacBrowserTabstrayCard,
      @NonNull AppCompatImageButton mozacBrowserTabstrayClose,
      @NonNull TabThumbnailView mozacBrowserTabstrayThumbnail,
      @NonNull TextView mozacBrowserTabstrayTitle, @NonNull TextView mozacBrowserTabstrayUrl) {
    this.rootView = rootView;
    this.mozacBrowserTabstrayCard = mozacBrowserTabstrayCard;
    this.mozacBrowserTabstrayClose = mozacBrowserTabstrayClose;
    this.mozacBrowserTabstrayThumbnail = mozacBrowserTabstrayThumbnail;
    this.mozacBrowserTabstrayTitle = mozacBrowserTabstrayTitle;
    this.mozacBrowserTabstrayUrl = mozacBrowserTabstrayUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row is created detached and is never added to any view
   * group.
   */
  @NonNull
  public static ItemTabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and the root is added by hand
    // afterwards, so the root that bind receives is the layout's own root and never the parent.
    // When attachToParent is true the parent must not be null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_tab_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below. The
    // lookups run in a fixed order: card, close, thumbnail, title, url. If several views are
    // missing, only the first one in that order is reported.
    missingId: {
      id = R.id.mozac_browser_tabstray_card;
      CardView mozacBrowserTabstrayCard = ViewBindings.findChildViewById(rootView, id);
      if (mozacBrowserTabstrayCard == null) {
        break missingId;
      }

      id = R.id.mozac_browser_tabstray_close;
      AppCompatImageButton mozacBrowserTabstrayClose = ViewBindings.findChildViewById(rootView, id);
      if (mozacBrowserTabstrayClose == null) {
        break missingId;
      }

      id = R.id.mozac_browser_tabstray_thumbnail;
      TabThumbnailView mozacBrowserTabstrayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mozacBrowserTabstrayThumbnail == null) {
        break missingId;
      }

      id = R.id.mozac_browser_tabstray_title;
      TextView mozacBrowserTabstrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (mozacBrowserTabstrayTitle == null) {
        break missingId;
      }

      id = R.id.mozac_browser_tabstray_url;
      TextView mozacBrowserTabstrayUrl = ViewBindings.findChildViewById(rootView, id);
      if (mozacBrowserTabstrayUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children were found.
      return new ItemTabRecyclerViewBinding((ConstraintLayout) rootView, mozacBrowserTabstrayCard,
          mozacBrowserTabstrayClose, mozacBrowserTabstrayThumbnail, mozacBrowserTabstrayTitle,
          mozacBrowserTabstrayUrl);
    }
    // getResourceName returns the full package:id/entry form, so the message names the exact id
    // that failed. For example, if only the url view is absent, id still holds
    // mozac_browser_tabstray_url here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
