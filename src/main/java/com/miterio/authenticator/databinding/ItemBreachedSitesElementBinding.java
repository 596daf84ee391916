/*
 * Binds one item_breached_sites_element layout, whose root is a MaterialCardView, to nine typed
 * child references: an ExpandableTextView from an outside library, four TextViews, two ImageViews,
 * a plain View and a nested CardView. The inflate overloads feed the new tree to bind, which
 * checks each id in declaration order and either builds the binding or throws for the first absent
 * one. With attachToParent false the card is left for the caller to attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

import ru.embersoft.expandabletextview.ExpandableTextView;

public final class ItemBreachedSitesElementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ExpandableTextView ibseBreachSiteInformationText;

  @NonNull
  public final TextView ibseCompromisedDataString;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup; no narrower
   * cast is made.
   */
  @NonNull
  public final View ibseDivider;

  @NonNull
  public final TextView ibseGoToChangePassword;

  @NonNull
  public final ImageView ibseGoToSite;

  @NonNull
  public final ImageView ibseSiteIcon;

  /**
   * This androidx CardView is a child found by id and is a separate object from the
   * MaterialCardView root returned by getRoot.
   */
  @NonNull
  public final CardView ibseSiteIconCardView;

  @NonNull
  public final TextView ibseSiteIconText;

  @NonNull
  public final TextView ibseSiteName;

  private ItemBreachedSitesElementBinding(@NonNull MaterialCardView rootView,
      @NonNull ExpandableTextView ibseBreachSiteInformationText,
      @NonNull TextView ibseCompromisedDataString, @NonNull View ibseDivider,
      @NonNull TextView ibseGoToChangePassword, @NonNull ImageView ibseGoToSite,
      @NonNull ImageView ibseSiteIcon, @NonNull CardView ibseSiteIconCardView,
      @NonNull TextView ibseSiteIconText, @NonNull TextView ibseSiteName) {
    this.rootView = rootView;
    this.ibseBreachSiteInformationText = ibseBreachSiteInformationText;
    this.ibseCompromisedDataString = ibseCompromisedDataString;
    this.ibseDivider = ibseDivider;
    this.ibseGoToChangePassword = ibseGoToChangePassword;
    this.ibseGoToSite = ibseGoToSite;
    this.ibseSiteIcon = ibseSiteIcon;
    this.ibseSiteIconCardView = ibseSiteIconCardView;
    this.ibseSiteIconText = ibseSiteIconText;
    this.ibseSiteName = ibseSiteName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreachedSitesElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreachedSitesElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the card the parent's layout params
    // while keeping it detached, so bind receives the card itself and not the parent.
    View root = inflater.inflate(R.layout.item_breached_sites_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreachedSitesElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block, skipping every later lookup and the constructor
    // call.
    missingId: {
      id = R.id.ibseBreachSiteInformationText;
      // ExpandableTextView comes from the ru.embersoft library; if the layout declares another
      // class under this id, this assignment throws ClassCastException.
      ExpandableTextView ibseBreachSiteInformationText = ViewBindings.findChildViewById(rootView, id);
      if (ibseBreachSiteInformationText == null) {
        break missingId;
      }

      id = R.id.ibseCompromisedDataString;
      TextView ibseCompromisedDataString = ViewBindings.findChildViewById(rootView, id);
      if (ibseCompromisedDataString == null) {
        break missingId;
      }

      id = R.id.ibseDivider;
      // Unlike the other lookups, the result is never narrowed, so only the presence of the id is
      // checked here.
      View ibseDivider = ViewBindings.findChildViewById(rootView, id);
      if (ibseDivider == null) {
        break missingId;
      }

      id = R.id.ibseGoToChangePassword;
      TextView ibseGoToChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ibseGoToChangePassword == null) {
        break missingId;
      }

      id = R.id.ibseGoToSite;
      ImageView ibseGoToSite = ViewBindings.findChildViewById(rootView, id);
      if (ibseGoToSite == null) {
        break missingId;
      }

      id = R.id.ibseSiteIcon;
      ImageView ibseSiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibseSiteIcon == null) {
        break missingId;
      }

      id = R.id.ibseSiteIconCardView;
      CardView ibseSiteIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (ibseSiteIconCardView == null) {
        break missingId;
      }

      id = R.id.ibseSiteIconText;
      TextView ibseSiteIconText = ViewBindings.findChildViewById(rootView, id);
      if (ibseSiteIconText == null) {
        break missingId;
      }

      id = R.id.ibseSiteName;
      TextView ibseSiteName = ViewBindings.findChildViewById(rootView, id);
      if (ibseSiteName == null) {
        break missingId;
      }

      // The cast demands a MaterialCardView root; a layout with a plain CardView or other root
      // throws ClassCastException here.
      return new ItemBreachedSitesElementBinding((MaterialCardView) rootView,
          ibseBreachSiteInformationText, ibseCompromisedDataString, ibseDivider,
          ibseGoToChangePassword, ibseGoToSite, ibseSiteIcon, ibseSiteIconCardView,
          ibseSiteIconText, ibseSiteName);
    }
    // id names the first lookup that returned null; for example, with ibseSiteIcon missing, the
    // message ends in id/ibseSiteIcon and the later three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
