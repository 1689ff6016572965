package cards

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding8.MainScreenBinding
import com.braroto.drarivan.presentation.activities.CardDetailActivity
import com.braroto.drarivan.presentation.fragments.CardDetailFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.OnStandInDevice
import start.StandInDevice.showing
import start.StandInDevice.waitFor

/**
 * A card turned off and on again by the on/off switch of its detail (CardDetailActivity, as the overview opens it once
 * logged in): the switch shows the card on; touched, the bank turns the card off and the switch shows it off; touched
 * again, the bank turns it on.
 */
@RunWith(RobolectricTestRunner::class)
class CardOnOffTest : OnStandInDevice() {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theDetailsSwitchTurnsTheCardOffAndOnAtTheBank() {
        val number = "5540500000005678"
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, CardScreens.openedFromTheOverview(server, number)).setup().get()
        val screen = DataBindingUtil.getBinding<MainScreenBinding>(showing(detail, CardDetailFragment::class.java).requireView())!!
        val switch = screen.toggle
        waitFor { switch.isShown && switch.isChecked }

        touch(switch)
        waitFor({ server.card(number) }) { server.card(number).startsWith("APAGADA ") && switch.isShown && !switch.isChecked }
        touch(switch)
        waitFor({ server.card(number) }) { server.card(number).startsWith("ACTIVA ") && switch.isShown && switch.isChecked }
    }

    /** A finger put on [view] and lifted (the switch acts only on a touch, not on a change made by the screen). */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
    }
}
