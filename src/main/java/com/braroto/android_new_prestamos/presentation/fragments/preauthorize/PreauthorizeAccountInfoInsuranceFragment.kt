/*
 * Shows an insurance offer card in the preauthorize flow. Each start asks the shared view model to
 * load insurance data. An observer then fills the card with a title, one caption row per item, an
 * image and a link. On every emission it also re-attaches the button listener, which reports
 * whether the filled style is selected. Added caption rows are kept in a list, so a new emission
 * replaces them rather than stacking duplicates.
 */
package com.braroto.android_new_prestamos.presentation.fragments.preauthorize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import app.action.BaseViewModel
import app.needmoney.PreauthorizeDetailViewModel
import app.preauthorize.InsuranceData
import app.resources9.InsuranceDefaults
import app.resources9.ProductDefaults
import app.ui.base.BaseFragment2
import app.ui.binding2.ImageTextRowBinding
import app.ui.binding2.MainButtonCardBinding
import app.ui.colors.ButtonStyle
import app.ui.util.openUrlInBrowser

import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity

import com.squareup.picasso.Picasso

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PreauthorizeAccountInfoInsuranceFragment: BaseFragment2<PreauthorizeDetailViewModel, PreauthorizeDetailViewModel.PreauthorizeDetailEvent, BaseViewModel.UiEvent>() {
    override var screenName: String? = "PreautorizadoCuentaSeguro"
    private lateinit var binding: MainButtonCardBinding
    /**
     * Holds only the caption rows this fragment added to the container, so a rebind removes those
     * and leaves the layout's own children in place.
     */
    private val captionRows = mutableListOf<View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainButtonCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start; the observer then rebinds the card with whatever the view model
        // emits.
        viewModel.loadInsurance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as BaseNavigationActivity<*, *, *>).showToolbar()
        observeInsuranceData()
    }

    override fun screenName(): String? = screenName

    override val viewModel: PreauthorizeDetailViewModel by sharedViewModel()

    private fun observeInsuranceData() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and a recreated
        // view registers a new observer.
        viewModel.insuranceData.observe(viewLifecycleOwner, Observer<InsuranceData?> { insurance ->
            if (insurance != null) bindInsuranceData(insurance)
            // Runs for null too: the card keeps its previous content, but the selection listener
            // is still set.
            setupItemSelection()
        })
    }

    private fun bindInsuranceData(insurance: InsuranceData) {
        with(binding) {
            /// Title text field.
            value.text = insurance.title

            /// Caption items list.
            captionRows.forEach { container.removeView(it) }
            // Without clearing, the next bind would try to remove views already gone and the list
            // would keep growing.
            captionRows.clear()
            for (item: String in insurance.items) {
                // Each row is inflated without a parent and added by hand, so each item in
                // insurance.items yields exactly one row.
                ImageTextRowBinding.inflate(LayoutInflater.from(root.context))
                    .apply {
                        this.captionText.text = item
                        binding.container.addView(root)
                        captionRows.add(root)
                    }
            }

            /// Image insurance.
            if (insurance.image.url != null){
                // With a URL, Picasso loads it and shows the default mipmap if loading fails.
                // Without a URL, the same default is set directly.
                Picasso.get().load(insurance.image.url).apply {
                    error(InsuranceDefaults.image.mipmap)
                }.into(icon)
            }else icon.setImageResource(InsuranceDefaults.image.mipmap)

            /// URL.
            label.setOnClickListener {
                // If the fragment has no activity at tap time, the tap does nothing.
                lifecycleActivity?.let {
                    // The link comes from a fixed string resource, not from the insurance data.
                    openUrlInBrowser(it, getString(ProductDefaults.url.insurance))
                }
            }
        }
    }

    private fun setupItemSelection() {
        // Sends true only when the selected item is FilledStyle; any other style sends false.
        binding.mainButton.setOnItemSelected { item ->
            viewModel.onOfferInsuranceChanged(item is ButtonStyle.FilledStyle)
        }
    }
}
