package links

import android.net.Uri
import app.login.result.WeltaNexState

/**
 * Navigation to a link. External links leave the app through an intent that views the uri.
 */
interface LinkNavigation {

    interface External : LinkNavigation {

        /**
         * Login state asking to open the uri outside the app.
         */
        class OpenLinkEvent(val uri: Uri) : WeltaNexState(), External
    }
}
