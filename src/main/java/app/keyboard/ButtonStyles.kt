package app.keyboard

import com.google.android.material.button.MaterialButton

/** The styles of [ButtonStyler] as the extensions the Kotlin screens call. */
fun MaterialButton.styleDeleteButton() = ButtonStyler.styleDeleteButton(this)

fun MaterialButton.styleDisableButton() = ButtonStyler.styleDisableButton(this)

fun MaterialButton.styleEnableButton() = ButtonStyler.styleEnableButton(this)
