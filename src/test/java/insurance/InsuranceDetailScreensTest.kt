package insurance

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.bank.source.SessionSource
import app.callbacks.LoadingStepsDialogFragment
import app.insurance2.FlatRateInfo
import app.res3.StringResources
import app.res3.ViewIds
import com.braroto.android_new_seguros.presentation.activity.InsuranceDetailActivity
import com.braroto.android_new_seguros.presentation.bottomSheet.ManageBottomSheet
import com.braroto.android_new_seguros.presentation.fragment.insurance.InsuranceDetailFragment
import com.braroto.bancamovil.particulares.R
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A yearly insurance through its screens (InsuranceDetailActivity, as the insurance list opens it with the policy's
 * hash id, and the application's Koin modules), once logged in: once the policy is loaded the detail shows the home
 * policy, and its simulation button opens the legal conditions' page; its management card opens the management sheet,
 * whose duplicate receipt the bank sends.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceDetailScreensTest : OnStandInDevice() {

    @Test
    fun theHomePolicyShowsItsDetailAndItsConditionsPage() {
        StandInDevice.logIn(server)
        val insurances = runBlocking { KoinContextHandler.get().get<SessionSource>().refreshSession().last() }
        val home = ((insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available).conditions!!.single { it.nuc == "S001" }
        val intent = InsuranceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), home.notifyHashId)
        val activity = Robolectric.buildActivity(InsuranceDetailActivity::class.java, intent).setup().get()

        val detail = showing(activity, InsuranceDetailFragment::class.java).requireView()
        val title = detail.findViewById<Toolbar>(ViewIds.TOOLBAR).findViewById<TextView>(ViewIds.TOOLBAR_TEXT_VIEW)
        waitFor { title.text == "Seguro Hogar" }

        detail.findViewById<View>(ViewIds.actionButton).performClick()   // the simulation button
        var opened: Intent? = null
        waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(activity.getString(StringResources.legalUrl), opened!!.dataString)

        detail.findViewById<View>(ViewIds.card).performClick()   // the management card
        var sheet: ManageBottomSheet? = null
        waitFor { sheet = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<ManageBottomSheet>().firstOrNull { it.view != null }; sheet != null }
        sheet!!.requireView().findViewById<View>(R.id.itemDuplicateReceipt).performClick()
        val success = activity.getString(StringResources.duplicateReceiptSuccess)
        waitFor { sheet!!.childFragmentManager.fragments.filterIsInstance<LoadingStepsDialogFragment>().singleOrNull()?.view
            ?.findViewById<TextView>(R.id.tvLoadingSubtitleLav)?.text?.toString() == success }
    }
}
