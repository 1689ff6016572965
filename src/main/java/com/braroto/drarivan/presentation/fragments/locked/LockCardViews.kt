package com.braroto.drarivan.presentation.fragments.locked

import android.widget.TextView
import app.databinding8.AbstractMainButtonScrollBinding
import app.databinding8.AbstractMainButtonTextBinding

/*
 * The lock screens' views under the names the screens read: the confirmation layout
 * (fragment_lock_card_confirm) is bound by AbstractMainButtonTextBinding (its three labels: title,
 * subtitle, link) and the change-address layout by AbstractMainButtonScrollBinding, as the card
 * module's binder mapper builds them.
 */
internal val AbstractMainButtonTextBinding.tvTitle: TextView get() = firstLabel
internal val AbstractMainButtonTextBinding.textSubtitle: TextView get() = secondLabel
internal val AbstractMainButtonTextBinding.tvLinkLock: TextView get() = thirdLabel

internal val AbstractMainButtonScrollBinding.textSubtitle2: TextView get() = summaryText
