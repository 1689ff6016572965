package com.braroto.overview.presentation.change_email

import android.widget.LinearLayout
import android.widget.TextView
import app.binding.ButtonTextBinding
import app.binding.InputFormBinding
import app.binding.ScrollFormBinding
import app.resourceids2.ViewIds
import com.braroto.bancamovil.particulares.R
import com.google.android.material.textfield.TextInputEditText

/** The input screen's e-mail field under the name the screen reads it by. */
internal val InputFormBinding.textInputEditText: TextInputEditText
    get() = inputField

/** The pending-validation screen's message (the form's one text) under the name the screen reads it by. */
internal val ButtonTextBinding.textSubtitle2: TextView
    get() = labelText

/** The confirmation screen's title under the name the screen reads it by. */
internal val ScrollFormBinding.textTitle: TextView
    get() = titleText

/** The confirmation screen's "resend" link: the form's label, which the binding doesn't keep. */
internal val ScrollFormBinding.textResend: TextView
    get() = root.findViewById(ViewIds.formLabel)

/** The confirmation screen's error notice, shown when the code is refused (scroll_form's llError). */
internal val ScrollFormBinding.llError: LinearLayout
    get() = root.findViewById(R.id.llError)

/** The confirmation screen's progress row, shown while the code is checked (scroll_form's llLoading). */
internal val ScrollFormBinding.llLoading: LinearLayout
    get() = root.findViewById(R.id.llLoading)
