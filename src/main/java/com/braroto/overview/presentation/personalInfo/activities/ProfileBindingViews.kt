package com.braroto.overview.presentation.personalInfo.activities

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import app.binding.ItemCardBinding
import app.binding.ItemImageBinding
import app.binding.ProfileBinding
import app.clientinfo.ClientPersonalInfo
import app.common.ToolbarAltBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/*
 * The profile screen's views under the names the screen reads them by; the binding holds them under
 * its layout's names.
 */

/** The toolbar include. */
internal val ProfileBinding.toolbarContainer: ToolbarAltBinding get() = smsBinding

/** The container the address map is added to. */
internal val ProfileBinding.mapContainer: ViewGroup get() = detailCard

/** The map marker's view: the picture, or the initials when there is none. */
internal val ProfileBinding.markerCustom: ItemImageBinding get() = itemImage
internal val ItemImageBinding.tvUserProfile: TextView get() = subTitleText
internal val ItemImageBinding.root: View get() = rootView

/** Email, phone and address. */
internal val ProfileBinding.textEmailValue: TextView get() = email
internal val ProfileBinding.textPhoneValue: TextView get() = phone
internal val ProfileBinding.textDirectionTitle: TextView get() = name
internal val ProfileBinding.textDirectionLines: TextView get() = location

/** Adds or changes the profile picture. */
internal val ProfileBinding.btnChangeImage: MaterialButton get() = actionButton

/** The contact card (tapping it changes the email). */
internal val ProfileBinding.contentLayout: MaterialCardView get() = detailCardInside

/** The alert asking to validate the email. */
internal val ProfileBinding.containerAlertEmail: ItemCardBinding get() = cardBinding

/** The scrolling content. */
internal val ProfileBinding.scroll: ScrollView get() = paddingView

/** Whether the client has validated the email. */
internal val ClientPersonalInfo.isEmailValidated: Boolean get() = emailValidated
