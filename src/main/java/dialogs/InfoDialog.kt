package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A plain informative dialog: a title, a description and one button that closes it.
 */
class InfoDialog(
    context: Context,
    title: String,
    description: String
) : AlertDialog(context) {

    init {
        setTitle(title)
        setMessage(description)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
    }
}
