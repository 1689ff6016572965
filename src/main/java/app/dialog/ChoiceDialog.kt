package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The detail dialog of a success screen's detail row: the row's detail text and one button that
 * closes it.
 */
class ChoiceDialog(context: Context, detail: String) : AlertDialog(context) {

    init {
        setMessage(detail)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
    }
}
