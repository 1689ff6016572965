package navigation

import android.os.Bundle
import androidx.navigation.NavController
import app.ui.util.navigateSafely as navigateFrom

/**
 * Follows action only while the current destination is fromId (app.ui.util.navigateSafely), with
 * the destination's arguments as bundle.
 */
fun NavController.navigateSafely(fromId: Int, action: Int, bundle: Bundle? = null) =
    navigateFrom(fromId, action, bundle)
