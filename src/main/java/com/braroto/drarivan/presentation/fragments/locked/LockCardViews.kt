package com.braroto.drarivan.presentation.fragments.locked

import android.view.View
import android.widget.TextView
import app.databinding8.AbstractMainButtonScrollBinding
import app.databinding8.AbstractMainButtonTextBinding
import app.databinding8.CardSecurityItemBinding
import app.databinding8.PersonalizeSecurityBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import selrelio.viewmodel.LockCardViewModel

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

/*
 * The lock reason screen (fragment_lock_card) is bound by PersonalizeSecurityBinding, as the card
 * module's binder mapper builds it; the views it reads under other names are matched by type and
 * role: the subtitle is its description, the duplicate's status its hint, the duplicate's row its
 * container with the switch (toggle) in it, and the space shown with the options its spacer. Its
 * view model is the binding's presenter. Each option (CardSecurityItemBinding) shows its title and
 * subtitle as itemTitle and subtitle.
 */
internal val PersonalizeSecurityBinding.tvSubtitleLock: TextView get() = descriptionText
internal val PersonalizeSecurityBinding.tvDuplicateLockStatus: TextView get() = hintText
internal val PersonalizeSecurityBinding.duplicateSwitchLayout: View get() = container
internal val PersonalizeSecurityBinding.creditCardTurnOnOffSwitch: SwitchMaterial get() = toggle
internal val PersonalizeSecurityBinding.securitySpace: View get() = spacer
internal var PersonalizeSecurityBinding.viewModel: LockCardViewModel?
    get() = presenter
    set(value) = setPresenter(value)

internal val CardSecurityItemBinding.itemTitle: TextView get() = titleText
internal val CardSecurityItemBinding.subtitle: TextView get() = subtitleText
