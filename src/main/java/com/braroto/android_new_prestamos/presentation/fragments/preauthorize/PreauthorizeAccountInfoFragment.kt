/*
 * Shows a single-button screen in the preauthorize flow. On view creation it shows the host
 * activity's toolbar and wires the button. A tap hands off to a view model shared with the
 * activity, which loads the detail. Each start also calls trackInitInfo.
 */
package com.braroto.android_new_prestamos.presentation.fragments.preauthorize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.action.BaseViewModel
import app.needmoney.PreauthorizeDetailViewModel
import app.ui.base.BaseFragment2
import app.ui.binding2.ButtonBinding

import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PreauthorizeAccountInfoFragment: BaseFragment2<PreauthorizeDetailViewModel, PreauthorizeDetailViewModel.PreauthorizeDetailEvent, BaseViewModel.UiEvent>() {
    override var screenName: String? = "PreautorizadoCuentaInicio"
    private lateinit var binding: ButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment's own layoutInflater without a parent, so the root is
        // returned unattached. The lateinit binding is set here and must exist before
        // onViewCreated uses it.
        binding = ButtonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen calls trackInitInfo again.
        viewModel.trackInitInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as BaseNavigationActivity<*, *, *>).showToolbar()
        setupListeners()
    }

    override fun screenName(): String? = screenName

    /**
     * Scoped to the activity, so the other preauthorize fragments read and change this same
     * instance.
     */
    override val viewModel: PreauthorizeDetailViewModel by sharedViewModel()

    private fun setupListeners() {
        // Lets the base class set up its views before the button listener is attached.
        setupViews()
        binding.button.setOnClickListener {
            viewModel.loadDetail()
        }
    }
}
