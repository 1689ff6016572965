package com.braroto.android_new_seguros.presentation.fragment.flat_rate

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.accountselector.AccountCardSelectorItem
import app.accountselector.AccountCardSelectorVO
import app.flatrate.FlatRateSimulationConfirmationVO
import app.flatrate.FlatRateVO
import app.insurance4.FlatRateDetailViewModel
import app.ui.base.BaseFragment2
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.account.SimpleAccountView
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import ui.binding2.SimpleAccountBinding
import ui.errordialog.Event
import java.util.Locale

// The flat rate's charge account screen (FlatRateAccountConfirmationFragment) reads its binding,
// the activity's view model and the host activity under these names.

internal val SimpleAccountBinding.account: SimpleAccountView get() = simpleAccountView
internal val SimpleAccountBinding.button: MaterialButton get() = confirmButton

internal val FlatRateDetailViewModel.accountCardLiveData: LiveData<Event<AccountCardSelectorVO>> get() = getAccountCardLiveData()
internal val FlatRateDetailViewModel.accountSelectorLiveData: LiveData<Pair<AccountCardSelectorItem?, Locale>> get() = getAccountSelectorLiveData()

internal fun BaseFragment2<*, *, *>.getLifecycleActivity(): FragmentActivity? = lifecycleActivity

/** The screen's own toolbar, with its navigation icon, as the activity's toolbar. */
internal fun BaseNavigationActivity<*, *, *>.initToolbar(toolbar: Toolbar, title: String?, drawableIconStart: Drawable?) =
    setupToolbar(toolbar, title, drawableIconStart)

// The simulation's confirmation (FlatRateSimulationConfirmationFragment) reads the view model and the
// amounts under these names.

internal val FlatRateDetailViewModel.documentLiveData: LiveData<Event<FlatRateSimulationConfirmationVO>> get() = getDocumentLiveData()

/** The accept button: the flat rate is accepted as the detail's accept button does it. */
internal fun FlatRateDetailViewModel.onAcceptClicked() = onAcceptFlatRateClicked()

/** The amount as one text ("12,50€"): its integer part, its decimals with their separator and its currency. */
internal val FlatRateVO.Amount.text: String get() = getCountInsurances()
internal val FlatRateVO.Amount.integer: String get() = integerValue
internal val FlatRateVO.Amount.decimal: String get() = decimalValue
