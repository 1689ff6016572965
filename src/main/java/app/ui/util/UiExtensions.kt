/*
 * Shows a dialog fragment at most once per tag, and opens a URL in a browser with a toast when no
 * app handles it.
 */
package app.ui.util

import analytics.params.AppStrings
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.showDialogFragment(dialog: DialogFragment, tag: String) {
    // An existing fragment under this tag stops a second copy; showNow commits at once, so the tag
    // is found on the next call.
    if (findFragmentByTag(tag) == null) {
        dialog.showNow(this, tag)
    }
}

fun Activity.openUrlInBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(AppStrings.noBrowserFound), Toast.LENGTH_LONG).show()
    }
}
