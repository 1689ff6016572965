package com.braroto.sendmoney_syteza.presentation.fragment

import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import app.databinding3.SendMoneyLayoutBinding
import app.evririx.Periodicity
import app.upload.SytezaForm
import app.zalmero.SytezaFormViewModel
import com.braroto.sendmoney_syteza.presentation.model.SytezaErrorVO
import com.braroto.sendmoney_syteza.presentation.widgets.accounts.MultiAccountView
import com.teldelix.widgets.components.account.SimpleAccountView
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.inputs.Input
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView
import app.databinding3.AccountDetailBinding
import app.databinding3.InputCodeBinding
import app.evririx.SytezaDownloadPhotoResult
import app.ui.base.BaseFragment2
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.inputCodeView.InputCodeView
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/*
 * The sign-up's data confirmation (fragment_onboarding_confirm_data, built as AccountDetailBindingImpl)
 * under the names its screen reads: the binding sends the sign-up from its secondary button (shown only
 * when signing up) and the configuration from its primary one; the conditions' block is the content
 * hidden in the configuration, its switch the binding's switch, the hint under it the label text, the
 * customer's photo the centre icon.
 */
internal val AccountDetailBinding.btnContinue: MaterialButton
    get() = secondaryButton

internal val AccountDetailBinding.btnConfigure: MaterialButton
    get() = primaryButton

internal val AccountDetailBinding.switchConditionsSyteza: SwitchCompat
    get() = toggleSwitch

internal val AccountDetailBinding.tvInfoConditionsSyteza: TextView
    get() = labelText

internal val AccountDetailBinding.clConditions: ConstraintLayout
    get() = contentLayout

internal val AccountDetailBinding.ivImage: ImageView
    get() = iconView

/* The second factor (fragment_onboarding_second_factor, built as InputCodeBindingImpl) under its screen's names. */
internal val InputCodeBinding.codeInput: InputCodeView
    get() = inputCodeView

internal val InputCodeBinding.ivSecondFactor: ImageView
    get() = imageView

internal val InputCodeBinding.spaceKeyboardOpen: Space
    get() = spacer

internal val InputCodeBinding.helpText: TextView
    get() = textView

internal val InputCodeBinding.parentView: NestedScrollView
    get() = scrollView

/** The code's cells emptied, for the next try. */
internal fun InputCodeView.clearCode() = setCode("")

/** The customer's photo as the bank sends it: the picture's bytes. */
internal val SytezaDownloadPhotoResult.encodedImage: ByteArray?
    get() = data

/**
 * The host's loading dialog while the sign-up's photo goes up. The dialog takes its texts as
 * resource ids from the activity's loading parameters, so [title] and [message] aren't shown.
 */
@Suppress("UNUSED_PARAMETER")
internal fun BaseFragment2<*, *, *>.showLoading(title: String, message: String) {
    (activity as? BaseActivity<*, *, *>)?.showLoadingDialog()
}

internal fun BaseFragment2<*, *, *>.hideLoading() {
    (activity as? BaseActivity<*, *, *>)?.dismissLoadingDialog()
}

/*
 * The send form (fragment_main_syteza, built as SendMoneyLayoutBindingImpl) under the names its screen
 * reads: the recipients' card (one contact, several), the amount, the concept, the continue button, the
 * picture's group with its image and the text that adds one.
 */
internal val SendMoneyLayoutBinding.multiAccountView: MultiAccountView
    get() = accountSelector

internal val SendMoneyLayoutBinding.simpleAccountView: SimpleAccountView
    get() = simpleAccount

internal val SendMoneyLayoutBinding.iaetTransferAmount: InputAmountCurrencyView
    get() = amountInput

internal val SendMoneyLayoutBinding.tvComment: Input
    get() = inputField

internal val SendMoneyLayoutBinding.btnContinue: MaterialButton
    get() = submitButton

internal val SendMoneyLayoutBinding.imageGroup: Group
    get() = groupSection

internal val SendMoneyLayoutBinding.image: ImageView
    get() = iconView

internal val SendMoneyLayoutBinding.buttonAddImage: TextView
    get() = amountLabel

/** The send form's kind of operation: its mode (a send or a request). */
internal val SytezaForm.Form.operationType: Periodicity
    get() = mode

/* A phone contact as the send form reads it: whether the person has Syteza, the phones and the picture. */
internal val ContactVO.isItaniumAccount: Boolean
    get() = hasSyteza

internal val ContactVO.phoneNumbers: List<String>
    get() = data

internal val ContactVO.photoUrl: String
    get() = profileImage

internal fun ContactVO.getFormattedPhone(country: String) = formatPhone(country)

internal val SytezaFormViewModel.SytezaFormEvent.OpenContacts.isPermissionGranted: Boolean
    get() = permissionGranted

internal val SytezaFormViewModel.SytezaFormEvent.SytezaError.sytezaError: SytezaErrorVO
    get() = sytezaErrorVO
