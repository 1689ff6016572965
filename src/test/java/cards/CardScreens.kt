package cards

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import app.bank.source.BankObjectRepository
import app.card.navigation.CardIntents
import app.databinding8.CardPersonalizeBaseBinding
import app.deeplink.ui.DeeplinkManager
import app.offer.Operations
import app.session.ActivityTracker
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.activities.CardElleTiaActivity
import com.braroto.drarivan.presentation.activities.ExtendCardLimitActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import com.braroto.drarivan.presentation.fragments.limit.extend.OfferInsuranceFragment
import com.braroto.drarivan.presentation.fragments.personalize.CardPersonalizationFragment
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.StandInDevice
import start.StandInDevice.showing
import start.StandInDevice.started
import start.StandInDevice.waitFor
import stubs.backend.BankServer

/** The way the card screens' tests come in: after the PIN login, a card's detail and the screens it opens. */
object CardScreens {

    /**
     * The intent with which the overview's cards tab (CardListFragment) opens the card [number]: the customer's
     * cards from the global position's cache and the chosen one. (The overview's own layouts are still
     * placeholders, so the tab is not tapped.)
     */
    fun openedFromTheOverview(server: BankServer, number: String): Intent {
        StandInDevice.logIn(server)
        val cards = KoinContextHandler.get().get<BankObjectRepository>().getCards()
        return CardIntents.cardDetailIntent(RuntimeEnvironment.getApplication(), "CardNavigationEvent.Movements", cards,
            cards.indexOfFirst { it.cardNumber == number })
    }

    /**
     * The card [number]'s special purchases (CardElleTiaActivity), as its detail opens them: the card's special-purchases
     * deep link (CardMovementsViewModel.openOperationDeeplink, through the app's deep-link controller and CardDeeplinkHandler).
     */
    fun specialPurchases(server: BankServer, number: String): CardElleTiaActivity = operation(
        openedFromTheOverview(server, number), number, Operations.CardOperation.SpecialPurchasesOperation.name, CardElleTiaActivity::class.java)

    /**
     * The screen that the cards' deep link [link], given the hash of the card [number], is handled on: a plain
     * activity that the app tracks as the current one, from which the link's screen is started.
     */
    fun linkHandled(number: String, link: (String) -> String): Activity {
        val koin = KoinContextHandler.get()
        val overview = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityStarted(overview)
        val links = koin.get<DeeplinkManager>(named("CardsDeeplinkManagerImpl"))
        val card = koin.get<BankObjectRepository>().getCards().first { it.cardNumber == number }
        links.handleEvent(links.resolveEvent(Uri.parse(link(card.hashId)))!!)
        return overview
    }

    /** The [screen] that the card [number]'s detail, opened with [intent], opens for its [operation]'s deep link. */
    fun <A : Activity> operation(intent: Intent, number: String, operation: String, screen: Class<A>): A {
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, intent).setup().get()
        val card = KoinContextHandler.get().get<BankObjectRepository>().getCards().first { it.cardNumber == number }
        showing(detail, CardDetailFragment::class.java).mViewModel.openOperationDeeplink(card, operation)
        return Robolectric.buildActivity(screen, started(detail, screen)).setup().get()
    }

    /** The card [number]'s detail, and its personalisation as a tap on the detail's shown personalise row opens it. */
    fun personalisation(server: BankServer, number: String): Pair<CardDetailActivity, CardPersonalizationFragment> {
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, openedFromTheOverview(server, number)).setup().get()
        val screen = showing(detail, CardDetailFragment::class.java)
        waitFor { StandInDevice.withText(screen.requireView(), "Personalizar tarjeta") != null }
        (StandInDevice.withText(screen.requireView(), "Personalizar tarjeta")!!.parent as View).performClick()
        return detail to showing(detail, CardPersonalizationFragment::class.java, screen)
    }

    /**
     * The limit increase (ExtendCardLimitActivity) that the offer's button on the card [number]'s personalisation opens,
     * past its first step, the bank's insurance offer (OfferInsuranceFragment), where the [insurance] is taken or declined.
     */
    fun limitIncrease(server: BankServer, number: String, insurance: Boolean): ExtendCardLimitActivity {
        val (detail, personalisation) = personalisation(server, number)
        val offer = DataBindingUtil.getBinding<CardPersonalizeBaseBinding>(personalisation.requireView())!!.summaryInclude!!
        waitFor { offer.root.visibility == View.VISIBLE }
        offer.applyButton.performClick()
        val limit = Robolectric.buildActivity(ExtendCardLimitActivity::class.java, started(detail, ExtendCardLimitActivity::class.java)).setup().get()
        val insuranceOffer = showing(limit, OfferInsuranceFragment::class.java).requireView()
        val choice = if (insurance) "Añadir seguro" else "Continuar sin seguro"
        waitFor { StandInDevice.withText(insuranceOffer, "Protege tus pagos") != null && StandInDevice.withText(insuranceOffer, choice) != null }
        StandInDevice.withText(insuranceOffer, choice)!!.performClick()
        return limit
    }
}
