package cards

import android.view.View
import androidx.databinding.DataBindingUtil
import app.banking.model.Result
import app.databinding8.CardPersonalizeBaseBinding
import card.operations.GetExtendLimitCardInitAndSaveUC
import com.braroto.bancamovil.android_ui_core.presentation.success.SuccessUIActivity
import com.braroto.bancamovil.particulares.R
import com.braroto.drarivan.presentation.activities.ExtendCardLimitActivity
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSimulationFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.ExtendCardSummaryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payment.model.ExtendLimitCardInit
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A credit card's limit raised from its detail, once logged in: the personalisation loads the bank's offer, whose
 * button opens the limit increase (ExtendCardLimitActivity) on the switched-on card, so on the simulation; its
 * continue simulates the offered limit, the summary's button contracts it and the success screen follows; the bank
 * then holds the offered maximum.
 */
@RunWith(RobolectricTestRunner::class)
class ExtendCardLimitScreensTest : OnStandInDevice() {

    @Test
    fun theOfferedLimitIsSimulatedAndContractedFromTheCardDetail() {
        val number = "5540500000005678"
        val (detail, personalisation) = CardScreens.personalisation(server, number)
        val offer = DataBindingUtil.getBinding<CardPersonalizeBaseBinding>(personalisation.requireView())!!.summaryInclude!!
        waitFor { offer.root.visibility == View.VISIBLE }
        offer.applyButton.performClick()
        val limit = Robolectric.buildActivity(ExtendCardLimitActivity::class.java,
            StandInDevice.started(detail, ExtendCardLimitActivity::class.java)).setup().get()

        showing(limit, ExtendCardSimulationFragment::class.java).requireView().findViewById<View>(R.id.primaryButton).performClick()
        showing(limit, ExtendCardSummaryFragment::class.java).requireView().findViewById<View>(R.id.V).performClick()
        StandInDevice.started(limit, SuccessUIActivity::class.java)

        val atTheBank = runBlocking {
            KoinContextHandler.get().get<GetExtendLimitCardInitAndSaveUC>().run(GetExtendLimitCardInitAndSaveUC.Params(number))
        }
        val init = (atTheBank as Result.Success<*>).data as ExtendLimitCardInit
        assertEquals(init.maxLimit.cents, init.currentLimit.cents)
    }
}
