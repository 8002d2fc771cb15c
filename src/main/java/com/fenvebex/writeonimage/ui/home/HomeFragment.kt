/*
 * Runs the home screen: it inflates the layout and wires buttons that navigate to other
 * destinations, and it hands gallery and camera picks to the host activity with this fragment as
 * the PhotoResultListener. handleResult then opens the editor with the picked image URI. On view
 * creation it starts the banner and runs the consent flow that gates Mobile Ads SDK
 * initialization. It also asks for notification permission on Android 13+ and checks for an
 * immediate Play update. Permission and update results arrive through launchers registered as
 * fields, because such launchers must be registered before the fragment starts. The banner follows
 * the pause, resume and destroy-view callbacks.
 */
package com.fenvebex.writeonimage.ui.home

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.common.extensions.hasPermission
import com.fenvebex.writeonimage.common.extensions.showAdsDialog
import com.fenvebex.writeonimage.common.extensions.showPermissionsDialog
import com.fenvebex.writeonimage.common.extensions.showRateDialog
import com.fenvebex.writeonimage.common.extensions.showSnackBar
import com.fenvebex.writeonimage.common.extensions.startNewFragment
import com.fenvebex.writeonimage.databinding.FragmentHomeBinding
import com.fenvebex.writeonimage.ui.MainActivity
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.ads.InterstitialAds
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), PhotoResultListener {
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding


    @Inject
    lateinit var bannerAds: BannerAds

    @Inject
    lateinit var interstitialAds: InterstitialAds


    override fun startInterstitialAd() {

    }

    /**
     * Set in gdprSetup. The later reads use !! and rely on that assignment having already run.
     */
    private var consentInformation: ConsentInformation? = null

    /**
     * gdprSetup can reach initializeMobileAdsSdk from two paths: the immediate check and the
     * consent callback. This flag lets MobileAds.initialize run only once per fragment instance.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Created in onViewCreated before the first checkForUpdates. The update-result callback reuses
     * it, so it must be assigned before any update flow starts.
     */
    private lateinit var  appUpdateManager:AppUpdateManager



    /**
     * Receives the outcome of the immediate update flow. Any result other than RESULT_OK, such as
     * the user cancelling, shows a snack bar and calls checkForUpdates again. The prompt therefore
     * returns while the update is still available.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    showSnackBar(R.string.update_app_message, R.drawable.ic_error_outline, 50)
                    checkForUpdates()
                }

        }

    private val notificationPermission = POST_NOTIFICATIONS

    /**
     * On denial, the dialog's action asks again only if the system still allows a rationale.
     * Otherwise a second request would return denied at once, so it sends the user to the
     * notification settings page instead.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            val message = getString(R.string.permission_granted)
            showSnackBar(message, R.drawable.ic_done_white, 50)

        } else {
            showSnackBar(R.string.error, R.drawable.ic_error_outline, 50)
            showPermissionsDialog({

                val shouldShowRational =
                    shouldShowRequestPermissionRationale(notificationPermission)

                if (!shouldShowRational) openNotificationPermissionsInSettings()
                else launchNotificationPermission()
            })
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, or when
     * it is already granted, nothing is requested.
     */
    private fun launchForNotificationPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), notificationPermission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launchNotificationPermission()
            }
        }

    }

    private fun launchNotificationPermission() {
        requestPermissionLauncher.launch(notificationPermission)
    }

    /**
     * The package extra makes the settings screen open for this app. NEW_TASK is added because the
     * intent leaves the app's own task.
     */
    private fun openNotificationPermissionsInSettings() {
        val intent: Intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        }
        startActivity(intent)
    }

    private val readStoragePermission = READ_EXTERNAL_STORAGE
    private val writeStoragePermission = WRITE_EXTERNAL_STORAGE

    /**
     * listPermissions maps each permission to its granted flag, and both must be true. For
     * example, read granted with write denied makes all() false and shows the dialog. An empty map
     * is treated like success and navigates to saved designs.
     */
    private val storagePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    )
    { listPermissions ->

        if (listPermissions.isNotEmpty()) {
            val isGranted = listPermissions.all { it.value }

            if (isGranted) startNewFragment(R.id.action_homeFragment_to_savedDesignsFragment)

            else {

                // The second lambda shows an error snack bar.
                showPermissionsDialog({
                    // Re-asking is worthwhile if either permission still allows a rationale. Only
                    // when neither does is the user sent to settings.
                    val permissionRational =
                        shouldShowRequestPermissionRationale(readStoragePermission) ||
                                shouldShowRequestPermissionRationale(writeStoragePermission)

                    if (!permissionRational) openStoragePermissionsInSettings()
                    else launchStoragePermission()
                }, {

                    showSnackBar(R.string.error, R.drawable.ic_error_outline, 50)

                })

            }
        } else startNewFragment(R.id.action_homeFragment_to_savedDesignsFragment)

    }

    private fun launchStoragePermission() {

        val requestedPermissions =
            arrayOf(readStoragePermission, writeStoragePermission)
        storagePermissionsLauncher.launch(requestedPermissions)
    }


    /**
     * Opens this app's details page in system settings through a package: URI, where storage
     * access can be granted by hand.
     */
    private fun openStoragePermissionsInSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        requireContext().startActivity(intent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * appUpdateManager must be created before checkForUpdates runs, so those two lines must keep
     * this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBannerAds()
        gdprSetup()
        initAppIcon()
        onAdsClick()
        onBackPressedBtn()
        onItemClickListener()
        launchForNotificationPermissions()
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        checkForUpdates()

    }

    /**
     * The query is asynchronous. Only an available IMMEDIATE update starts a flow; other update
     * types are ignored. An exception while starting the flow is printed and swallowed, so the
     * home screen keeps working.
     */
    private fun checkForUpdates() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    /**
     * post defers initBanner until the banner view is attached and queued work on the UI thread
     * has run.
     */
    private fun initBannerAds() = with(binding) {
        bannerId.post {
            bannerAds.initBanner(bannerId)
        }
    }

    /**
     * Requests fresh consent info. On success it shows the consent form if one is required, then
     * initializes ads if they may be requested. Errors on either path are only logged. The check
     * at the end uses consent stored from an earlier session, so ads can start before the update
     * returns, and the AtomicBoolean keeps the SDK from being initialized twice.
     */
    private fun gdprSetup() {


        val params = ConsentRequestParameters.Builder().build()


        consentInformation = UserMessagingPlatform.getConsentInformation(requireContext())
        consentInformation?.requestConsentInfoUpdate(
            requireActivity(),
            params,
            {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    requireActivity()
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w(
                            ContentValues.TAG,
                            String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                    }

                    // Consent has been gathered.
                    if (consentInformation!!.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            {requestConsentError ->
                // Consent gathering failed.
                Log.w(ContentValues.TAG,
                    String.format("%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message))
            }
        )

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation!!.canRequestAds()) {
            initializeMobileAdsSdk()
        }


    }

    /**
     * getAndSet returns the previous value. The first call sees false and initializes; every later
     * call sees true and returns.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(requireContext())


    }

    /**
     * Only the default locale's language code "ar" swaps the icon. Any other language keeps the
     * icon set in the layout.
     */
    private fun initAppIcon() {

        val language = Locale.getDefault().language
        if (language == "ar") binding.appIconId.setImageResource(R.drawable.splash_icon_ar)
    }


    /**
     * While the view exists, back on this screen shows the rate dialog instead of the default back
     * handling.
     */
    private fun onBackPressedBtn() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showRateDialog()
        }
    }


    private fun onAdsClick() = with(binding) {
        removeAdsId.setOnClickListener {

            startNewFragment(R.id.action_homeFragment_to_paymentFragment)
        }
    }


    private fun onItemClickListener() = with(binding) {


        moreId.setOnClickListener { startNewFragment(R.id.action_homeFragment_to_settingsFragment) }

        // If the fragment is detached, activity is null and the click does nothing.
        galleryId.setOnClickListener { (activity as MainActivity?)?.openGallery(this@HomeFragment) }

        cameraId.setOnClickListener { (activity as MainActivity?)?.openCamera(this@HomeFragment) }

        // From API 29 (Q), saved designs opens without storage permissions. Below that, both
        // legacy permissions must be held. Otherwise they are requested, and the launcher
        // navigates once both are granted.
        savedId.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                startNewFragment(R.id.action_homeFragment_to_savedDesignsFragment)
            else {
                val isReadStorageGranted = hasPermission(READ_EXTERNAL_STORAGE)
                val isWriteStorageGranted = hasPermission(WRITE_EXTERNAL_STORAGE)

                if (isReadStorageGranted && isWriteStorageGranted)
                    startNewFragment(R.id.action_homeFragment_to_savedDesignsFragment)
                else launchStoragePermission()
            }
        }

        // Opens the how-to-use link in whichever app handles ACTION_VIEW.
        howToUseId.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://youtu.be/RwayZeQulC8")
            )
            startActivity(browserIntent)
        }

        colorBgId.setOnClickListener {
            startNewFragment(R.id.action_homeFragment_to_chooseColorFragment)
        }



        // This button and the next two show a promo dialog with a title, description, image and
        // store link.
        videoEditorId.setOnClickListener {

            showAdsDialog(getString(R.string.video_editor), getString(R.string.video_editor_des),
                R.drawable.ad_video_editor_img, "https://play.google.com/store/apps/details?id=com.example.videoeditor"
            )
        }
        blendPhotoId.setOnClickListener {

            showAdsDialog(getString(R.string.blend_photo),getString(R.string.blend_photo_des),
                R.drawable.ad_blend_img, "https://play.google.com/store/apps/details?id=com.example.blendphoto"
            )
        }
        createLogoId.setOnClickListener {

            showAdsDialog(getString(R.string.create_logo),getString(R.string.create_logo_des),
                R.drawable.ad_create_logo, "https://play.google.com/store/apps/details?id=com.example.logomaker"
            )
        }

    }


    /**
     * The banner pauses before super.onPause and resumes after super.onResume.
     */
    override fun onPause() {
        bannerAds.pauseBanner()
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        bannerAds.resumeBanner()
    }

    /**
     * The banner is destroyed with the view because it belongs to this view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerAds.destroyBanner()

    }

    override fun getOriginalBitmap(): Bitmap? {
        return null
    }

    override fun cropActivity() {
    }

    override fun toExternalStorage() {
    }

    override fun disableAllWrapImages() {
    }

    override fun removeWrapImagesClickListeners() {
    }

    override fun startFragment(resId: Int, bundle: Bundle) {
    }


    /**
     * Example: a picked image's URI is sent as a string under KEY_IMAGE_URI, with
     * KEY_BACKGROUND_SOURCE set to 1 and KEY_IS_EMPTY_WORK_SPACE set to false. The fragment then
     * navigates along the editor action with this bundle.
     */
    override fun handleResult(uri: Uri, width: Int, height: Int) {

        val bundle = bundleOf(
            "KEY_BACKGROUND_SOURCE" to 1,
            "KEY_IS_EMPTY_WORK_SPACE" to false,
            "KEY_IMAGE_URI" to uri.toString()
        )

        startNewFragment(R.id.action_homeFragment_to_newEditorFragment, bundle)

    }


}
