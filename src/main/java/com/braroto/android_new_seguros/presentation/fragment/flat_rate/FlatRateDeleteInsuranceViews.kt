package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import app.common.ToolbarAltBinding
import com.google.android.material.button.MaterialButton
import ui.binding2.ButtonRowBinding2

/*
 * The views of the flat rate's removal screen (ButtonRowBinding2) under the names the screen reads
 * them by: its one button, and the included toolbar.
 */
internal val ButtonRowBinding2.actionButton: MaterialButton get() = action

internal val ButtonRowBinding2.innerBinding: ToolbarAltBinding get() = imgEvent
