/*
 * Shows a themed dialog about changing the PIN, and its layout depends on the showExitButton flag.
 * The constructor picks one of two styles. onCreate inflates the layout, wires the buttons and
 * makes one of two button groups visible. Back, the exit button and the not-now button all cancel
 * the dialog, while the first button dismisses it.
 */
package changepin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import changepin.databinding.DialogChangePinInfoBinding

// showExitButton = true shows the informative title and text with the "not now" button;
// false shows the exit button instead
class PinInfoDialog(
    context: Context,
    private val showExitButton: Boolean,
    alternateTheme: Boolean = false
) : AppCompatDialog(context, if (alternateTheme) R.style.ChangePinDialogAlternate else R.style.ChangePinDialog) {

    /**
     * Routes back presses through cancel, and the exit button reuses this override.
     */
    override fun onBackPressed() {
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogChangePinInfoBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_change_pin_info,
            null,
            false
        )
        setContentView(binding.root)

        // Uses dismiss rather than cancel, so a cancel listener fires only for the other three
        // paths.
        binding.firstButton.setOnClickListener { dismiss() }

        if (showExitButton) {
            binding.botoneraNotNow.visibility = View.VISIBLE
            binding.tvTitulo.text = binding.firstButton.resources.getString(R.string.change_pin_info_title)
            binding.tvTexto.text = binding.firstButton.resources.getString(R.string.change_pin_info_text)
        } else {
            binding.exitButton.visibility = View.VISIBLE
            binding.exitButton.setOnClickListener {
                onBackPressed()
            }
        }

        // This listener is attached in both branches, while the not-now group is made visible only
        // when showExitButton is true.
        binding.botoneraNotNow.setOnClickListener { cancel() }
    }
}
