/*
 * Hosts the app's single-activity shell. It builds a navigation graph whose start screen depends
 * on onboarding and passcode preferences, and it wires the toolbar, an overflow popup menu, the
 * bottom navigation and an ad banner to one NavController. On every destination change it
 * reapplies the visibility and margins of all of these. Fragments reach the toolbar only through
 * ToolbarEventsManager: clicks go out as ToolbarEvents, and incoming ToolbarEvents are applied by
 * toolbarListener, which is registered in setupToolbar and removed in onDestroy. Lifecycle
 * callbacks drive the side work: onCreate starts billing, subscriptions and icon loading before
 * building the UI and then sets up ad consent; onStart may demand the passcode; onResume rechecks
 * subscriptions and may offer Google sync; onStop schedules background work. Navigation state is
 * saved under one bundle key and is read back in onRestoreInstanceState and when setGraph throws.
 */
package com.miterio.authenticator.presentation.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingWorkPolicy
import com.jakewharton.processphoenix.ProcessPhoenix
import com.quadania.keyboardevents.extensions.hideKeyboard
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.backups.SettingsBackupsManager
import com.miterio.authenticator.billing.BillingAppManager
import com.miterio.authenticator.browser.browser.BrowserFragment
import com.miterio.authenticator.browser.browser.provider.BrowserViewProvider
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.collapseToolbar
import com.miterio.authenticator.core.extensions.expandToolbar
import com.miterio.authenticator.core.extensions.increaseClickableArea
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.extensions.pixelsToIntDps
import com.miterio.authenticator.core.extensions.setOnClickDebounceListener
import com.miterio.authenticator.core.extensions.slideBottomLayoutDown
import com.miterio.authenticator.core.extensions.slideBottomLayoutUp
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.core.models.SettingsAutoNightMode
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.ActivityMainBinding
import com.miterio.authenticator.databinding.PopupMenuToolbarBinding
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.extensions.navigateWithAnim
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.setCardViewButtonState
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.login.SubscriptionsHelper
import com.miterio.authenticator.managers.AppVersionerManager
import com.miterio.authenticator.managers.DeletionSnackBarManager
import com.miterio.authenticator.managers.EnforcedPasswordLockManager
import com.miterio.authenticator.managers.FBRemoteConfigManager
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.presentation.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.editcodes.EditCodeFragment
import com.miterio.authenticator.presentation.ui.fragments.enterpassword.EnterPasswordFragment
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.DialogHelper
import com.miterio.authenticator.utils.workmanager.WorkerManager
import com.miterio.authenticator.widget.AuthenticatorRefreshService
import com.miterio.authenticator.widget.AuthenticatorWidgetProvider
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view binding is read as nullable almost everywhere, so a missing binding turns most calls
 * into no-ops; the exceptions are the !! reads in initializeUI and setupFragmentContainerStates.
 * The injected managers are first used in onCreate, right after super.onCreate.
 */
class MainActivity : ViewBindingBaseActivity<ActivityMainBinding>() {

    /**
     * Holds the blocking progress dialog so that it can be cancelled when a restore result
     * arrives, or before a replacement is shown. It is public, so code outside this class can
     * reach it too.
     */
    var runningDialog: Dialog? = null
    /**
     * Created once in initializeUI around tbPopUpMenu. It is lateinit, so showing or hiding the
     * menu before initializeUI has run throws.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * True means the select/unselect button currently reads "Select all".
     * SetSelectUnselectAllButtonState events set it, and each click sends it back so the fragment
     * knows which action the user saw.
     */
    private var toolbarSelectUnselectButtonIsSelect = true
    /**
     * The splash screen stays up while this is false (see the condition installed at the top of
     * onCreate).
     */
    private var isAdsConsentComplete = false

    /**
     * Built at construction so that it is ready when layout inflation calls onCreateView, which
     * offers every view name to it first.
     */
    private val browserViewProvider = BrowserViewProvider(this)

    /**
     * Must be registered as a field initializer, because registerForActivityResult has to run
     * before the activity is started. The first callback given to onResult turns sync on, clears
     * the earlier cancel flag, starts a Drive sync and hides the settings badge; the second
     * callback is empty.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            signInDriveManager.onResult(result, {
                preferencesManager.settingsSynchronizationState = true
                preferencesManager.googleSyncIsCancel = false
                settingsBackupsManager.synchronisationWithGDrive()
                stateBadgeBottomNav(R.id.settings, false)
            }, {})
        }

    /**
     * The collaborators below are supplied by dependency injection. Each is lateinit, so reading
     * one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var workerManager: WorkerManager

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var subscriptionsHelper: SubscriptionsHelper

    @Inject
    lateinit var deletionSnackBarManager: DeletionSnackBarManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    @Inject
    lateinit var enforcedPasswordLockManager: EnforcedPasswordLockManager

    @Inject
    lateinit var iconsProvider: ServiceIconsProvider

    @Inject
    lateinit var remoteConfigManager: FBRemoteConfigManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    @Inject
    lateinit var settingsBackupsManager: SettingsBackupsManager

    @Inject
    lateinit var billingAppManager: BillingAppManager

    @Inject
    lateinit var appVersionerManager: AppVersionerManager


    /**
     * Binding for the overflow menu, inflated in initializeUI. Its rows are shown or hidden per
     * destination by setupToolbarStates and by toolbar events, and that state persists between
     * openings of the popup.
     */
    private lateinit var tbPopUpMenu: PopupMenuToolbarBinding
    /**
     * Public and lateinit. It is assigned in setupNavController, and onSaveInstanceState and
     * onRestoreInstanceState dereference it, so both rely on initializeUI having run.
     */
    lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Applies ToolbarEvents sent by fragments to the toolbar and popup views. It does nothing when
     * the binding or its toolbar is null, and event types not matched below fall into the empty
     * else branch.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            binding?.amToolbar?.let { toolbar ->
                when (event) {
                    is ToolbarEvents.OnScrollState -> {
                        // The toolbar is flat while the content is at the top and raised to 4 once
                        // it scrolls, so the shadow appears only when content slides under it.
                        toolbar.tbToolbar.elevation =
                            if (event.isOnTop) 0f else 4f
                    }

                    is ToolbarEvents.OnTextButtonState -> {
                        val btn = toolbar.tbTextButton
                        val txt = toolbar.tbTextButtonTextView

                        txt.text = event.title
                        // Clearing isClickable stops the click listener from firing, so no
                        // OnTextButtonClicked is sent while the button is disabled;
                        // setCardViewButtonState only restyles it.
                        btn.isClickable = event.isEnabled
                        Pair(toolbar.tbTextButton, toolbar.tbTextButtonTextView).setCardViewButtonState(
                            event.isEnabled,
                            this@MainActivity
                        )
                    }

                    is ToolbarEvents.OnDoneGeneratingPasswordTitleChange -> {
                        toolbar.tbDoneGeneratingPasswordButtonText.text = event.title
                    }

                    is ToolbarEvents.OnDeleteButtonState -> {
                        // The delete row follows the event's visibility. With an empty list it
                        // stays visible but is dimmed to half opacity and made unclickable, so
                        // OnDeleteSelectedItemsClicked cannot be sent with nothing selected.
                        val btn = tbPopUpMenu.tbDelete
                        btn.beVisibleIf(event.isVisible)
                        btn.alpha =
                            if (event.isEmptyList) 0.5f else 1.0f
                        btn.isClickable = event.isEmptyList.not()
                    }

                    is ToolbarEvents.OnEditButtonState -> {
                        tbPopUpMenu.tbEdit.beVisibleIf(event.isVisible)
                    }

                    is ToolbarEvents.OnExportButtonState -> {
                        tbPopUpMenu.tbExportCodes.beVisibleIf(event.isVisible)
                    }

                    is ToolbarEvents.OnTitleChange -> {
                        toolbar.tbToolbar.setTitle(event.title)
                    }

                    is ToolbarEvents.CanGoBack -> {
                        // Back, forward and refresh follow one pattern: full primary tint and
                        // clickable when the browser allows the action, and the 20%-opacity tint
                        // and unclickable otherwise.
                        toolbar.tbStepBack.apply {
                            imageTintList =
                                if (event.canGoBack) {
                                    ContextCompat.getColorStateList(context, R.color.primary)
                                } else {
                                    ContextCompat.getColorStateList(
                                        context,
                                        R.color.primary_20_opacity
                                    )
                                }
                            isClickable = event.canGoBack
                        }
                    }

                    is ToolbarEvents.CanGoForward -> {
                        toolbar.tbStepForward.apply {
                            imageTintList =
                                if (event.canGoForward) {
                                    ContextCompat.getColorStateList(context, R.color.primary)
                                } else {
                                    ContextCompat.getColorStateList(
                                        context,
                                        R.color.primary_20_opacity
                                    )
                                }
                            isClickable = event.canGoForward
                        }
                    }

                    is ToolbarEvents.CanRefresh -> {
                        toolbar.tbRefresh.apply {
                            imageTintList =
                                if (event.canRefresh) {
                                    ContextCompat.getColorStateList(context, R.color.primary)
                                } else {
                                    ContextCompat.getColorStateList(
                                        context,
                                        R.color.primary_20_opacity
                                    )
                                }
                            isClickable = event.canRefresh
                        }
                    }

                    is ToolbarEvents.OnEditPasswordListState -> {
                        toolbar.tbPasswordManagerContainer.beVisibleIf(event.isVisibility)
                    }

                    is ToolbarEvents.BeGonePencilIcon -> {
                        // This only hides the pencil. It is shown again by setupToolbarStates on
                        // the next destination change, and only on viewPasswordDetailsFragment.
                        toolbar.tbEditMode.beGone()
                    }

                    is ToolbarEvents.WhatsNewButtonState -> {
                        // The badge dot stays until the event reports the updates as viewed.
                        toolbar.tbBadger.beGoneIf(event.isViewed)
                    }

                    is ToolbarEvents.SetSelectUnselectAllButtonState -> {
                        // The mode is stored before the label changes, so the next click reports
                        // what the label shows. For example, isSelectMode=true shows "Select all",
                        // and a tap then sends OnSelectUnselectButtonClicked(true).
                        toolbarSelectUnselectButtonIsSelect = event.isSelectMode
                        toolbar.tbSelectUnselectButtonText.text =
                            (if (event.isSelectMode) getString(R.string.SelectAll) else getString(
                                R.string.UnselectAll
                            ))
                    }

                    is ToolbarEvents.SetEditMode -> {
                        // Only visibility=true is handled; false leaves both buttons as they are.
                        binding?.amToolbar?.apply {
                            if (event.visibility) {
                                tbTextButton.beVisible()
                                tbEditMode.beGone()
                            }
                        }
                    }

                    is ToolbarEvents.OnDoneGeneratingPasswordState -> {
                        Pair(toolbar.tbDoneGeneratingPassword, toolbar.tbDoneGeneratingPasswordButtonText).setCardViewButtonState(
                            event.isPasswordNotEmpty,
                            this@MainActivity
                        )
                        // Clickability tracks whether a password exists, so the done event cannot
                        // fire for an empty password.
                        toolbar.tbDoneGeneratingPassword.isClickable = event.isPasswordNotEmpty
                    }

                    is ToolbarEvents.OnAddPasswordButtonState -> {
                        // Only the styling changes here; clickability is left as it was.
                        Pair(toolbar.tbAddPassword, toolbar.tbAddPasswordButtonText).setCardViewButtonState(
                            event.isActive,
                            this@MainActivity
                        )
                    }

                    is ToolbarEvents.SetToolbarState -> {
                        if (event.isCollapsed) {
                            toolbar.tbToolbar.collapseToolbar()
                        } else {
                            toolbar.tbToolbar.expandToolbar()
                        }
                    }

                    is ToolbarEvents.OpenGuidePage -> {
                        // Selecting the browser tab makes setupWithNavController navigate there.
                        // The guide URL is handed over through BrowserFragment's static
                        // GUIDE_PAGE_URL field rather than through navigation arguments.
                        binding?.amBottomNavigationView?.selectedItemId = R.id.browser
                        BrowserFragment.GUIDE_PAGE_URL = event.pageUrl
                    }

                    is ToolbarEvents.VisibilityBottomBar -> {
                        // When hiding, the container's bottom margin is zeroed so the content
                        // fills the space the bar leaves. Showing does not restore that margin;
                        // setupFragmentContainerStates sets it again on the next destination
                        // change.
                        if (event.isVisible) {
                            binding?.amBottomContainer?.slideBottomLayoutUp()
                        } else {
                            binding?.amFragmentContainer?.updateMargins(bottom = 0f)
                            binding?.amBottomContainer?.slideBottomLayoutDown()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash must be installed before super.onCreate. It stays on screen while
        // isAdsConsentComplete is false.
        installSplashScreen().setKeepOnScreenCondition { isAdsConsentComplete.not() }
        super.onCreate(savedInstanceState)
        // Draws edge to edge, so the system no longer insets the content; initializeUI adds the
        // status and navigation bar padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Cutout mode needs API 28 or higher; on older versions the default behaviour applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        Log.d(
            "DeviceIdManager",
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
        // Sets the baseline bottom margin that setupFragmentContainerStates uses for the three
        // main tabs. It is written again on every creation, so any stored value is replaced with
        // 80.
        preferencesManager.marginBottomFragmentContainer = 80
        billingAppManager.init(this)
        subscriptionsHelper.init()
        loadAssets()
        initializeUI(savedInstanceState)
        // The content is invisible until the consent callback below restores full opacity.
        binding?.amContainer?.alpha = 0f

        runOnUiThread {
            isAdsConsentComplete = true
        }

        // When consent setup completes, the content is shown and the static
        // onConsentInfoCompleteCallback is invoked, but only if some other code has set it.
        adsManager.setupConsentInformation(this) {
            binding?.amContainer?.alpha = 1f
            onConsentInfoCompleteCallback?.invoke()
        }
    }

    /**
     * The order of calls matters. tbPopUpMenu and popupWindow must exist before setupToolbar and
     * the destination listener touch them. setupNavController must come before the graph, bottom
     * navigation and toolbar setup, which all use navController. handleIntent runs last so that a
     * graph is set before it navigates.
     */
    private fun initializeUI(savedInstanceState: Bundle?) {
        val rootView = binding?.root!!
        // On each inset pass this pads the container with the status bar height on top and the
        // navigation bar height at the bottom, and reports IME visibility. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            onKeyboardVisibilityChanged(insets.isVisible(WindowInsetsCompat.Type.ime()))

            binding?.amContainer?.setPadding(0, systemBars.top, 0, navigationBars.bottom)
            insets
        }
        // Removing the bottom navigation's own inset handling and zeroing its padding means the
        // container padding above is the only bottom inset applied, not applied twice.
        binding?.amBottomNavigationView?.setOnApplyWindowInsetsListener(null)
        binding?.amBottomNavigationView?.setPadding(0, 0, 0, 0)
        tbPopUpMenu =
            PopupMenuToolbarBinding.inflate(LayoutInflater.from(binding?.root?.context))
        // A focusable popup that dismisses on outside touches. WRAP_CONTENT sizes it to the menu
        // rows.
        popupWindow = PopupWindow(
            tbPopUpMenu.root,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            elevation = 10f
        }
        // Any touch on the container hides the keyboard. Returning false lets the touch continue
        // to normal handling.
        binding?.amContainer?.setOnTouchListener { v, _ ->
            hideKeyboard(v)
            return@setOnTouchListener false
        }
        deletionSnackBarManager.init(binding?.amContainerContent)
        setupNavController()
        setupNavGraph(savedInstanceState)
        setupBottomNavigation()
        setupToolbar()
        setupAdBanner()
        setupCollectors()

        // With sync already enabled, each creation starts a Drive sync and an auto backup. A local
        // file backup is created whether or not sync is on.
        if (preferencesManager.settingsSynchronizationState) {
            synchronisationWithGDrive()
            settingsBackupsManager.autoBackup()
        }

        settingsBackupsManager.createFileBackup()

        // Any exception from enqueueing the widget refresh work is swallowed, so it cannot abort
        // activity creation.
        runCatching {
            AuthenticatorRefreshService.enqueueWork(applicationContext)
        }
        // The dialog needs sync off, no earlier cancel and no earlier showing on this path. The
        // user must also either have rated the app or have a non-zero whenUserRatedApp. The flag
        // is set afterwards, so this path shows the dialog at most once, even when
        // showDialogGoogleSync itself shows nothing.
        signInDriveManager.subscribeShowGoogleSyncDialog {
            if (
                (preferencesManager.settingsSynchronizationState.not() &&
                    preferencesManager.wasUserRatedApp &&
                    preferencesManager.googleSyncIsCancel.not() &&
                    preferencesManager.isGoogleSyncDialogShowingAfterAdd.not()) ||
                (preferencesManager.settingsSynchronizationState.not() &&
                    preferencesManager.wasUserRatedApp.not() &&
                    preferencesManager.googleSyncIsCancel.not() &&
                    preferencesManager.isGoogleSyncDialogShowingAfterAdd.not() &&
                    preferencesManager.whenUserRatedApp != 0L)
            ) {
                showDialogGoogleSync()
                preferencesManager.isGoogleSyncDialogShowingAfterAdd = true
            }
        }

        signInDriveManager.subscribeBeGoneBadge {
            stateBadgeBottomNav(R.id.settings, false)
        }
        // The settings-tab badge reflects whether the user earlier declined Google sync.
        stateBadgeBottomNav(R.id.settings, preferencesManager.googleSyncIsCancel)
        // The paywall opens at launch only for non-premium users who are past onboarding and have
        // both limited-offer flags set.
        if (preferencesManager.isShowLimitedOfferMonth &&
            preferencesManager.isShowLimitedOfferYear &&
            preferencesManager.hasPremium.not() &&
            preferencesManager.isOnboardingWasShown
        ) {
            showPaywall()
        }
        handleIntent()
    }

    /**
     * Uses the same fragment tag as the toolbar's buy-premium button.
     */
    fun showPaywall() {
        PremiumContainerDialogFragment().show(
            supportFragmentManager,
            "PREMIUM_FRAGMENT_TAG"
        )
    }

    /**
     * getOrCreateBadge creates the badge on first use. The 15 and 20 offsets and the red colour
     * are applied only when the badge is shown; hiding it just clears visibility.
     */
    private fun stateBadgeBottomNav(id: Int, state: Boolean) {
        binding?.amBottomNavigationView?.getOrCreateBadge(id)?.apply {
            isVisible = state
            if (state) {
                verticalOffset = dpsToIntPixels(15f)
                horizontalOffset = dpsToIntPixels(20f)
                backgroundColor = getColor(R.color.red)
            }
        }
    }

    /**
     * With nothing on the nav host's back stack, back opens the close confirmation sheet instead
     * of leaving. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (navHostFragment.childFragmentManager.backStackEntryCount <= 0)
            CloseBottomSheetFragment().show(supportFragmentManager, this::javaClass.name)
        else
            super.onBackPressed()
    }

    /**
     * Runs once the lifecycle reaches CREATED, and the coroutine is cancelled with the activity's
     * lifecycle.
     */
    private fun loadAssets() {
        lifecycleScope.launchWhenCreated {
            iconsProvider.prepareIconsIfNeeded()
        }
    }

    private fun synchronisationWithGDrive() {
        // getFolderPathSafety is called before the sync starts.
        settingsBackupsManager.getFolderPathSafety()
        settingsBackupsManager.synchronisationWithGDrive()
    }

    /**
     * Both flows are collected only while the activity is started, and collection restarts on each
     * start. A restore result first cancels the dialog opened by the restore button and is then
     * passed to MainActivityRestoreCollector. Premium state hides the banner when it is true, and
     * null is forwarded as false.
     */
    private fun setupCollectors() {
        repeatOnStarted {
            billingAppManager.restoreProduct.collect {
                runningDialog?.cancel()
                MainActivityRestoreCollector(this@MainActivity).emit(it)
            }
        }
        repeatOnStarted {
            billingAppManager.hasPremium.collect { hasPremium ->
                if (hasPremium == true) binding?.amBannerContainer?.beGone()
                MainActivityPremiumCollector(this@MainActivity).emit(hasPremium == true)
            }
        }
    }

    /**
     * Any previous dialog is cancelled before the replacement is stored, so only one is tracked.
     * The dialog is not cancelable, so it stays until a restore result cancels it.
     */
    private fun showProgressDialog() {
        runningDialog?.cancel()
        runningDialog = showCustomAlertDialog(
            title = this.getString(R.string.please_wait_alert_dialog_title),
            showProgressBar = true,
            isCancelable = false
        )
    }

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = MainActivityBindingInflater

    /**
     * The banner is made visible only after the ad manager reports a loaded ad. That callback is
     * moved onto lifecycleScope, so the view changes run on the main thread and are dropped once
     * the activity is destroyed.
     */
    private fun setupAdBanner() {
        binding?.amBannerContainer?.let { container ->
            adsManager.loadAdBanner(container)
        }
        adsManager.adSuccessfulLoaded {
            lifecycleScope.launch {
                binding?.amBannerContainer?.beVisible()
                setupAdBannerMargins()
            }
        }
    }

    private fun setupNavController() {
        // The cast throws if amFragmentContainer does not host a NavHostFragment, which fails
        // early instead of surfacing later as a null controller.
        navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.amFragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The browser provider gets the first chance at every inflated view name; a null return
        // falls back to the default factory.
        return browserViewProvider.createBrowserEngineView(this, name, attrs) ?: super.onCreateView(
            name,
            context,
            attrs
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Navigation state is stored under a private key. The same key serves
        // onRestoreInstanceState and the fallback in setupNavGraph.
        outState.putBundle(KEY_RESTORE_NAV_STATE, navController.saveState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navController.restoreState(savedInstanceState.getBundle(KEY_RESTORE_NAV_STATE))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding?.amToolbar?.tbToolbar)

        // On these four destinations the toolbar shows no Up arrow. When navigateUp cannot go
        // higher, ToolbarAppBarConfigDefault is the fallback.
        val topLevelDestinations = setOf(
            R.id.authenticatorFragment,
            R.id.browserFragment,
            R.id.passwordManagerFragment,
            R.id.settingsFragment
        )

        appBarConfiguration = AppBarConfiguration(
            topLevelDestinations,
            fallbackOnNavigateUpListener = ToolbarAppBarConfigDefault
        )

        // Most toolbar controls only forward a ToolbarEvent; fragments own the behaviour. Popup
        // entries dismiss the menu before acting.
        binding?.amToolbar?.let { toolbar ->
            toolbar.tbShowMoreActions.setOnClickListener {
                showToolbarPopupMenu()
            }
            toolbar.tbStepForward.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.GoForward)
            }
            toolbar.tbStepBack.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.GoBack)
            }
            toolbar.tbRefresh.setOnClickListener {
                hideToolbarPopupMenu()
                ToolbarEventsManager.sendEvent(ToolbarEvents.Refresh)
            }
            toolbar.tbToolbar.setTitleTextAppearance(this, R.style.CustomToolbarStyle)
            toolbar.tbTextButton.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnTextButtonClicked)
            }
            toolbar.tbDoneGeneratingPassword.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnDoneGeneratingPasswordClicked)
            }
            toolbar.tbAddPassword.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnAddPasswordButtonClicked)
            }
            // Sends the mode the label currently shows, as tracked by
            // toolbarSelectUnselectButtonIsSelect.
            toolbar.tbSelectUnselectAll.setOnClickListener {
                ToolbarEventsManager.sendEvent(
                    ToolbarEvents.OnSelectUnselectButtonClicked(
                        toolbarSelectUnselectButtonIsSelect
                    )
                )
            }
            toolbar.tbEditMode.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.EditMode)
            }
            tbPopUpMenu.tbEdit.setOnClickListener {
                hideToolbarPopupMenu()
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonClicked)
            }
            tbPopUpMenu.tbExportCodes.setOnClickListener {
                hideToolbarPopupMenu()
                // Opens the edit-codes screen, passing the EXPORT screen mode as a string argument
                // named SCREEN_MODE.
                navController.navigateWithAnim(
                    R.id.action_authenticatorFragment_to_editCodeFragment,
                    params = mapOf(
                        "SCREEN_MODE" to
                            EditCodeFragment.ScreenMode.EXPORT.toString()
                    )
                )
            }
            toolbar.tbNotificationsHolder.setOnClickListener {
                // force=true shows the what's-new sheet even when it was already seen.
                appVersionerManager.showWhatsNewBottomSheetFragmentIfNeed(force = true)
            }
            toolbar.tbBadger.beGoneIf(preferencesManager.updatesViewed)
            // Sets subscriptionFromTrial before opening the same paywall dialog and tag that
            // showPaywall uses.
            toolbar.tbBuyPremium.setOnClickListener {
                preferencesManager.subscriptionFromTrial = true
                PremiumContainerDialogFragment()
                    .show(supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
            }
            tbPopUpMenu.tbDelete.setOnClickListener {
                hideToolbarPopupMenu()
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnDeleteSelectedItemsClicked)
            }
            tbPopUpMenu.tbBackupRestore.setOnClickListener {
                hideToolbarPopupMenu()
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnRestoreBackupClicked)
            }
            // The gallery entry is debounced with a 2000 ms delay, so rapid taps do not send
            // repeated OnOpenFromGalleryClicked events.
            tbPopUpMenu.tbOpenFromGallery.setOnClickDebounceListener(
                delayMillis = 2000L,
                callback = {
                    hideToolbarPopupMenu()
                    ToolbarEventsManager.sendEvent(ToolbarEvents.OnOpenFromGalleryClicked)
                }
            )

            // The compact and standard entries swap their check icons at once and notify the list.
            // setupToolbarStates later derives the icons from preferencesManager.isCompactMode
            // again.
            tbPopUpMenu.tbCompactMode.setOnClickListener {
                hideToolbarPopupMenu()
                tbPopUpMenu.tbIconCompactMode.beVisible()
                tbPopUpMenu.tbIconStandardMode.beGone()
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnCompactButtonClicked)
            }
            tbPopUpMenu.tbStandardMode.setOnClickListener {
                hideToolbarPopupMenu()
                tbPopUpMenu.tbIconStandardMode.beVisible()
                tbPopUpMenu.tbIconCompactMode.beGone()
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnStandardButtonClicked)
            }

            // Toggles the inline night-mode submenu. Opening it marks the entry that matches the
            // stored autoNightMode, for example only tbIconNmSystem for SYSTEM.
            tbPopUpMenu.tbNightMode.setOnClickListener {
                if (tbPopUpMenu.tbNmSystem.visibility == View.VISIBLE) {
                    tbPopUpMenu.tbNmSystem.beGone()
                    tbPopUpMenu.tbNmDisable.beGone()
                    tbPopUpMenu.tbNmEnable.beGone()
                    tbPopUpMenu.tbIconNightModeClose.beVisible()
                    tbPopUpMenu.tbIconNightModeOpen.beGone()
                } else {
                    tbPopUpMenu.tbNmSystem.beVisible()
                    tbPopUpMenu.tbNmDisable.beVisible()
                    tbPopUpMenu.tbNmEnable.beVisible()
                    tbPopUpMenu.tbIconNightModeClose.beGone()
                    tbPopUpMenu.tbIconNightModeOpen.beVisible()
                    val value = preferencesManager.autoNightMode
                    tbPopUpMenu.tbIconNmSystem.beVisibleIf(value == SettingsAutoNightMode.SYSTEM)
                    tbPopUpMenu.tbIconNmEnable.beVisibleIf(value == SettingsAutoNightMode.ENABLED)
                    tbPopUpMenu.tbIconNmDisable.beVisibleIf(value == SettingsAutoNightMode.DISABLED)
                }
            }
            // Choosing a mode only asks for a restart. The mode is saved and the process restarted
            // only if the user confirms.
            tbPopUpMenu.tbNmSystem.setOnClickListener {
                hideToolbarPopupMenu()
                updateAutoNightText(true, SettingsAutoNightMode.SYSTEM)
            }
            tbPopUpMenu.tbNmDisable.setOnClickListener {
                hideToolbarPopupMenu()
                updateAutoNightText(true, SettingsAutoNightMode.DISABLED)
            }
            tbPopUpMenu.tbNmEnable.setOnClickListener {
                hideToolbarPopupMenu()
                updateAutoNightText(true, SettingsAutoNightMode.ENABLED)
            }
        }

        // The listener added here stays registered with the shared ToolbarEventsManager until
        // onDestroy removes it.
        setupActionBarWithNavController(navController, appBarConfiguration)
        ToolbarEventsManager.addListener(toolbarListener)
    }

    /**
     * With isNeedRebirth false nothing happens, and every caller here passes true. On confirmation
     * the mode is persisted first and ProcessPhoenix then restarts the app process, so the new
     * mode applies from a fresh start.
     */
    private fun updateAutoNightText(
        isNeedRebirth: Boolean = false,
        mode: SettingsAutoNightMode
    ) = binding.apply {
        if (isNeedRebirth) {
            dialogHelper.showRestartDialog {
                preferencesManager.autoNightMode = mode
                ProcessPhoenix.triggerRebirth(this@MainActivity.applicationContext)
            }
        }
    }

    /**
     * The menu always reopens with the night-mode submenu collapsed. runCatching captures and
     * drops any exception thrown while dismissing or showing it.
     */
    private fun showToolbarPopupMenu() = runCatching {
        popupWindow.dismiss()
        tbPopUpMenu.tbNmSystem.beGone()
        tbPopUpMenu.tbNmDisable.beGone()
        tbPopUpMenu.tbNmEnable.beGone()
        tbPopUpMenu.tbIconNightModeClose.beVisible()
        tbPopUpMenu.tbIconNightModeOpen.beGone()
        popupWindow.showAsDropDown(binding?.amToolbar?.tbShowMoreActionsImage)
    }

    private fun hideToolbarPopupMenu() {
        // Dismisses only a showing popup, so the many entry handlers can call this
        // unconditionally.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * Up navigation uses the same top-level set that the toolbar uses.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(
            appBarConfiguration
        )

    /**
     * Picks the start screen of the nested auth graph. Onboarding is chosen if it was never shown,
     * and authenticatorFragment if no password is stored. With a stored password, the graph's own
     * start is kept and the passcode dialog opens when passCodeLock is on; for example, onboarding
     * done, password set and lock on keeps the default start and shows EnterPasswordFragment.
     * passwordRequest calls this again with null when a new password is created.
     */
    private fun setupNavGraph(savedInstanceState: Bundle?) {
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph)
        // nodes is keyed by destination id; only the entry for the auth graph is changed.
        for (i in 0 until navGraph.nodes.size()) {
            val key = navGraph.nodes.keyAt(i)
            val node = navGraph.nodes[key]
            if (key == R.id.auth) {
                // The cast throws if auth is not a nested NavGraph.
                node as NavGraph
                if (!preferencesManager.isOnboardingWasShown) {
                    node.setStartDestination(R.id.onboardingFragment)
                } else {
                    if (preferencesManager.password.isNotEmpty()) {
                        if (preferencesManager.passCodeLock) passwordRequest()
                    } else {
                        node.setStartDestination(R.id.authenticatorFragment)
                    }
                }
            }
        }
        // If setGraph throws, the saved navigation bundle is restored instead of failing creation.
        runCatching {
            navController.setGraph(navGraph, null)
        }.onFailure {
            navController.restoreState(savedInstanceState?.getBundle(KEY_RESTORE_NAV_STATE))
        }
        // Each destination change reapplies the container margin, toolbar, bottom bar and banner
        // in this order.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setupFragmentContainerStates(destination.id)
            setupToolbarStates(destination.id)
            setupBottomNavBarStates(destination.id)
            setupBannerStates(destination.id)

            // Reaching authenticatorFragment makes it the start of the auth graph in use from then
            // on, for example once onboarding is finished.
            if (destination.id == R.id.authenticatorFragment) {
                for (i in 0 until navGraph.nodes.size()) {
                    val key = navGraph.nodes.keyAt(i)
                    val node = navGraph.nodes[key]
                    if (key == R.id.auth) {
                        (node as NavGraph).setStartDestination(R.id.authenticatorFragment)
                    }
                }
            }
        }
    }

    /**
     * Bottom margin rules: full-screen flows get 0. The security, backup and
     * subscription-management screens reserve the banner's height. The three main tabs use the
     * stored margin (80 from onCreate). Any other screen reserves the bottom container's height.
     * Measured heights are passed through pixelsToIntDps before use.
     */
    private fun setupFragmentContainerStates(destinationId: Int) {
        when (destinationId) {
            R.id.loginFragment,
            R.id.settingsAccountFragment,
            R.id.createPasswordFragment,
            R.id.changePasswordFragment,
            R.id.premiumInSettingsFragment,
            R.id.subscriptionsFragment,
            R.id.browserFragment,
            R.id.guides2faFragment,
            R.id.transferCodesFragment,
            R.id.editCodeFragment,
            R.id.onboardingFragment,
            R.id.servicesSearchFragment -> {
                binding?.amFragmentContainer?.updateMargins(
                    bottom = 0f
                )
            }

            R.id.securityFragment,
            R.id.backupFragment,
            R.id.manageSubFragment -> {
                if (binding?.amBannerContainer != null) {
                    binding?.amFragmentContainer?.updateMargins(
                        bottom = pixelsToIntDps(binding!!.amBannerContainer.height.toFloat()).toFloat()
                    )
                }
            }
            R.id.settingsFragment,
            R.id.passwordManagerFragment,
            R.id.authenticatorFragment -> {
                if (binding?.amBottomContainer != null) {
                    binding?.amFragmentContainer?.updateMargins(
                        bottom =
                            preferencesManager.marginBottomFragmentContainer.toFloat()
                    )
                }
            }

            else -> {
                if (binding?.amBottomContainer != null) {
                    binding?.amFragmentContainer?.updateMargins(
                        bottom = pixelsToIntDps(binding!!.amBottomContainer.height.toFloat()).toFloat()
                    )
                }
            }
        }
    }

    /**
     * Hides the bottom navigation on full-screen flows and settings sub-screens; any other
     * destination passes false. onKeyboardVisibilityChanged keeps a largely overlapping list of
     * screens it leaves alone, so a new screen may need adding to both.
     */
    private fun setupBottomNavBarStates(destinationId: Int) {
        binding?.amBottomNavigationView?.beGoneIf(
            destinationId == R.id.onboardingFragment
                    || destinationId == R.id.servicesSearchFragment
                    || destinationId == R.id.createPasswordFragment
                    || destinationId == R.id.changePasswordFragment
                    || destinationId == R.id.manageSubFragment
                    || destinationId == R.id.backupFragment
                    || destinationId == R.id.securityFragment
                    || destinationId == R.id.subscriptionsFragment
                    || destinationId == R.id.premiumInSettingsFragment
                    || destinationId == R.id.passwordManagerEditFragment
                    || destinationId == R.id.editCodeFragment
                    || destinationId == R.id.guides2faFragment
                    || destinationId == R.id.transferCodesFragment
                    || destinationId == R.id.loginFragment
        )
    }

    /**
     * Controls banner visibility per destination only. The premium collector and the ad-loaded
     * callback also change it.
     */
    private fun setupBannerStates(destinationId: Int) {
        binding?.amBannerContainer?.beGoneIf(
            destinationId == R.id.onboardingFragment
                    || destinationId == R.id.servicesSearchFragment
                    || destinationId == R.id.createPasswordFragment
                    || destinationId == R.id.subscriptionsFragment
                    || destinationId == R.id.premiumInSettingsFragment
                    || destinationId == R.id.passwordManagerEditFragment
                    || destinationId == R.id.editCodeFragment
                    || destinationId == R.id.loginFragment
                    || destinationId == R.id.settingsAccountFragment
                    || destinationId == R.id.addViaQrFragment
                    || destinationId == R.id.browserFragment
        )
    }

    /**
     * Resets the toolbar and popup for the new destination: it expands the toolbar, clears its
     * elevation, enlarges two touch targets by 20, and sets each control's visibility from the
     * destinations listed for it. Because this runs on every change, state set by the previous
     * screen's events is overwritten; for example, tbDelete drops back to 0.2 alpha and
     * unclickable until an OnDeleteButtonState arrives.
     */
    fun setupToolbarStates(destinationId: Int) = binding?.amToolbar?.apply {
        tbToolbar.expandToolbar()
        tbToolbar.elevation = 0f
        tbShowMoreActions.increaseClickableArea(20)
        tbBuyPremium.increaseClickableArea(20)
        tbSelectUnselectAll.beVisibleIf(
            destinationId == R.id.editCodeFragment ||
                    destinationId == R.id.passwordManagerEditFragment
        )
        tbPopUpMenu.tbDelete.alpha = 0.2f
        tbPopUpMenu.tbDelete.isClickable = false
        // The check icons follow the stored compact-mode preference.
        tbPopUpMenu.tbIconStandardMode.beGoneIf(preferencesManager.isCompactMode)
        tbPopUpMenu.tbIconCompactMode.beVisibleIf(preferencesManager.isCompactMode)
        tbPopUpMenu.tbStandardMode.beVisibleIf(
            destinationId == R.id.authenticatorFragment ||
                    destinationId == R.id.authenticatorFragmentChild
        )
        tbPopUpMenu.tbCompactMode.beVisibleIf(
            destinationId == R.id.authenticatorFragment ||
                    destinationId == R.id.authenticatorFragmentChild
        )
        // Buy premium is visible only for non-premium users on the two authenticator destinations
        // and the password manager. Its clickability below depends on the destination alone.
        tbBuyPremium.beVisibleIf(
            (destinationId == R.id.authenticatorFragment &&
                    preferencesManager.hasPremium.not()) ||
                (destinationId == R.id.authenticatorFragmentChild &&
                    preferencesManager.hasPremium.not()) ||
                (destinationId == R.id.passwordManagerFragment &&
                    preferencesManager.hasPremium.not())
        )
        tbEditMode.beVisibleIf(destinationId == R.id.viewPasswordDetailsFragment)
        tbBuyPremium.isClickable = destinationId == R.id.authenticatorFragment ||
            destinationId == R.id.authenticatorFragmentChild ||
            destinationId == R.id.passwordManagerFragment
        tbShowMoreActions.beGoneIf(
            destinationId == R.id.addManuallyFragment ||
                destinationId == R.id.editCodeFragment ||
                destinationId == R.id.settingsFragment ||
                destinationId == R.id.manageSubFragment ||
                destinationId == R.id.backupFragment ||
                destinationId == R.id.securityFragment ||
                destinationId == R.id.subscriptionsFragment ||
                destinationId == R.id.synchronizationFragment ||
                destinationId == R.id.changePasswordFragment ||
                destinationId == R.id.browserFragment ||
                destinationId == R.id.selectIconFragment ||
                destinationId == R.id.passwordManagerEditFragment ||
                destinationId == R.id.addPasswordFragment ||
                destinationId == R.id.passwordParametersFragment ||
                destinationId == R.id.moveCodesFragment ||
                destinationId == R.id.QRCodeFragment ||
                destinationId == R.id.viewPasswordDetailsFragment ||
                destinationId == R.id.guides2faFragment ||
                destinationId == R.id.transferCodesFragment ||
                destinationId == R.id.loginFragment ||
                destinationId == R.id.settingsAccountFragment
        )
        tbTextButton.beVisibleIf(
            destinationId == R.id.addManuallyFragment ||
                destinationId == R.id.selectIconFragment
        )
        tbPopUpMenu.tbExportCodes.beVisibleIf(
            destinationId == R.id.authenticatorFragment ||
                destinationId == R.id.authenticatorFragmentChild
        )
        // On authenticatorFragment the edit entry is left to OnEditButtonState events. On the
        // other screens this list decides its visibility.
        if (destinationId != R.id.authenticatorFragment) {
            tbPopUpMenu.tbEdit.beGoneIf(
                destinationId == R.id.addManuallyFragment ||
                    destinationId == R.id.addViaQrFragment ||
                    destinationId == R.id.editCodeFragment ||
                    destinationId == R.id.settingsFragment ||
                    destinationId == R.id.manageSubFragment ||
                    destinationId == R.id.backupFragment ||
                    destinationId == R.id.securityFragment ||
                    destinationId == R.id.subscriptionsFragment ||
                    destinationId == R.id.synchronizationFragment ||
                    destinationId == R.id.changePasswordFragment ||
                    destinationId == R.id.browserFragment ||
                    destinationId == R.id.passwordManagerEditFragment ||
                    destinationId == R.id.addPasswordFragment ||
                    destinationId == R.id.passwordParametersFragment ||
                    destinationId == R.id.selectIconFragment ||
                    destinationId == R.id.leakedPasswordsFragment ||
                    destinationId == R.id.viewPasswordDetailsFragment ||
                    destinationId == R.id.leakReportFragment
            )
        }
        tbPopUpMenu.tbOpenFromGallery.beVisibleIf(
            destinationId == R.id.addViaQrFragment
        )
        tbDoneGeneratingPassword.beVisibleIf(
            destinationId == R.id.passwordParametersFragment
        )
        // The label reads MoveToolbarButton on editCodeFragment and
        // password_done_generating_password everywhere else.
        tbDoneGeneratingPasswordButtonText.text =
            getString(
                if (destinationId == R.id.editCodeFragment) {
                    R.string.MoveToolbarButton
                } else {
                    R.string.password_done_generating_password
                }
            )
        tbAddPassword.beVisibleIf(
            destinationId == R.id.addPasswordFragment
        )
        tbPopUpMenu.tbDelete.beVisibleIf(
            destinationId == R.id.editCodeFragment
        )
        // The whole toolbar is hidden on the onboarding, search, premium and create-password
        // screens.
        tbToolbar.beGoneIf(
            destinationId == R.id.onboardingFragment ||
                destinationId == R.id.servicesSearchFragment ||
                destinationId == R.id.premiumInSettingsFragment ||
                destinationId == R.id.createPasswordFragment
        )

        tbRestore.beVisibleIf(
            destinationId == R.id.subscriptionsFragment &&
                preferencesManager.hasPremium.not()
        )

        // The listener is attached again on each destination change. It opens the blocking dialog,
        // which the restoreProduct collector cancels when a result arrives.
        tbRestore.setOnClickListener {
            showProgressDialog()
            billingAppManager.restoreProduct()
        }

        tbPopUpMenu.tbBackupRestore.beVisibleIf(
            destinationId == R.id.passwordManagerFragment
        )

        // The step and refresh controls exist only on the browser screen; their tint and
        // clickability come from the Can* events.
        tbStepForward.beVisibleIf(
            destinationId == R.id.browserFragment
        )
        tbStepBack.beVisibleIf(
            destinationId == R.id.browserFragment
        )
        tbRefresh.beVisibleIf(
            destinationId == R.id.browserFragment
        )
    }

    override fun onDestroy() {
        // Unregistering from the shared ToolbarEventsManager keeps it from holding this destroyed
        // activity through the listener.
        ToolbarEventsManager.removeListener(toolbarListener)
        super.onDestroy()
    }

    override fun onPause() {
        // Widgets are refreshed each time the activity pauses, so they reflect changes made while
        // it was open.
        AuthenticatorWidgetProvider.updateMyWidgets(
            applicationContext
        )
        super.onPause()
    }

    private fun setupBottomNavigation() {
        binding?.amBottomNavigationView?.apply {
            // A null tint keeps the menu icons' own colours. setupWithNavController then makes tab
            // taps navigate and keeps the selected tab in step with the destination.
            itemIconTintList = null
            setupWithNavController(navController)
        }
    }

    /**
     * Called from the insets listener. On the listed screens the bar is left to
     * setupBottomNavBarStates. On the password manager it stays visible even while typing.
     * Elsewhere it hides while the keyboard is open and returns when the keyboard closes.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        if (navController.currentDestination?.id in listOf(
                R.id.onboardingFragment,
                R.id.servicesSearchFragment,
                R.id.createPasswordFragment,
                R.id.subscriptionsFragment,
                R.id.editCodeFragment,
                R.id.passwordManagerEditFragment,
                R.id.changePasswordFragment,
                R.id.manageSubFragment,
                R.id.backupFragment,
                R.id.securityFragment,
                R.id.guides2faFragment,
                R.id.transferCodesFragment,
                R.id.loginFragment,
                R.id.settingsAccountFragment
            )
        ) {
            return
        }
        if (navController.currentDestination?.id == R.id.passwordManagerFragment) {
            binding?.amBottomNavigationView?.visibility = View.VISIBLE
            return
        }
        binding?.amBottomNavigationView?.beGoneIf(isVisible)
    }

    override fun onResume() {
        super.onResume()

        // The subscription is rechecked and the app-open interstitial offered on every resume.
        subscriptionsHelper.checkSubscription()

        adsManager.showInterstitialOpen(
            activity = this
        )

        // The same rules as in initializeUI, but guarded by isGoogleSyncDialogShowingAfterRating,
        // so this path shows the dialog at most once. For example, rated, not cancelled, sync off
        // and not yet shown: the dialog appears and the flag is set.
        if ((
            (
                (preferencesManager.wasUserRatedApp &&
                    preferencesManager.googleSyncIsCancel.not() &&
                    preferencesManager.settingsSynchronizationState.not() &&
                    preferencesManager.isGoogleSyncDialogShowingAfterRating.not()
                    ) or
                    (
                        (preferencesManager.wasUserRatedApp.not()) &&
                            preferencesManager.googleSyncIsCancel.not() &&
                            preferencesManager.settingsSynchronizationState.not() &&
                            preferencesManager.whenUserRatedApp != 0L &&
                            preferencesManager.isGoogleSyncDialogShowingAfterRating.not()
                        )
                )
            )
        ) {
            showDialogGoogleSync()
            preferencesManager.isGoogleSyncDialogShowingAfterRating = true
        }

        remoteConfigManager.fetchAllConfigs(false) { }
    }

    private fun showDialogGoogleSync() {
        // No dialog is shown when BuildConfig.ISHUAWEI is set. Accepting starts sign-in through
        // resultLauncher. Declining stores the cancel, which blocks both offer paths, and shows
        // the settings badge.
        if (!BuildConfig.ISHUAWEI) {
            dialogHelper.showGoogleSyncDialog(
                positiveCallback = { signInDriveManager.performLogin(resultLauncher) },
                negativeCallback = {
                    preferencesManager.googleSyncIsCancel = true
                    stateBadgeBottomNav(R.id.settings, true)
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Asks for the passcode on every start when showPasswordRequest is set, a password exists,
        // auto or biometric lock is on, and passCodeLock is enabled.
        if (preferencesManager.showPasswordRequest &&
            preferencesManager.password.isNotEmpty() &&
            (preferencesManager.settingsAutoLock || preferencesManager.settingsBiometricLock) &&
            preferencesManager.passCodeLock
        ) {
            passwordRequest()
        }
    }

    private fun passwordRequest() {
        // A new dialog opens only when no EnterPasswordFragment is attached, so repeated calls
        // from setupNavGraph and onStart do not stack dialogs. If it reports a new password, the
        // graph is rebuilt without saved state so that the start destination is chosen again.
        if (supportFragmentManager.fragments.filterIsInstance<EnterPasswordFragment>()
            .isEmpty()
        ) {
            EnterPasswordFragment.newInstance { isHasNewPassword ->
                if (isHasNewPassword) setupNavGraph(null)
            }.show(
                supportFragmentManager,
                "ENTER_PASSWORD_FRAGMENT"
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is first passed to the HMS purchase parser. Request code 1001 is also
        // routed to reviewAppManager.
        billingAppManager.parseHMSPurchaseResult(requestCode, data)
        when (requestCode) {
            1001 -> {
                reviewAppManager.onResult(resultCode)
            }
        }
    }

    private fun handleIntent() {
        // Reads the intent the activity currently holds. OPEN_CREATE_PASSWORD navigates only when
        // there is neither a passcode lock nor a stored password; other actions are ignored.
        when (intent?.action) {
            "OPEN_CREATE_PASSWORD" -> {
                if (preferencesManager.passCodeLock.not() &&
                    preferencesManager.password.isEmpty()
                ) {
                    navController.navigate(R.id.createPasswordFragment)
                }
            }
        }
    }

    override fun onStop() {
        // shouldOpenAd is set on every stop.
        preferencesManager.shouldOpenAd = true
        // With both leaked-data flags on, a one-time work request is queued with APPEND, which
        // chains it after unfinished work of the same unique name instead of replacing it.
        if (preferencesManager.isLeakedDataManagerActive &&
            preferencesManager.isCreatedLeakedDataDetectedNotify
        ) {
            workerManager.createOneTimeWorkerRequest(
                2,
                5L,
                ExistingWorkPolicy.APPEND
            )
        }
        // The enforced password lock notification is requested on every stop, after the work
        // request above.
        enforcedPasswordLockManager.showEnforcedPasswordLockNotify()
        super.onStop()
    }

    companion object {
        /**
         * A static hook invoked once ad consent setup completes in onCreate, only if something has
         * set it. Being static, it belongs to the class rather than to any one activity instance.
         */
        var onConsentInfoCompleteCallback: (() -> Unit)? = null
        /**
         * The bundle key shared by onSaveInstanceState, onRestoreInstanceState and the setGraph
         * fallback.
         */
        private const val KEY_RESTORE_NAV_STATE = "nav_state"
    }
}
