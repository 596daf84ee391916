/*
 * Runs the onboarding screen by turning button taps, back presses, search text, scanned or
 * imported QR text and service picks into OnboardingEvents for the view model. View states and
 * one-off actions come back through collectors that call the internal helpers here to redraw
 * images, texts, the service list, the loading rings and the button states. The camera path is:
 * check or request permission, build the CodeScanner once, release it in onPause, restart its
 * preview in onResume only while the state is SCANNING, and drop it in onDestroyView. Plain flags
 * (codeScanner, isScanning, showPermissions, isLoading, isUpdatedContainerHeight) keep these steps
 * from running twice.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.addPressEffect
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.loadImageWithUrl
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentOnboardingBinding
import com.miterio.authenticator.databinding.ItemServiceBinding
import com.miterio.authenticator.databinding.ItemServiceViewAllBinding
import com.miterio.authenticator.extensions.repeatOnCreated
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.setImageResourceWithAnimation
import com.miterio.authenticator.extensions.setTextWithAnimation
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.extensions.viewModelFactory
import com.miterio.authenticator.managers.FirebaseInstallationIdManager
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServiceItemModel
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingActions
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingEvents
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingState
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingViewModel
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.QrScanState
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.SkipButtonsState
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingFragment : ViewBindingBaseFragment<FragmentOnboardingBinding>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var firebaseInstallationIdManager: FirebaseInstallationIdManager

    @Inject
    lateinit var servicesManager: ServicesManager

    /**
     * LazyThreadSafetyMode.NONE does no locking. The owner is computed once, on first access, and
     * the store, extras and factory producers below all share that one instance.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)))
    /**
     * Every producer reads the same viewModelOwner, so the view model is stored in, and created
     * for, a single owner.
     */
    internal val viewModel by createViewModelLazy(
        OnboardingViewModel::class,
        ViewModelsStoreProducer(viewModelOwner),
        ViewModelsExtrasProducer(null, viewModelOwner),
        ViewModelsFactoryProducer(this, viewModelOwner)
    )

    // ViewModelsFactoryProducer takes the owner's default factory, which builds the injected view models.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory
    /**
     * Null means no scanner view has been built yet. setupQrScanner creates it once, and
     * onDestroyView releases and clears it so a new view hierarchy gets a fresh scanner.
     */
    internal var codeScanner: CodeScanner? = null
    /**
     * Set when a preview is started, and cleared by the decode callback and onDestroyView.
     * setupQrScanner checks it so it never starts an existing scanner's preview twice.
     */
    internal var isScanning = false
    /**
     * Lets updateHeightTopContainer register its layout listener only once. onPause resets it, so
     * the first update after returning registers again.
     */
    private var isUpdatedContainerHeight = false

    private var isLoading = false
    internal var marginBottom = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigation()
        setupSearch()
        setupQrCodeScanning()
        // The state and action streams are collected here, and their collectors call the internal
        // helpers of this fragment.
        observeState()
        setupActions()
        observeReturnFromServicesSearch()
        setupConsentCallback()

        // foContinue only reports Continue; what the next step is comes from the view model's
        // state.
        binding.foContinue.addPressEffect {
            viewModel.obtainEvent(OnboardingEvents.Continue)
        }
    }

  /**
   * This is registered in a property initializer, so the launcher exists before the fragment is
   * created, as the Activity Result API requires.
   */
  private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
          showPermissions = false
            if (isGranted) {
                // Разрешение выдано, можно использовать камеру
                viewModel.obtainEvent(OnboardingEvents.AllowCamera)
                setStateButton(false)

                setupQrScanner()
              // The state is read as a nullable value, so a missing state simply skips the timer.
              val state = viewModel.viewStates().value as OnboardingState?
                if(state?.skipQrScanVisible == SkipButtonsState.GONE) {
                    viewModel.obtainEvent(OnboardingEvents.UpdateSkipQrScanState(SkipButtonsState.STARTED))
                    setupSkipButtonTimer()
                }
            } else {
                // Разрешение отклонено
                setStateButton(true)
                showCameraPermissionError()
            }
        }


    /**
     * Releasing before super frees the camera while the view still exists. Nulling the scanner
     * makes the next setupQrScanner build one bound to the new scannerViewContainer.
     */
    override fun onDestroyView() {
        codeScanner?.releaseResources()
        codeScanner = null
        isScanning = false
        super.onDestroyView()
    }

    /**
     * The camera is released but the CodeScanner object is kept, so onResume can restart its
     * preview without building a new view.
     */
    override fun onPause() {
        codeScanner?.releaseResources()
        isUpdatedContainerHeight = false
        super.onPause()
    }

    // Запуск сканера при возвращении в приложение

    override fun onResume() {
        super.onResume()
        // This covers permission granted in system settings while the app was away. If the camera
        // is now allowed and no scanner exists, it follows the same steps as the launcher's
        // granted branch.
        if (checkCameraPermission()) {
            if(codeScanner == null) {
                viewModel.obtainEvent(OnboardingEvents.AllowCamera)
                setStateButton(false)
                setupQrScanner()
              val state = viewModel.viewStates().value as OnboardingState?
                if(state?.skipQrScanVisible == SkipButtonsState.GONE) {
                    viewModel.obtainEvent(OnboardingEvents.UpdateSkipQrScanState(SkipButtonsState.STARTED))
                    setupSkipButtonTimer()
                }
            }
        }
        // An existing scanner restarts its preview only while the state says SCANNING. After a
        // successful decode the preview stays stopped until the state asks for it again.
        if(codeScanner != null) {
          val state = viewModel.viewStates().value as OnboardingState?
            if(state?.qrScanState == QrScanState.SCANNING) {
                codeScanner?.startPreview()
            }
        }
    }


    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect(OnboardingActionsCollector(this@OnboardingFragment))
    }

    private fun setupNavigation() {
        // The callback is tied to viewLifecycleOwner, so it goes away with the view. While
        // enabled, it takes each back press and forwards it as Back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isEnabled) {
                viewModel.obtainEvent(OnboardingEvents.Back)
            }
        }
    }
    /**
     * This is launched in the fragment's lifecycleScope and waits 500 ms before looking up the
     * current back stack entry. The result arrives as a Bundle under "service_data", with the name
     * under "selected_service".
     */
    private fun observeReturnFromServicesSearch() = lifecycleScope.launch {
        delay(500)
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("service_data")
            ?.observe(viewLifecycleOwner, ObserverFunctionAdapter { bundle ->
                (bundle as Bundle).getString("selected_service")?.let { serviceName ->
                    // Если есть результат, отправляем его обратно в onboarding
                    if (serviceName.isNotEmpty()) {
                        // ServiceSelected is sent before Continue, so the continue step already
                        // sees the chosen service. An empty name is ignored and left in place.
                        viewModel.obtainEvent(OnboardingEvents.ServiceSelected(serviceName))
                        viewModel.obtainEvent(OnboardingEvents.Continue)
                        // Очищаем результат, чтобы не обрабатывать его повторно
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Bundle>("service_data")
                    }
                }
            })
    }

    /**
     * Set while a permission request is in flight, so repeated calls do not stack system dialogs.
     * The launcher callback clears it.
     */
    private var showPermissions = false
    /**
     * If the camera is already allowed, the scanner starts at once. Unlike the launcher and
     * onResume paths, this branch does not touch the skip-button timer.
     */
    internal fun requestCameraPermission() {
        if (checkCameraPermission()) {
            setStateButton(false)

            viewModel.obtainEvent(OnboardingEvents.AllowCamera)
            setupQrScanner()
        } else {
            if(!showPermissions) {
                showPermissions = true
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    // Метод для проверки разрешения
    private fun checkCameraPermission(): Boolean {
        // True only for PERMISSION_GRANTED. Any other result, including denial, counts as not
        // allowed.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun setupSearch() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The event fires after every edit. A null Editable is sent as an empty query.
                viewModel.obtainEvent(OnboardingEvents.SearchQueryChanged(s?.toString() ?: ""))
            }
        })
    }

    private fun setupQrCodeScanning() {
        // The allow-camera button sends Continue, like foContinue, not AllowCamera. The three skip
        // buttons all send SkipStep.
        binding.allowCameraButton.addPressEffect {
            viewModel.obtainEvent(OnboardingEvents.Continue)
        }
        binding.emptyButtonSkip.setOnClickListener {
            viewModel.obtainEvent(OnboardingEvents.SkipStep)
        }
        binding.skipButton.addPressEffect {
            viewModel.obtainEvent(OnboardingEvents.SkipStep)
        }
        binding.skipButtonServices.addPressEffect {
            viewModel.obtainEvent(OnboardingEvents.SkipStep)
        }
        binding.qrImportButton.setOnClickListener {
            pickImageFromGallery()
        }
        // The QR buttons start hidden and fully transparent. setupSkipButtonTimer later fades them
        // in while fading foContinue out.
        binding.qrButtonsContainer.visibility = View.GONE
        binding.qrButtonsContainer.alpha = 0f
        binding.foContinue.beVisible()
    }

    internal fun setupQrScanner() {
        if(codeScanner == null) {
            // The scanner view is built in code and fills scannerViewContainer. This happens only
            // once, because it is guarded by codeScanner being null.
            val scannerView = CodeScannerView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.scannerViewContainer.addView(scannerView)

            codeScanner = CodeScanner(requireActivity(), scannerView).apply {
                // The preview stops and isScanning is cleared before the text is sent, so one read
                // gives one QrCodeScanned event until the preview is started again.
                decodeCallback = DecodeCallback { result ->
                    // Останавливаем сканирование после успешного чтения
                    codeScanner?.stopPreview()
                    isScanning = false

                    viewModel.obtainEvent(OnboardingEvents.QrCodeScanned(result.text))
                }
            }

            // Запускаем сканирование
            codeScanner?.startPreview()
            isScanning = true
        } else if(!isScanning) {
            codeScanner?.startPreview()
            isScanning = true
        }
    }

    /**
     * The sequence is: ON_A_TIMER, wait 5 s, fade foContinue out over 500 ms and hide it in the
     * end action, fade qrButtonsContainer in over 500 ms, then VISIBLE. The coroutine uses the
     * fragment's lifecycleScope, so it is cancelled only when the fragment is destroyed.
     */
    internal fun setupSkipButtonTimer() {
        lifecycleScope.launch {
            viewModel.obtainEvent(OnboardingEvents.UpdateSkipQrScanState(SkipButtonsState.ON_A_TIMER))

            // Через 5 секунд скрываем кнопку foContinue
            delay(5000)

            val foContinue = binding.foContinue
            foContinue.animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction {
                    foContinue.visibility = View.GONE
                }
                .start()

            // Показываем контейнер с кнопками с анимацией появления
            binding.qrButtonsContainer.apply {
                // A GONE container starts at alpha 0 so it fades in from nothing. One already
                // visible starts at 1, so the animation does not flash.
                alpha = if(visibility == View.GONE) 0f else 1f
                beVisible()
                animate()
                    .alpha(1f)
                    .setDuration(500)
                    .start()
            }

            // VISIBLE is sent as soon as the animations start, not when they finish.
            viewModel.obtainEvent(OnboardingEvents.UpdateSkipQrScanState(SkipButtonsState.VISIBLE))

        }
    }

    /**
     * The callback is held statically on MainActivity, and each onViewCreated replaces it with one
     * that reaches this fragment's view model.
     */
    private fun setupConsentCallback() {
        // Устанавливаем колбэк для обновления UI после получения информации о консенте
        MainActivity.onConsentInfoCompleteCallback = {
            viewModel.obtainEvent(OnboardingEvents.UpdateUi)
        }
    }


    /**
     * The dialog gives three ways out: the positive button opens this app's settings page
     * (onResume picks up a grant made there), the negative button sends SkipStep, and dismissal
     * starts the skip timer if it has not run yet.
     */
    private fun showCameraPermissionError() {
        binding.qrPermissionNeeded.beVisible()
        context?.showCustomAlertDialog(
            title = getString(R.string.error_alert_dialog_title),
            message = getString(R.string.fragment_add_via_qr_camera_permission_missed),
            positiveButtonText = getString(R.string.fragment_add_via_qr_camera_go_to_settings),
            negativeButtonText = getString(R.string.alert_dialog_button_cancel),
            positiveButtonAction = {
                // Открыть настройки приложения
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Uri.fromParts("package", name, null) builds the package: Uri that
                    // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            },
            negativeButtonAction = {
                viewModel.obtainEvent(
                    OnboardingEvents.SkipStep
                )
            },
            dismissCallback = {
                val state = viewModel.viewStates().value as OnboardingState?
                if(state?.skipQrScanVisible == SkipButtonsState.GONE) {
                    viewModel.obtainEvent(OnboardingEvents.UpdateSkipQrScanState(SkipButtonsState.STARTED))
                    setupSkipButtonTimer()
                }
            }
        )
    }

    private fun pickImageFromGallery() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
        }
        pickImageLauncher.launch(intent)
    }

    /**
     * Only RESULT_OK with a non-null data Uri continues. A cancelled pick does nothing and shows
     * no error.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                result.data?.data?.let { imageUri ->
                    displaySelectedImage(imageUri)
                    decodeQrFromImage(imageUri)
                }
            }
        }

    /**
     * The picked image is shown in place of the camera-permission notice, which is hidden.
     */
    private fun displaySelectedImage(imageUri: Uri) {
        binding.qrCodeImageView.apply {
            setImageURI(imageUri)
            beVisible()
        }
        binding.qrPermissionNeeded.visibility = View.GONE
    }

    /**
     * runCatching catches exceptions thrown while opening, decoding or wrapping the image, and
     * shows the same dialog as a failed ML Kit scan. Errors inside the listeners are reported
     * through those listeners instead.
     */
    private fun decodeQrFromImage(imageUri: Uri) = runCatching {
        val inputStream = context?.contentResolver?.openInputStream(imageUri)
        // use closes the stream after decoding, even when decodeStream throws.
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        // A rotation of 0 treats the bitmap as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)

        val scanner = BarcodeScanning.getClient()
        // ML Kit processes the image asynchronously. Each barcode found becomes its own
        // QrCodeScanned event, so an image with two codes sends two events, and a null rawValue is
        // sent as an empty string.
        scanner.process(image).addOnSuccessListener { barcodes ->
            if (!barcodes.isNullOrEmpty()) {
                barcodes.forEach { barcode ->
                    viewModel.obtainEvent(OnboardingEvents.QrCodeScanned(barcode.rawValue ?: ""))
                }
            } else {
                showQrDecodeError()
            }
        }.addOnFailureListener {
            showQrDecodeError()
        }.addOnCompleteListener {
            // The complete listener runs after either success or failure, so the scanner client is
            // closed in both cases.
            scanner.close()
        }

    }.onFailure {
        showQrDecodeError()
    }

    private fun showQrDecodeError() {
        context?.showCustomAlertDialog(
            title = getString(R.string.error_alert_dialog_title),
            message = getString(R.string.fragment_authenticator_error_adding_code),
            positiveButtonText = getString(R.string.alert_dialog_button_ok)
        )
    }

    /**
     * The rings run through OnboardingLoadingAnimation, which sends FinishLoading when it ends;
     * isLoading keeps a later LOADING state from starting it (and FinishLoading) a second time.
     */
    internal fun startLoadingAnimation(): FragmentOnboardingBinding {
        if (isLoading) return binding
        isLoading = true
        val circularProgress = binding.circularProgress
        val circularProgressBackground = binding.circularProgressBackground

        lifecycleScope.launch {
            OnboardingLoadingAnimation(binding, this@OnboardingFragment, circularProgress, circularProgressBackground).animate()
        }

        return binding
    }

    /**
     * true selects the first page's artwork and false the second page's. Each swap goes through
     * the animated setter.
     */
    internal fun setupImages(firstState: Boolean) = with(binding){
        foPasswordImage.setImageResourceWithAnimation(if (firstState) R.drawable.ic_password_image else R.drawable.ic_key_image)
        foCloudSyncImage.setImageResourceWithAnimation(if (firstState) R.drawable.ic_cloudsync_image else R.drawable.ic_earthlock_image)
        foBigImage.setImageResourceWithAnimation(if (firstState) R.drawable.ic_phone_image else R.drawable.ic_phone_password_manager_image)
    }

    /**
     * The same true/false split as setupImages, applied to the card title and subtitle.
     */
    internal fun setupTextLabels(firstState: Boolean) = with(binding){
        if (firstState) {
            foCardTitle.setTextWithAnimation(R.string.fragment_onboarding_first_title)
            foCardSubTitle.setTextWithAnimation(R.string.fragment_onboarding_first_subtitle)
        } else {
            foCardTitle.setTextWithAnimation(R.string.fragment_onboarding_second_title_new)
            foCardSubTitle.setTextWithAnimation(R.string.fragment_onboarding_second_subtitle_new)
        }
    }

    /**
     * The service list is rebuilt from scratch on each call. Views referenced by servicesContainer
     * are removed from both the helper and the parent layout, then each item is inflated and added
     * to both.
     */
    internal fun setupServiceSelection(services: List<ServiceItemModel>, selectedService: String?): FragmentOnboardingBinding {
        with(binding) {

            // referencedIds holds the ids of the items added by the previous call. On the first
            // call it holds only what the layout declares.
            val ids = servicesContainer.referencedIds
            ids.forEach { id ->
                servicesContainerLayout.findViewById<View>(id)?.let { view ->
                    servicesContainer.removeView(view)
                    servicesContainerLayout.removeView(view)
                }
            }
            // The helper tracks children by view id, so each inflated root gets a generated id
            // before it is added.
            services.forEach { item ->
            when(item.allViewItem) {
                // The "view all" item carries only a name, and tapping it sends OnViewAllClicked.
                true -> {
                    val itemBinding = ItemServiceViewAllBinding.inflate(layoutInflater, servicesContainerLayout, false)
                    itemBinding.name.text = item.name
                    itemBinding.root.setOnClickListener {
                        viewModel.obtainEvent(OnboardingEvents.OnViewAllClicked)
                    }
                    itemBinding.root.id = View.generateViewId()
                    servicesContainerLayout.addView(itemBinding.root)
                    servicesContainer.addView(itemBinding.root)
                }
                false -> {
                    val itemBinding = ItemServiceBinding.inflate(layoutInflater, servicesContainerLayout, false)
                    itemBinding.serviceName.text = item.name
                    // NetworkIcon makes the icon visible and loads the URL, falling back to
                    // ic_service_fallback. LocalIcon sets the drawable directly. Any other value
                    // leaves the icon as inflated.
                    when (val icon = item.iconUrl) {
                        is ServiceIcon.NetworkIcon -> {
                            itemBinding.serviceIcon.beVisible()
                            itemBinding.serviceIcon.loadImageWithUrl(
                                icon.url, R.drawable.ic_service_fallback
                            )
                        }
                        is ServiceIcon.LocalIcon -> {
                            itemBinding.serviceIcon.setImageDrawable(icon.drawable)
                        }
                        else -> Unit
                    }
                    itemBinding.root.id = View.generateViewId()
                    // Only an item whose name equals selectedService gets the primary fill,
                    // primary stroke and light text. Every other item gets white, gray and dark
                    // colours.
                    if (selectedService == item.name) {
                        itemBinding.serviceCardView.setCardBackgroundColor(itemBinding.root.context.getColor(R.color.primary))
                        itemBinding.serviceCardView.strokeColor = itemBinding.root.context.getColor(R.color.primary)
                        itemBinding.serviceName.setTextColor(itemBinding.root.context.getColor(R.color.white_for_darkmode_also))
                    } else {
                        itemBinding.serviceCardView.setCardBackgroundColor(itemBinding.root.context.getColor(R.color.white))
                        itemBinding.serviceCardView.strokeColor = itemBinding.root.context.getColor(R.color.gray)
                        itemBinding.serviceName.setTextColor(itemBinding.root.context.getColor(R.color.light_black))
                    }
                    itemBinding.root.setOnClickListener {
                        // Tapping the selected item deselects it. With selectedService = "A",
                        // tapping "A" sends null and tapping "B" sends "B".
                        val newSelectedService = if(selectedService == item.name) null else item.name
                        viewModel.obtainEvent(OnboardingEvents.ServiceSelected(newSelectedService))
                    }
                    servicesContainerLayout.addView(itemBinding.root)
                    servicesContainer.addView(itemBinding.root)
                }
            }
            }
            return this
        }
    }

    /**
     * Returns the binding so callers can chain on it. The listener is added at most once between
     * pauses.
     */
    internal fun updateHeightTopContainer(): FragmentOnboardingBinding = binding.apply {
        if(!isUpdatedContainerHeight) {
            isUpdatedContainerHeight = true
            // Resources.getSystem() reports the whole display height, not this window's height.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            topContainer.viewTreeObserver.addOnGlobalLayoutListener(
                TopContainerLayoutListener(this, screenHeight, this@OnboardingFragment)
            )
        }
    }



    private fun observeState() = repeatOnCreated {
        viewModel.viewStates().collect(OnboardingStateCollector(this@OnboardingFragment))
    }

    /**
     * Both buttons always share one style. Enabled gives a primary background with white text;
     * disabled gives a light_gray background with gray text. It is set to false once the camera is
     * allowed and to true after a denial.
     */
    internal fun setStateButton(isEnabled: Boolean) = binding.apply {
        allowCameraButton.apply {
            this.isEnabled = isEnabled
            setBackgroundColor(
                if (isEnabled) resources.getColor(R.color.primary, null)
                else resources.getColor(R.color.light_gray, null)
            )
            setTextColor(
                if (isEnabled) resources.getColor(R.color.white, null)
                else resources.getColor(R.color.gray, null)
            )
        }
        foContinue.apply {
            this.isEnabled = isEnabled
            setBackgroundColor(
                if (isEnabled) resources.getColor(R.color.primary, null)
                else resources.getColor(R.color.light_gray, null)
            )
            setTextColor(
                if (isEnabled) resources.getColor(R.color.white, null)
                else resources.getColor(R.color.gray, null)
            )
        }
    }

    /**
     * The base class inflates FragmentOnboardingBinding through this inflater.
     */
    override val bindingInflater: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean) -> FragmentOnboardingBinding
        get() = OnboardingBindingInflater
}
