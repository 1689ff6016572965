/*
 * Builds explicit intents for the app's screens, each method pairing one target activity with the
 * extras and flags that screen expects. Callers get the Intent back and start it themselves:
 * nothing here launches an activity or keeps state between calls. Extra keys are string literals
 * that must match what each target activity reads. The flag choices differ per screen, and
 * overview, provision, start and the app-to-app screen add NEW_TASK so they can be started from a
 * context that is not an activity.
 */
package app.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import app.account2.Transferable
import app.info.AppInfo
import app.mapping3.transformDetails
import app.offer.Operations
import com.braroto.android_mailbox.presentation.mailbox.activity.MailboxActivity
import com.braroto.app2app.presentation.activity.App2AppActivity
import com.braroto.bancamovil.presentation.activities.StartActivity
import com.braroto.changepin.presentation.activities.ChangePinActivity
import com.braroto.login.presentation.activity.LoginActivity2
import com.braroto.login.presentation.activity.LoginErrorActivity
import com.braroto.overview.presentation.overview.activities.OverviewActivity
import com.braroto.overview.presentation.security.activities.ProcessTerminalActivity
import com.braroto.weltanex.presentation.activities.WeltaNexActivity
import com.braroto.provision.presentation.activity.ProvisionActivity
import com.braroto.sendmoney.presentation.activity.SendMoneyActivity
import com.braroto.tokenpagoseguro.presentation.activity.TokenPSD2Activity
import payment.transaction.Transaction
import requirement.RequirementLevel
import java.util.ArrayList
import java.util.Hashtable

object AppIntentHelper {
    private val TAG = "AppIntentHelper"

    /**
     * Wraps the AppInfo in a bundle under the app-to-app key. CLEAR_TOP makes an existing
     * App2AppActivity in the task come forward with everything above it removed.
     */
    fun createApp2AppIntent(
        context: Context,
        app2AppInfo: AppInfo
    ): Intent {
        return Intent(context, App2AppActivity::class.java).apply {
            putExtras(bundleOf("App2AppActivity.APP2APPINFOVO" to app2AppInfo))
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun createChangePinIntent(
        context: Context,
        isOptional: Boolean
    ): Intent {
        // Optional maps to OPTIONAL and anything else to NORMAL. ChangePinActivity builds the
        // intent and its extras, and this method only adds CLEAR_TOP.
        val requirementLevel = if (isOptional) RequirementLevel.OPTIONAL else RequirementLevel.NORMAL
        return ChangePinActivity.createIntent(context, requirementLevel).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Hands the pin digits, as given, to the forced variant of the change-pin screen, with no
     * check here on length or content.
     */
    fun createChangePinIntentWithPin(
        context: Context,
        pin: ArrayList<Int>
    ): Intent {
        return ChangePinActivity.createForcedIntent(context, pin).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * The toast text goes under the TOKEN key only when it is non-null, so by default the login
     * screen receives just the keyboard flag, which defaults to false.
     */
    fun createLoginIntent(context: Context, showKeyboard: Boolean = false, toastText: String? = null) =
        Intent(context, LoginActivity2::class.java).apply {
            putExtra("OPEN_LOGIN_KEYBOARD", showKeyboard)
            toastText?.let { putExtra("TOKEN", it) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    /**
     * Both booleans are always written, so the error screen never has to fall back to its own
     * defaults for them.
     */
    fun createLoginErrorIntent(context: Context, incorrectPin: Boolean, showHelp: Boolean) =
        Intent(context, LoginErrorActivity::class.java).apply {
            putExtra("INCORRECT_PIN", incorrectPin)
            putExtra("SHOW_HELP", showHelp)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * A plain intent with no extras or flags, so launch behaviour is whatever the caller or the
     * manifest sets.
     */
    fun createMailboxIntent(context: Context) = Intent(context, MailboxActivity::class.java)

    /**
     * The index defaults to 0 and is sent under INDEX. CLEAR_TOP returns to an existing overview
     * instead of stacking another one.
     */
    fun createOverviewIntent(context: Context, index: Int = 0) =
        Intent(context, OverviewActivity::class.java).apply {
            putExtra("INDEX", index)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * Like the mailbox intent, this carries no extras and no flags.
     */
    fun createWeltaNexIntent(context: Context) = Intent(context, WeltaNexActivity::class.java)

    /**
     * Only CLEAR_TOP is added, so an existing ProcessTerminalActivity in the task is reused and
     * the screens above it are closed.
     */
    fun createProcessTerminalIntent(context: Context) =
        Intent(context, ProcessTerminalActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the task before ProvisionActivity becomes its
     * root, so back does not return to earlier screens.
     */
    fun createProvisionIntent(context: Context) =
        Intent(context, ProvisionActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    /**
     * Unlike most builders here, this adds no flags. The transaction travels as a Serializable,
     * and the closeApp boolean travels beside it for the token screen to read.
     */
    fun createTokenPSD2Intent(
        context: Context,
        token: Transaction,
        closeApp: Boolean
    ): Intent {
        val bundle = Bundle()
        var intent: Intent
        bundle.putSerializable("TOKENPSD2VO", token)
        bundle.putBoolean("TOKENPSD2CLOSE_APP", closeApp)
        intent = Intent(context, TokenPSD2Activity::class.java)
        intent.putExtras(bundle)
        return intent
    }

    /**
     * Every argument is optional, and each extra is added only when its argument is non-null, so a
     * bare call opens the screen with no payload. The source is converted with transformDetails
     * first, so the screen receives that converted form and not the Transferable itself.
     */
    fun createSendMoneyIntent(
        context: Context,
        source: Transferable? = null,
        hashtable: Hashtable<*, *>? = null,
        sendMoneyType: Operations.PaymentOperation? = null
    ): Intent {
        val intent = Intent(context, SendMoneyActivity::class.java)
        if (source != null) {
            intent.putExtra("Source", source.transformDetails())
        }
        // An IllegalArgumentException raised while adding the operation type is logged and
        // swallowed, and the intent is still returned without that extra.
        try {
            if (sendMoneyType != null) {
                intent.putExtra("SEND_MONEY_OPERATION_TYPE", sendMoneyType)
            }
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, e.localizedMessage)
        }
        // When given, the hashtable is stored as a Serializable extra.
        hashtable?.let {
            intent.putExtra("", it)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * NEW_TASK plus CLEAR_TASK make StartActivity the root of a fresh task with all earlier
     * activities removed.
     */
    fun createStartIntent(context: Context) = Intent(context, StartActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
