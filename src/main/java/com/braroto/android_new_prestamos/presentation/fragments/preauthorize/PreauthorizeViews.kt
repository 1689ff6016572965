package com.braroto.android_new_prestamos.presentation.fragments.preauthorize

import android.view.View
import androidx.lifecycle.LiveData
import app.needmoney.PreauthorizeDetailViewModel
import app.preauthorize.InsuranceData
import app.ui.binding2.ButtonBinding
import com.google.android.material.button.MaterialButton

// The preauthorised account's entry screens read their binding and the activity's view model under
// these names.

/** The entry screen's root view. */
internal val ButtonBinding.root: View get() = rootView

/** The entry screen's one button (the binding's actionButton). */
internal val ButtonBinding.button: MaterialButton get() = residuo

/** The insurance offered with the loan, which the detail answer posts. */
internal val PreauthorizeDetailViewModel.insuranceData: LiveData<InsuranceData> get() = getInsuranceData()

/**
 * The insurance step's start: its data is already posted by the detail answer, so what is left is
 * the screen event of that step, as the entry screen sends its own on each start.
 */
internal fun PreauthorizeDetailViewModel.loadInsurance() = trackInsuranceInfo()

/** The entry screen's texts and pictures are its layout's own: there is nothing to set up. */
internal fun PreauthorizeAccountInfoFragment.setupViews() = Unit
