package app.searchable.contacts

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.common.CheckboxCardBinding

/*
 * The contacts adapter reads the contact row's binding under its own names: the name and phone are the
 * row's title and subtitle, the avatar's initial is the text laid over the avatar (its footer), and the
 * Syteza badge is the row's icon.
 */

val CheckboxCardBinding.cbSelected: CheckBox get() = checkBox
val CheckboxCardBinding.ivHasSyteza: ImageView get() = icon
val CheckboxCardBinding.tvUserName: TextView get() = titleText
val CheckboxCardBinding.tvUserPhone: TextView get() = subtitleText
val CheckboxCardBinding.tvUserProfile: TextView get() = footerText
