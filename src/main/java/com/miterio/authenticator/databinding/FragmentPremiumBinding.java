/*
 * Holds typed references to the views of the fragment_premium layout so callers use fields instead
 * of id lookups. Both inflate overloads inflate that layout and hand its root to bind. Bind finds
 * each required view by id in a fixed order and calls the private constructor only when every
 * lookup succeeds. The first id that finds nothing stops the lookups and is reported by resource
 * name in a NullPointerException. The root itself must be a FrameLayout, since bind casts it
 * before construction.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.miterio.authenticator.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root view through
 * getRoot().
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(); its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final, set once by the constructor, and holds a view that bind has
   * already checked for null, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout fpCenterCodeContainer;

  @NonNull
  public final LinearLayout fpCenterInfoContainer;

  @NonNull
  public final ImageView fpCheck;

  @NonNull
  public final ImageView fpClose;

  @NonNull
  public final TextView fpContinue;

  @NonNull
  public final TextView fpFirstFeatureString;

  @NonNull
  public final TextView fpFreeTrialDisabledTextView;

  @NonNull
  public final TextView fpFreeTrialEnabledTextView;

  @NonNull
  public final TextView fpLogin;

  /**
   * MaterialCardView fields require the matching layout views to be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView fpMonthCardView;

  @NonNull
  public final TextView fpMonthEndTitle;

  @NonNull
  public final TextView fpMonthPaymentFreePeriod;

  @NonNull
  public final TextView fpMonthPaymentSecondString;

  @NonNull
  public final TextView fpMonthPlanSubtitleView;

  @NonNull
  public final MaterialCardView fpPlanCardView;

  /**
   * Typed as the AppCompat SwitchCompat, so a platform Switch with this id would fail the cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat fpPlanSwitch;

  @NonNull
  public final TextView fpPremiumString;

  @NonNull
  public final TextView fpRestore;

  @NonNull
  public final TextView fpTextCancelAnytime;

  @NonNull
  public final MaterialCardView fpYearCardView;

  @NonNull
  public final TextView fpYearEndSubtitle;

  @NonNull
  public final TextView fpYearEndTitle;

  @NonNull
  public final TextView fpYearPlanTextView;

  @NonNull
  public final ImageView fsuAppIcon;

  @NonNull
  public final TextView fsubFourthFeatureString;

  @NonNull
  public final TextView fsubSecondFeatureString;

  @NonNull
  public final TextView fsubThirdFeatureString;

  @NonNull
  public final TextView icnAccountText;

  @NonNull
  public final TextView icnCodeText;

  @NonNull
  public final ImageView icnServiceIcon;

  /**
   * Typed as the circular progress bar class from its library, so the layout must declare that
   * view or a subclass for bind to succeed.
   */
  @NonNull
  public final CircularProgressBar icnTimeCircleProgress;

  @NonNull
  public final TextView icnTimeTitleProgress;

  /**
   * Declared as plain View, so any view type carrying this id passes bind.
   */
  @NonNull
  public final View viewStick;

  /**
   * Private, so bind is the only way to build a binding. The parameter order must match the
   * argument list in bind exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private FragmentPremiumBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fpCenterCodeContainer, @NonNull LinearLayout fpCenterInfoContainer, @NonNull ImageView fpCheck, @NonNull ImageView fpClose, @NonNull TextView fpContinue, @NonNull TextView fpFirstFeatureString, @NonNull TextView fpFreeTrialDisabledTextView, @NonNull TextView fpFreeTrialEnabledTextView, @NonNull TextView fpLogin, @NonNull MaterialCardView fpMonthCardView, @NonNull TextView fpMonthEndTitle, @NonNull TextView fpMonthPaymentFreePeriod, @NonNull TextView fpMonthPaymentSecondString, @NonNull TextView fpMonthPlanSubtitleView, @NonNull MaterialCardView fpPlanCardView, @NonNull SwitchCompat fpPlanSwitch, @NonNull TextView fpPremiumString, @NonNull TextView fpRestore, @NonNull TextView fpTextCancelAnytime, @NonNull MaterialCardView fpYearCardView, @NonNull TextView fpYearEndSubtitle, @NonNull TextView fpYearEndTitle, @NonNull TextView fpYearPlanTextView, @NonNull ImageView fsuAppIcon, @NonNull TextView fsubFourthFeatureString, @NonNull TextView fsubSecondFeatureString, @NonNull TextView fsubThirdFeatureString, @NonNull TextView icnAccountText, @NonNull TextView icnCodeText, @NonNull ImageView icnServiceIcon, @NonNull CircularProgressBar icnTimeCircleProgress, @NonNull TextView icnTimeTitleProgress, @NonNull View viewStick) {
    // Plain assignments only; the constructor does no checks of its own.
    this.rootView = rootView;
    this.fpCenterCodeContainer = fpCenterCodeContainer;
    this.fpCenterInfoContainer = fpCenterInfoContainer;
    this.fpCheck = fpCheck;
    this.fpClose = fpClose;
    this.fpContinue = fpContinue;
    this.fpFirstFeatureString = fpFirstFeatureString;
    this.fpFreeTrialDisabledTextView = fpFreeTrialDisabledTextView;
    this.fpFreeTrialEnabledTextView = fpFreeTrialEnabledTextView;
    this.fpLogin = fpLogin;
    this.fpMonthCardView = fpMonthCardView;
    this.fpMonthEndTitle = fpMonthEndTitle;
    this.fpMonthPaymentFreePeriod = fpMonthPaymentFreePeriod;
    this.fpMonthPaymentSecondString = fpMonthPaymentSecondString;
    this.fpMonthPlanSubtitleView = fpMonthPlanSubtitleView;
    this.fpPlanCardView = fpPlanCardView;
    this.fpPlanSwitch = fpPlanSwitch;
    this.fpPremiumString = fpPremiumString;
    this.fpRestore = fpRestore;
    this.fpTextCancelAnytime = fpTextCancelAnytime;
    this.fpYearCardView = fpYearCardView;
    this.fpYearEndSubtitle = fpYearEndSubtitle;
    this.fpYearEndTitle = fpYearEndTitle;
    this.fpYearPlanTextView = fpYearPlanTextView;
    this.fsuAppIcon = fsuAppIcon;
    this.fsubFourthFeatureString = fsubFourthFeatureString;
    this.fsubSecondFeatureString = fsubSecondFeatureString;
    this.fsubThirdFeatureString = fsubThirdFeatureString;
    this.icnAccountText = icnAccountText;
    this.icnCodeText = icnCodeText;
    this.icnServiceIcon = icnServiceIcon;
    this.icnTimeCircleProgress = icnTimeCircleProgress;
    this.icnTimeTitleProgress = icnTimeTitleProgress;
    this.viewStick = viewStick;
  }

  /**
   * Covariant return: the interface declares View, and this narrows it to FrameLayout for callers
   * holding this class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until it is added to a container.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view, whether just inflated or inflated elsewhere, as long as its subtree holds
   * every required id and it is a FrameLayout.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still in scope after
    // the break.
    int id;
    // A labelled block used as a forward jump: every break lands on the error path below, and only
    // a run through all lookups reaches the return inside it.
    missingId: {
      id = R.id.fpCenterCodeContainer;
      // findChildViewById searches the views under the root and returns null when none has the id;
      // the result is cast to the local's type.
      LinearLayout fpCenterCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpCenterCodeContainer == null) {
        break missingId;
      }

      id = R.id.fpCenterInfoContainer;
      LinearLayout fpCenterInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpCenterInfoContainer == null) {
        break missingId;
      }

      id = R.id.fpCheck;
      // ImageView locals accept any subclass in the layout, since the cast only needs the runtime
      // class to extend ImageView.
      ImageView fpCheck = ViewBindings.findChildViewById(rootView, id);
      if (fpCheck == null) {
        break missingId;
      }

      id = R.id.fpClose;
      ImageView fpClose = ViewBindings.findChildViewById(rootView, id);
      if (fpClose == null) {
        break missingId;
      }

      id = R.id.fpContinue;
      // TextView locals likewise accept buttons or other TextView subclasses.
      TextView fpContinue = ViewBindings.findChildViewById(rootView, id);
      if (fpContinue == null) {
        break missingId;
      }

      id = R.id.fpFirstFeatureString;
      TextView fpFirstFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fpFirstFeatureString == null) {
        break missingId;
      }

      id = R.id.fpFreeTrialDisabledTextView;
      TextView fpFreeTrialDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpFreeTrialDisabledTextView == null) {
        break missingId;
      }

      id = R.id.fpFreeTrialEnabledTextView;
      TextView fpFreeTrialEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpFreeTrialEnabledTextView == null) {
        break missingId;
      }

      id = R.id.fpLogin;
      TextView fpLogin = ViewBindings.findChildViewById(rootView, id);
      if (fpLogin == null) {
        break missingId;
      }

      id = R.id.fpMonthCardView;
      MaterialCardView fpMonthCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthCardView == null) {
        break missingId;
      }

      id = R.id.fpMonthEndTitle;
      TextView fpMonthEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthEndTitle == null) {
        break missingId;
      }

      id = R.id.fpMonthPaymentFreePeriod;
      TextView fpMonthPaymentFreePeriod = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPaymentFreePeriod == null) {
        break missingId;
      }

      id = R.id.fpMonthPaymentSecondString;
      TextView fpMonthPaymentSecondString = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPaymentSecondString == null) {
        break missingId;
      }

      id = R.id.fpMonthPlanSubtitleView;
      TextView fpMonthPlanSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (fpMonthPlanSubtitleView == null) {
        break missingId;
      }

      id = R.id.fpPlanCardView;
      MaterialCardView fpPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanCardView == null) {
        break missingId;
      }

      id = R.id.fpPlanSwitch;
      // The switch lookup needs SwitchCompat or a subclass, as the field type requires.
      SwitchCompat fpPlanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpPlanSwitch == null) {
        break missingId;
      }

      id = R.id.fpPremiumString;
      TextView fpPremiumString = ViewBindings.findChildViewById(rootView, id);
      if (fpPremiumString == null) {
        break missingId;
      }

      id = R.id.fpRestore;
      TextView fpRestore = ViewBindings.findChildViewById(rootView, id);
      if (fpRestore == null) {
        break missingId;
      }

      id = R.id.fpTextCancelAnytime;
      TextView fpTextCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (fpTextCancelAnytime == null) {
        break missingId;
      }

      id = R.id.fpYearCardView;
      MaterialCardView fpYearCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpYearCardView == null) {
        break missingId;
      }

      id = R.id.fpYearEndSubtitle;
      TextView fpYearEndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fpYearEndSubtitle == null) {
        break missingId;
      }

      id = R.id.fpYearEndTitle;
      TextView fpYearEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpYearEndTitle == null) {
        break missingId;
      }

      id = R.id.fpYearPlanTextView;
      TextView fpYearPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpYearPlanTextView == null) {
        break missingId;
      }

      id = R.id.fsuAppIcon;
      ImageView fsuAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fsuAppIcon == null) {
        break missingId;
      }

      id = R.id.fsubFourthFeatureString;
      TextView fsubFourthFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubFourthFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubSecondFeatureString;
      TextView fsubSecondFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubSecondFeatureString == null) {
        break missingId;
      }

      id = R.id.fsubThirdFeatureString;
      TextView fsubThirdFeatureString = ViewBindings.findChildViewById(rootView, id);
      if (fsubThirdFeatureString == null) {
        break missingId;
      }

      id = R.id.icnAccountText;
      TextView icnAccountText = ViewBindings.findChildViewById(rootView, id);
      if (icnAccountText == null) {
        break missingId;
      }

      id = R.id.icnCodeText;
      TextView icnCodeText = ViewBindings.findChildViewById(rootView, id);
      if (icnCodeText == null) {
        break missingId;
      }

      id = R.id.icnServiceIcon;
      ImageView icnServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (icnServiceIcon == null) {
        break missingId;
      }

      id = R.id.icnTimeCircleProgress;
      // The progress bar lookup follows the same rule: the view must be that library class or
      // extend it.
      CircularProgressBar icnTimeCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (icnTimeCircleProgress == null) {
        break missingId;
      }

      id = R.id.icnTimeTitleProgress;
      TextView icnTimeTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (icnTimeTitleProgress == null) {
        break missingId;
      }

      // Last required lookup; passing its check means all the views exist.
      id = R.id.viewStick;
      View viewStick = ViewBindings.findChildViewById(rootView, id);
      if (viewStick == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when every child was found.
      return new FragmentPremiumBinding((FrameLayout) rootView, fpCenterCodeContainer, fpCenterInfoContainer, fpCheck, fpClose, fpContinue, fpFirstFeatureString, fpFreeTrialDisabledTextView, fpFreeTrialEnabledTextView, fpLogin, fpMonthCardView, fpMonthEndTitle, fpMonthPaymentFreePeriod, fpMonthPaymentSecondString, fpMonthPlanSubtitleView, fpPlanCardView, fpPlanSwitch, fpPremiumString, fpRestore, fpTextCancelAnytime, fpYearCardView, fpYearEndSubtitle, fpYearEndTitle, fpYearPlanTextView, fsuAppIcon, fsubFourthFeatureString, fsubSecondFeatureString, fsubThirdFeatureString, icnAccountText, icnCodeText, icnServiceIcon, icnTimeCircleProgress, icnTimeTitleProgress, viewStick);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout missing a required id fails at bind time rather
    // than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
