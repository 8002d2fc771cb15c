/*
 * Builds and shows the app's modal dialogs as extension functions on AppCompatActivity and
 * Fragment, each creating a new Dialog per call. Each function inflates a layout, removes the
 * title bar, makes the window background transparent so only the layout's own drawing shows, sizes
 * the window, wires the buttons and finally calls show. Most button handlers run the caller's
 * callback or launch an intent first and then dismiss. The two ad-hosting dialogs move one cached
 * native ad view into their own container and skip all ads for subscribers. Two functions return
 * their Dialog so the caller can dismiss it later.
 */
package com.fenvebex.writeonimage.common.extensions

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenvebex.writeonimage.R
import com.fenvebex.writeonimage.databinding.AdSponserDialogBinding
import com.fenvebex.writeonimage.databinding.CancelSubscriptionDialogBinding
import com.fenvebex.writeonimage.databinding.ChoosePhotoDialogBinding
import com.fenvebex.writeonimage.databinding.DialogAllowPermissionBinding
import com.fenvebex.writeonimage.databinding.EmptyWorkspaceDialogBinding
import com.fenvebex.writeonimage.databinding.ExitDialogBinding
import com.fenvebex.writeonimage.databinding.RateDialogBinding
import com.fenvebex.writeonimage.databinding.RemoveWatermarkDialogBinding
import com.fenvebex.writeonimage.ui.MainActivityListener
import com.fenvebex.writeonimage.ui.editor.PhotoResultListener
import com.fenvebex.writeonimage.utils.ads.BannerAds
import com.fenvebex.writeonimage.utils.ads.NativeAds
import com.fenvebex.writeonimage.utils.ads.RewardedAds
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Confirms clearing the workspace: only removeBgId calls eraseWorkSpace, while cancelId, cancelIV,
 * back and outside taps just close it because the dialog is cancelable.
 */
fun AppCompatActivity.showEraseDialog(photoResultListener: PhotoResultListener) {
    val alertLayout = EmptyWorkspaceDialogBinding.inflate(layoutInflater)
    // Eighty percent of the screen width, e.g. 1080 px gives 864 px; it is applied through
    // setLayout below and then replaced.
    val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(this@showEraseDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(true)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    // The window attributes are copied, given the _260sdp width and written back, so the final
    // width is that dimension rather than the 80% value; the WRAP_CONTENT height comes along in
    // the copy.
    val wmlp = WindowManager.LayoutParams()
    wmlp.copyFrom(dialog.window?.attributes)
    val widthInPixel = resources.getDimensionPixelSize(R.dimen._260sdp)
    wmlp.width =widthInPixel
    dialog.window?.attributes = wmlp

    alertLayout.cancelId.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.removeBgId.setOnClickListener {
        photoResultListener.eraseWorkSpace()
        dialog.dismiss()
    }

    alertLayout.cancelIV.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}

/**
 * Lets the user pick an image source; the same photoResultListener is forwarded to openGallery or
 * openCamera so whichever one is tapped can deliver its result to it.
 */
fun AppCompatActivity.showPhotoDialog(
    activityListener: MainActivityListener,
    photoResultListener: PhotoResultListener
) {
    val dialogBinding = ChoosePhotoDialogBinding.inflate(layoutInflater)
    val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(dialogBinding.root)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCancelable(true)
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Same sizing as the erase dialog: the copied attributes replace the 80% width with _260sdp.
    val wmlp = WindowManager.LayoutParams()
    wmlp.copyFrom(dialog.window?.attributes)
    val widthInPixel = resources.getDimensionPixelSize(R.dimen._260sdp)
    wmlp.width =widthInPixel
    dialog.window?.attributes = wmlp

    dialogBinding.galleryId.setOnClickListener {
        activityListener.openGallery(photoResultListener = photoResultListener)
        dialog.dismiss()
    }
    dialogBinding.cameraId.setOnClickListener {
        activityListener.openCamera(photoResultListener = photoResultListener)
        dialog.dismiss()
    }
    dialogBinding.cancelIV.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}

/**
 * Also works as an exit prompt: exitId closes the dialog and finishes the host activity, rateId
 * opens the app's store page by package name, and cancelId only closes.
 */
fun Fragment.showRateDialog() {

    val alertLayout = RateDialogBinding.inflate(layoutInflater)
    val width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    // No attributes are written afterwards here, so unlike the activity dialogs this 80% width is
    // the final width.
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    alertLayout.cancelId.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.exitId.setOnClickListener {
        dialog.dismiss()
        // The dialog is dismissed before its activity finishes; if the fragment is already
        // detached, activity is null and nothing finishes.
        activity?.finish()
    }
    alertLayout.rateId.setOnClickListener {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)
        startActivity(i)
        dialog.dismiss()
    }
    dialog.show()

}

/**
 * Fills the sponsor layout from the caller: title, subtitle and a drawable resource id for the
 * image, with the two buttons relabelled cancel and try-it-now; try-it-now opens uri with
 * ACTION_VIEW.
 */
fun Fragment.showAdsDialog(
    title: String?,
    subtitleTxt: String?,
    img: Int,
    uri:String?
) {
    val alertLayout = AdSponserDialogBinding.inflate(layoutInflater)
    val width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    alertLayout.moreDialogTitle.text = title
    alertLayout.subTitle.text = subtitleTxt
    alertLayout.imgId.setImageResource(img)


    alertLayout.exitId.text = getString(R.string.cancel)
    alertLayout.rateId.text = getString(R.string.try_it_now)


    alertLayout.cancelId.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.exitId.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.rateId.setOnClickListener {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(i)
        dialog.dismiss()


    }
    dialog.show()

}

/**
 * Asks before leaving the editor; onExitClick runs only from exitId, while closeDialog and
 * cancelId just dismiss. When isSubscription is true no ad is placed or requested.
 */
fun Fragment.showExitEditorDialog(
    onExitClick:()->Unit,
    nativeAds: NativeAds,
    isSubscription: Boolean
) {
    val alertLayout = ExitDialogBinding.inflate(layoutInflater)
    val width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    // Empties the container first so at most one native ad view is inside it.
    alertLayout.nativeId.removeAllViews()
    alertLayout.nativeId.removeAllViewsInLayout()
    if (!isSubscription) {
        if (nativeAds.isNativeAdSaved()) {
            // Detach the cached ad view from its previous parent before reusing it
            (nativeAds.getSavedNativeAd()?.parent as ViewGroup?)?.removeView(nativeAds.getSavedNativeAd())
            alertLayout.nativeId.addView(nativeAds.getSavedNativeAd()!!)
        }
        // Called whether or not a saved ad was placed, so each non-subscriber opening requests
        // another ad load.
        nativeAds.loadNativeAd()
    }
    alertLayout.closeDialog.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.exitId.setOnClickListener {
       onExitClick()
        dialog.dismiss()
    }
    alertLayout.cancelId.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}

/**
 * Gives the user a way to manage the subscription: goToGooglPlayTV opens the store's subscriptions
 * page with subscriptionId as the sku query value, and restoreTV only dismisses.
 */
fun Fragment.showCancelSubscriptionDialog(subscriptionId:String) {
    val alertLayout = CancelSubscriptionDialogBinding.inflate(layoutInflater)
    val width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    alertLayout.closeDialog.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.goToGooglPlayTV.setOnClickListener {
        val url = ("https://play.google.com/store/account/subscriptions"
                + "?sku=" + subscriptionId + "&package=" + "com.example.companionapp")
        Intent(Intent.ACTION_VIEW,Uri.parse(url)).apply {
            // context is null-checked, so a detached fragment skips the launch, yet the dialog is
            // still dismissed.
            context?.startActivity(this)
        }
        dialog.dismiss()
    }
    alertLayout.restoreTV.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}

/**
 * Both callbacks default to no-ops, so a caller may pass only the one it needs; each runs before
 * the dismiss, and closeDialog calls neither.
 */
fun Fragment.showPermissionsDialog(
    onAllowClick:() -> Unit = {},
    onDenyClick:() -> Unit = {},
) {
    val alertLayout = DialogAllowPermissionBinding.inflate(layoutInflater)
    val width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    alertLayout.closeDialog.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.btnAllow.setOnClickListener {
        onAllowClick()
        dialog.dismiss()
    }
    alertLayout.btnDeny.setOnClickListener {
        onDenyClick()
        dialog.dismiss()
    }
    dialog.show()

}
/**
 * Same layout, callbacks and order as the Fragment overload, using the activity itself as the
 * context.
 */
fun AppCompatActivity.showPermissionsDialog(
    onAllowClick:() -> Unit = {},
    onDenyClick:() -> Unit = {},
) {
    val alertLayout = DialogAllowPermissionBinding.inflate(layoutInflater)
    val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    alertLayout.closeDialog.setOnClickListener {
        dialog.dismiss()
    }
    alertLayout.btnAllow.setOnClickListener {
        onAllowClick()
        dialog.dismiss()
    }
    alertLayout.btnDeny.setOnClickListener {
        onDenyClick()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Offers two choices, watching a rewarded ad or subscribing; the cancel icon closes without
 * calling any callback.
 */
fun Fragment.showRewardDialog(
    rewardedAds: RewardedAds,
    onUserEarnedReward:(rewardItem:RewardItem) -> Unit = {},
    onLoadAd:() -> Unit = {},
    onAdFailedToShow:() -> Unit = {},
    onSubscribeClick:() -> Unit = {},
    onAdDismissed:() -> Unit = {},
) {
    val alertLayout = RemoveWatermarkDialogBinding.inflate(layoutInflater)
    val width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(alertLayout.root)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER)
    dialog.window?.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
    // These views are looked up through the dialog instead of the binding; since the binding's
    // root is the content view, both reach the same views.
    val tvWatchAd = dialog.findViewById<TextView>(R.id.tvWatchAd)
    val cancellId = dialog.findViewById<ImageView>(R.id.cancel_id)
    val tvSubscribePro = dialog.findViewById<TextView>(R.id.subscribe_pro_version)

    tvWatchAd.setOnClickListener {
            // With an ad ready, it is shown at once and its reward, failure and dismissal events
            // go to the caller's callbacks; otherwise onLoadAd is called and loading is left to
            // the caller. In both branches this dialog closes immediately and does not wait for
            // the ad.
            if(rewardedAds.isAdReady()){
                rewardedAds.showAd(
                    activity = requireActivity(),
                    onUserEarnedReward = {onUserEarnedReward(it)},
                    onAdFailedToShow = {onAdFailedToShow()},
                    onAdDismissed = {onAdDismissed()})
                dialog.dismiss()
            }else{
                onLoadAd()
                dialog.dismiss()
            }
    }

    cancellId.setOnClickListener {
        dialog.dismiss()

    }

    tvSubscribePro.setOnClickListener {
        onSubscribeClick()
        dialog.dismiss()
    }

    dialog.show()

}


/**
 * Returns the dialog even when it is never shown: if an ad is already ready nothing else happens,
 * and showing that ad is left to the caller. Unlike showRewardDialog, no dismissal callback is
 * passed to showAd.
 */
fun Fragment.showLoadingAdDialog(
    rewardedAds: RewardedAds,
    onUserEarnedReward: (RewardItem) -> Unit = {},
    onAdFailedToShow: () -> Unit = {},
    onAdFailedToLoad: () -> Unit = {}
): Dialog {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_loading_ad)

    // A null window throws IllegalStateException here instead of skipping the styling.
    checkNotNull(dialog.window).apply {
        setGravity(Gravity.CENTER)
        setBackgroundDrawableResource(android.R.color.transparent)
    }

    // Outside taps are ignored, but back still cancels; cancelling makes isShowing false, so if
    // the ad arrives afterwards showAd is skipped and the user sees nothing.
    dialog.setCanceledOnTouchOutside(false)

    // Only show the loading dialog while an ad still has to be fetched
    if (!rewardedAds.isAdReady()) {
        dialog.show()

        // The ad is shown only if the dialog was not cancelled and the fragment is still attached,
        // because requireActivity throws otherwise. The dialog is dismissed on both success and failure.
        rewardedAds.loadAd(
            onAdLoaded = {
                if (dialog.isShowing && isAdded) {
                    rewardedAds.showAd(
                        activity = requireActivity(),
                        onUserEarnedReward = onUserEarnedReward,
                        onAdFailedToShow = onAdFailedToShow,
                    )
                }
                dialog.dismiss()
            },
            onAdFailedToLoad = {
                onAdFailedToLoad()
                dialog.dismiss()
            }
        )
    }

    return dialog
}


/**
 * Full-screen result view after saving: shows the saved bitmap and its path, offers sharing the
 * Uri, and for non-subscribers adds a banner and the cached native ad. Only btnBack or back
 * navigation closes it.
 */
fun Fragment.showSavedSuccessfullyDialog(
    fragment: Fragment,
    bannerAds: BannerAds,
    nativeAds: NativeAds,
    savedImage:Bitmap?,
    savedImageUri:Uri?,
    isSubscribed:Boolean,
    savedImagePath:String
): Dialog {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_edit_saved)
  // A missing window is an error rather than a skipped setup.
  val  dialogWindow = checkNotNull(dialog.window)
    dialogWindow.apply {
        // MATCH_PARENT in both directions makes this the only full-screen dialog here; the layout
        // then supplies its own centring and margins.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableResource(android.R.color.transparent)
    }
    val backBtn = dialog.findViewById<ImageView>(R.id.btnBack)
    val savedImageLocationBox = dialog.findViewById<TextView>(R.id.tvSavedImagePath)
    val savedImageBoxView = dialog.findViewById<ImageView>(R.id.ivSavedImage)
    val shareTV = dialog.findViewById<TextView>(R.id.btnShare)
    val bannerAdView = dialog.findViewById<FrameLayout>(R.id.layoutBannerAd)
    val nativeAdView = dialog.findViewById<FrameLayout>(R.id.layoutNativeAd)

    savedImageLocationBox.text = savedImagePath

    // A null savedImage leaves the preview empty instead of failing.
    savedImageBoxView.setImageBitmap(savedImage)

    nativeAdView.removeAllViews()
    nativeAdView.removeAllViewsInLayout()

    if(!isSubscribed){
        // View.post defers initBanner until the frame is attached to a window, which happens only
        // once dialog.show below has run.
        bannerAdView.post {
            bannerAds.initBanner(bannerView = bannerAdView)
        }
        // Same detach-then-add reuse of the cached native ad view as the exit dialog, followed by
        // an unconditional load request.
        if (nativeAds.isNativeAdSaved()) {
            (nativeAds.getSavedNativeAd()?.parent as ViewGroup?)?.removeView(nativeAds.getSavedNativeAd())
            nativeAdView.addView(nativeAds.getSavedNativeAd()!!)
        }
        nativeAds.loadNativeAd()
    }

    backBtn.setOnClickListener {
        dialog.dismiss()
    }

    shareTV.setOnClickListener {
        // Tapping share does nothing when savedImageUri is null; the explicit fragment argument,
        // not the receiver, is handed to shareImage.
        savedImageUri?.let {
            shareImage(fragment, imageUri = it)
        }
    }

    // Outside taps never close this dialog, while back still does because it stays cancelable.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()

    return dialog
}

/**
 * Confirms deleting a design; only btnDelete calls onDeleteClick, and btnClose, btnCancel, back
 * and outside taps just close. No window size is set, so the layout's own dimensions decide it.
 */
fun Fragment.showDeleteDesignDialog(
    onDeleteClick:() -> Unit,
) {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(R.layout.dialog_delete_design)
   dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
   dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val closeIV = dialog.findViewById<ImageView>(R.id.btnClose)
    val cancelTV = dialog.findViewById<TextView>(R.id.btnCancel)
    val deleteTV = dialog.findViewById<TextView>(R.id.btnDelete)

    closeIV.setOnClickListener {
        dialog.dismiss()
    }
    deleteTV.setOnClickListener {
        onDeleteClick()
        dialog.dismiss()
    }
    cancelTV.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}
