/*
 * Fragment helpers for navigation through the Navigation controller, permission checks, snackbars
 * with an icon, and sharing an image through the system chooser. The resource-id snackbar overload
 * resolves its string and calls the String overload, which builds the bar on the fragment's view.
 * shareImage also exists as a top-level function taking the fragment. Both forms would compile to
 * the same static JVM signature, so the extension carries a different JVM name.
 */
package com.fenvebex.writeonimage.common.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar

fun Fragment.startNewFragment(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) =
    findNavController().navigate(resId, bundle, navOptions)

fun Fragment.navigateUp() = findNavController().navigateUp()

/**
 * requireContext throws unless the fragment is attached. The result is true only for
 * PERMISSION_GRANTED.
 */
fun Fragment.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

fun Fragment.showSnackBar(messageRes: Int, iconRes: Int, bottomMargin: Int) =
    showSnackBar(getString(messageRes), iconRes, bottomMargin)

/**
 * Shows the message with its icon at the start, lifted bottomMargin pixels above the bottom.
 */
fun Fragment.showSnackBar(message: String, iconRes: Int, bottomMargin: Int) {
    val snackBar = Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
    snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        // 16 is in raw pixels, not dp, so the gap is physically smaller on denser screens.
        compoundDrawablePadding = 16
    }
    (snackBar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottomMargin
    snackBar.show()
}

@JvmName("shareImageFromFragment")
fun Fragment.shareImage(imageUri: Uri) = shareImage(this, imageUri)

fun shareImage(fragment: Fragment, imageUri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, imageUri)
        // Lets the receiving app read the content URI without holding its own permission for it.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // A null title leaves the chooser with its default heading.
    fragment.startActivity(Intent.createChooser(intent, null))
}
