/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.braroto.bancamovil.android_ui_core.presentation.success

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, pos: Int) {
        di.dismiss()
    }
}
