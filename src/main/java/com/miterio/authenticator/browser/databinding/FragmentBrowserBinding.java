/*
 * Holds typed references to the views of the fragment_browser layout so callers need not look each
 * one up. Either inflate overload creates the layout and passes the new root to bind. bind looks
 * up each required child by ID in a fixed order and returns a binding only when all of them are
 * present; otherwise it throws, naming the first one missing. Every field points into one view
 * tree under a CoordinatorLayout root, and the fields are final, so they never change after
 * construction.
 */
package com.miterio.authenticator.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miterio.authenticator.browser.R;
import com.miterio.authenticator.browser.awesomebar.AwesomeBarWrapper;

import mozilla.components.browser.engine.gecko.GeckoEngineView;
import mozilla.components.browser.toolbar.BrowserToolbar;
import mozilla.components.feature.findinpage.view.FindInPageBar;

public final class FragmentBrowserBinding implements ViewBinding {
    public final ConstraintLayout container;
    /**
     * Never looked up by ID: bind passes the root CoordinatorLayout for this field, so drawer and
     * getRoot() are the same view object.
     */
    public final CoordinatorLayout drawer;
    public final AppBarLayout fbAppBar;
    public final TextView fbBrowserFirstFeature;
    public final ImageView fbBrowserFirstFeatureIcon;
    public final TextView fbBrowserMainFeature;
    public final TextView fbBrowserSecondFeature;
    public final ImageView fbBrowserSecondFeatureIcon;
    public final TextView fbBrowserThirdFeature;
    public final ImageView fbBrowserThirdFeatureIcon;
    public final ConstraintLayout fbFeaturesInfo;
    /**
     * bind casts the found view to this type, so the layout must declare this class or a subclass
     * under the fbrowAwesomeBarWrapper ID.
     */
    public final AwesomeBarWrapper fbrowAwesomeBarWrapper;
    public final GeckoEngineView fbrowEngineView;
    public final FindInPageBar fbrowFindInPageBar;
    public final ConstraintLayout fbrowStateEmpty;
    public final SwipeRefreshLayout fbrowSwipeRefresh;
    public final BrowserToolbar fbrowToolbar;
    public final ImageView imageView2;
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed from View to
     * CoordinatorLayout so callers need no cast.
     */
    private final CoordinatorLayout rootView;
    public final LinearLayout top;

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so instances come only from bind, after every argument has passed its null check.
     * The parameter order must match the call in bind: several neighbours share a type (TextView,
     * ImageView, ConstraintLayout), so a swap would still compile but wire the wrong view.
     */
    private FragmentBrowserBinding(CoordinatorLayout rootView, ConstraintLayout container, CoordinatorLayout drawer, AppBarLayout fbAppBar, TextView fbBrowserFirstFeature, ImageView fbBrowserFirstFeatureIcon, TextView fbBrowserMainFeature, TextView fbBrowserSecondFeature, ImageView fbBrowserSecondFeatureIcon, TextView fbBrowserThirdFeature, ImageView fbBrowserThirdFeatureIcon, ConstraintLayout fbFeaturesInfo, AwesomeBarWrapper fbrowAwesomeBarWrapper, GeckoEngineView fbrowEngineView, FindInPageBar fbrowFindInPageBar, ConstraintLayout fbrowStateEmpty, SwipeRefreshLayout fbrowSwipeRefresh, BrowserToolbar fbrowToolbar, ImageView imageView2, LinearLayout top) {
        this.rootView = rootView;
        this.container = container;
        this.drawer = drawer;
        this.fbAppBar = fbAppBar;
        this.fbBrowserFirstFeature = fbBrowserFirstFeature;
        this.fbBrowserFirstFeatureIcon = fbBrowserFirstFeatureIcon;
        this.fbBrowserMainFeature = fbBrowserMainFeature;
        this.fbBrowserSecondFeature = fbBrowserSecondFeature;
        this.fbBrowserSecondFeatureIcon = fbBrowserSecondFeatureIcon;
        this.fbBrowserThirdFeature = fbBrowserThirdFeature;
        this.fbBrowserThirdFeatureIcon = fbBrowserThirdFeatureIcon;
        this.fbFeaturesInfo = fbFeaturesInfo;
        this.fbrowAwesomeBarWrapper = fbrowAwesomeBarWrapper;
        this.fbrowEngineView = fbrowEngineView;
        this.fbrowFindInPageBar = fbrowFindInPageBar;
        this.fbrowStateEmpty = fbrowStateEmpty;
        this.fbrowSwipeRefresh = fbrowSwipeRefresh;
        this.fbrowToolbar = fbrowToolbar;
        this.imageView2 = imageView2;
        this.top = top;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; use the
     * three-argument form when the target parent is known.
     */
    public static FragmentBrowserBinding inflate(LayoutInflater inflate) {
        return inflate(inflate, null, false);
    }

    public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attachToRoot is
        // always false. Attaching is done by the optional addView below, and bind then runs on the
        // same root either way.
        View root = inflater.inflate(R.layout.fragment_browser, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere. It must be a CoordinatorLayout, or the cast below
     * throws ClassCastException once container has been found.
     */
    public static FragmentBrowserBinding bind(View rootView) {
        // id is set before each lookup, so after any failed check it holds the ID that was
        // missing. For example, if container and fbAppBar are found but fbBrowserFirstFeature is
        // not, id stays at R.id.fbBrowserFirstFeature and the message names that resource.
        int id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container != null) {
            // The root is cast only after container is found; this one reference serves as both
            // rootView and drawer in the constructor call.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.fbAppBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.fbAppBar);
            if (appBarLayout != null) {
                id = R.id.fbBrowserFirstFeature;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserFirstFeature);
                if (textView != null) {
                    id = R.id.fbBrowserFirstFeatureIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserFirstFeatureIcon);
                    if (imageView != null) {
                        id = R.id.fbBrowserMainFeature;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserMainFeature);
                        if (textView2 != null) {
                            id = R.id.fbBrowserSecondFeature;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserSecondFeature);
                            if (textView3 != null) {
                                id = R.id.fbBrowserSecondFeatureIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserSecondFeatureIcon);
                                if (imageView2 != null) {
                                    id = R.id.fbBrowserThirdFeature;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserThirdFeature);
                                    if (textView4 != null) {
                                        id = R.id.fbBrowserThirdFeatureIcon;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fbBrowserThirdFeatureIcon);
                                        if (imageView3 != null) {
                                            id = R.id.fbFeaturesInfo;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fbFeaturesInfo);
                                            if (constraintLayout != null) {
                                                id = R.id.fbrowAwesomeBarWrapper;
                                                AwesomeBarWrapper awesomeBarWrapper = (AwesomeBarWrapper) ViewBindings.findChildViewById(rootView, R.id.fbrowAwesomeBarWrapper);
                                                if (awesomeBarWrapper != null) {
                                                    id = R.id.fbrowEngineView;
                                                    GeckoEngineView geckoEngineView = (GeckoEngineView) ViewBindings.findChildViewById(rootView, R.id.fbrowEngineView);
                                                    if (geckoEngineView != null) {
                                                        id = R.id.fbrowFindInPageBar;
                                                        FindInPageBar findInPageBar = (FindInPageBar) ViewBindings.findChildViewById(rootView, R.id.fbrowFindInPageBar);
                                                        if (findInPageBar != null) {
                                                            id = R.id.fbrowStateEmpty;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fbrowStateEmpty);
                                                            if (constraintLayout2 != null) {
                                                                id = R.id.fbrowSwipeRefresh;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.fbrowSwipeRefresh);
                                                                if (swipeRefreshLayout != null) {
                                                                    id = R.id.fbrowToolbar;
                                                                    BrowserToolbar browserToolbar = (BrowserToolbar) ViewBindings.findChildViewById(rootView, R.id.fbrowToolbar);
                                                                    if (browserToolbar != null) {
                                                                        id = R.id.imageView2;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
                                                                        if (imageView4 != null) {
                                                                            id = R.id.top;
                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top);
                                                                            if (linearLayout != null) {
                                                                                // All eighteen child lookups have passed here;
                                                                                // coordinatorLayout is passed twice, once as
                                                                                // rootView and once as drawer.
                                                                                return new FragmentBrowserBinding(coordinatorLayout, container, coordinatorLayout, appBarLayout, textView, imageView, textView2, textView3, imageView2, textView4, imageView3, constraintLayout, awesomeBarWrapper, geckoEngineView, findInPageBar, constraintLayout2, swipeRefreshLayout, browserToolbar, imageView4, linearLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message. A view with the right ID but the wrong class is not
        // caught here, since it fails earlier at its cast with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
