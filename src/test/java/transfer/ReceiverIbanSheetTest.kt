package transfer

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.account2.AccountCardStyle
import app.date.LanguageManager
import app.preferences2.EncryptedPreferences
import app.beneficiary.ReceiverIbanSheet
import app.resources8.ViewIds
import app.transfer2.TransferableAccount
import app.transfer2.TransferableWrapper
import com.braroto.bancamovil.particulares.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputNumberView
import customerpreferencesrepo.customerPreferencesRepoModule
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The transfer's receiver sheet (ReceiverIbanSheet): an IBAN sent from its keyboard is handed on as a
 * basic account; with the SWIFT switch on, the IBAN and the SWIFT sent from the SWIFT field are handed
 * on together as a foreign account, with the switch's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiverIbanSheetTest {

    /**
     * The language as every screen of the app (BaseActivity.getDelegate) resolves it before it inflates its views.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        StandInLogin.startLanguage().koin.apply {
            get<LanguageManager>().getActualLocale()
            // The colours' contrast setting that the inputs read (the application loads this module under this name).
            loadModules(listOf(customerPreferencesRepoModule, module {
                single<Context> { app }
                single { EncryptedPreferences(app) }
            }))
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theIbanIsHandedOnAloneOrWithItsSwift() {
        val (plain, plainSwitch) = confirmed("ES91 2100 0418 4502 0005 1332", swift = null)
        assertEquals(TransferableAccount(iban = "ES9121000418450200051332", typeAccount = AccountCardStyle.AccountTypeBasic), plain)
        assertEquals(false, plainSwitch)

        val (foreign, foreignSwitch) = confirmed("GB29NWBK60161331926819", swift = "NWBKGB2L")
        assertEquals(TransferableAccount(iban = "GB29NWBK60161331926819", swiftCode = "NWBKGB2L",
            typeAccount = AccountCardStyle.AccountTypeConstants), foreign)
        assertEquals(true, foreignSwitch)
    }

    /** Opens the sheet with no saved accounts, types the IBAN (and the SWIFT) and sends from the keyboard. */
    private fun confirmed(iban: String, swift: String?): Pair<TransferableAccount?, Boolean?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.Braroto2) }.setup().get()
        var handed: Pair<TransferableAccount?, Boolean?> = null to null
        val sheet = ReceiverIbanSheet.newInstance(TransferableWrapper(emptyList(), null)) { account, withSwift -> handed = account to withSwift }
        sheet.show(activity.supportFragmentManager, "receiver")
        idle()
        val view = sheet.requireView()
        view.findViewById<InputNumberView>(ViewIds.AMOUNT_INPUT).setText(iban)
        if (swift == null) {
            view.findViewById<InputNumberView>(ViewIds.AMOUNT_INPUT).onEditorAction(EditorInfo.IME_ACTION_SEND)
        } else {
            view.findViewById<SwitchMaterial>(ViewIds.NOTIFY_SWITCH).isChecked = true
            val swiftField = view.findViewById<Input>(ViewIds.CONCEPT_INPUT)
            swiftField.text = swift
            swiftField.findViewById<EditText>(resources.R.id.input_edit_text).onEditorAction(EditorInfo.IME_ACTION_SEND)
        }
        idle()
        return handed
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
