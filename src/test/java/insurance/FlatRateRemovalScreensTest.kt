package insurance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.accountmapper.toAccountCardSelectorItem
import app.bank.source.SessionSource
import app.banking.model.Result
import app.contract.Simulation
import app.insurance.usecase.RefreshSubscriptionWithCache
import app.insurance2.FlatRateInfo
import app.insurance4.FlatRateDetailViewModel.ViewState.FlatRateContent
import com.braroto.android_new_seguros.presentation.activity.FlatRateDetailActivity
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDeleteInsuranceFragment
import com.braroto.android_new_seguros.presentation.fragment.flat_rate.FlatRateDetailFragment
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
import org.robolectric.shadows.ShadowToast
import start.OnStandInDevice
import start.StandInDevice
import start.StandInDevice.waitFor
import usecase.ActiveAccountsUseCase
import usecase.SimulationStatusUseCase
import usecase.SimulationUseCase
import usecase.SubmitTransactionUseCase
import usecases.UseCase3

/**
 * A policy taken out of the customer's flat rate through its screens, once logged in, with the home policy in the
 * flat rate (contracted through the flat rate's use cases) and the health policy outside it: the health policy's
 * "add to flat rate" opens the flat rate in edition (FlatRateDetailActivity as the insurance list opens it), where
 * the home policy's row opens the removal screen (FlatRateDeleteInsuranceFragment); its button takes the policy out at
 * the bank (RemoveInsuranceViewModel), the screen goes back with the bank's answer, and the refreshed flat rate no
 * longer holds it (it may join again).
 */
@RunWith(RobolectricTestRunner::class)
class FlatRateRemovalScreensTest : OnStandInDevice() {

    @Test
    fun theHomePolicyIsTakenOutOfTheFlatRate() {
        val koin = KoinContextHandler.get()
        StandInDevice.logIn(server)
        runBlocking {
            val simulation = koin.get<SubmitTransactionUseCase>().run(SubmitTransactionUseCase.TransactionParams(null, listOf("S001")))
            val id = ((simulation as Result.Success<*>).data as Simulation).simulationId
            val iban = koin.get<ActiveAccountsUseCase>().execute(UseCase3.UseCaseEmpty()).first { it.destinationLoan }.toAccountCardSelectorItem().iban
            koin.get<SimulationUseCase>().run(SimulationUseCase.SimulationParams(id, iban, null))
            koin.get<SimulationStatusUseCase>().run(SimulationStatusUseCase.SimulationStatusParams(id, null))
        }
        val insurances = runBlocking { koin.get<SessionSource>().refreshSession().last() }
        val offer = (insurances as app.banking.model.ViewState.Success).data as FlatRateInfo.Available
        val health = offer.conditions!!.single { it.nuc == "S003" }
        val activity = Robolectric.buildActivity(FlatRateDetailActivity::class.java,
            FlatRateDetailActivity.createIntent(RuntimeEnvironment.getApplication(), offer, health.notifyHashId)).setup().get()

        val detail = showing(activity, FlatRateDetailFragment::class.java).requireView()
        waitFor { (activity.viewModel.getStateLiveData().value as? FlatRateContent.EditableContent)?.flatRateVO?.simulationID?.isNotEmpty() == true }
        val included = detail.findViewById<RecyclerView>(R.id.rvList_2)
        assertEquals(2, included.childCount)   // the home policy in the flat rate, the health policy simulated
        included.getChildAt(0).findViewById<View>(R.id.leadingIcon).performClick()
        showing(activity, FlatRateDeleteInsuranceFragment::class.java).requireView().findViewById<View>(R.id.action1).performClick()
        showing(activity, FlatRateDetailFragment::class.java)
        assertEquals("El seguro ya no está en tu tarifa plana", ShadowToast.getTextOfLatestToast())

        val refreshed = runBlocking { koin.get<RefreshSubscriptionWithCache>()(UseCase3.UseCaseEmpty()).last() }
        val left = (refreshed as app.banking.model.ViewState.Success).data as FlatRateInfo.Available
        assertEquals(emptyList<String>(), left.flatRate?.insurances?.map { it.nuc })
        assertEquals(true, left.conditions!!.single { it.nuc == "S001" }.operative?.canAdherFlatRates)
    }

    private fun showing(activity: FlatRateDetailActivity, screen: Class<out androidx.fragment.app.Fragment>) =
        StandInDevice.showing(activity, screen) { "state ${activity.viewModel.getStateLiveData().value}" }
}
