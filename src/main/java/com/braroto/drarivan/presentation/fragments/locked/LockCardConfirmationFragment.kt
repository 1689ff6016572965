/*
 * Shows the result screen after a card lock and records an analytics event on start. The title,
 * subtitle and link text come from the view model's screenState. The link's click target follows
 * isLocked: true opens the online link, false opens the phone link, and in both cases
 * showLockDoubt is called afterwards. A filled main-button selection asks the shared view model to
 * clear its card cache.
 */
package com.braroto.drarivan.presentation.fragments.locked

import app.action.BaseViewModel
import analytics.tracking.AnalyticsMetric
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.databinding8.AbstractMainButtonTextBinding as FragmentLockCardConfirmBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.StringResources
import app.card.screens.CardScreenMapper
import app.ui.colors.ButtonStyle
import selrelio.viewmodel.LockCardState
import selrelio.viewmodel.LockCardViewModel

class LockCardConfirmationFragment : BaseFragment2<LockCardViewModel, LockCardState, BaseViewModel.UiEvent>() {

    override val mViewModel by sharedViewModel<LockCardViewModel>()
    override val screenName: String = "BloqueoTarjetaOK"

    private lateinit var binding: FragmentLockCardConfirmBinding

    override fun onStart() {
        super.onStart()
        // Nothing is logged when mapBlockRequest returns null for this tag.
        CardScreenMapper.mapBlockRequest("tarjeta_bloqueo_completado")?.let {
            mViewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLockCardConfirmBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here, after onCreateView has assigned binding. They use
        // viewLifecycleOwner, so they stop when the view is destroyed.
        bindViewModelStates()

        binding.mainButton.onItemSelected = { result ->
            if (result is ButtonStyle.FilledStyle) {
                mViewModel.clearCardsCache()
            }
        }
    }

    private fun bindViewModelStates() {
        // Each emission carries three string resource ids: labelRes fills the title, startRes the
        // subtitle and endRes the link text.
        mViewModel.screenState.observe(viewLifecycleOwner) { layoutType ->
            binding.tvTitle.text = getString(layoutType.labelRes)
            binding.textSubtitle.text = getString(layoutType.startRes)
            binding.tvLinkLock.text = getString(layoutType.endRes)
        }

        // The link opens a different page depending on the lock state
        mViewModel.isLocked.observe(viewLifecycleOwner) { isOnline ->
            if (isOnline) {
                // setOnClickListener replaces any earlier listener, so after several isLocked
                // emissions only the latest value decides which link opens.
                binding.tvLinkLock.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(StringResources.lockCardOnlineLink))
                    )
                    // If no app can handle the view intent, the exception is swallowed and the
                    // click still goes on to showLockDoubt.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on the device can open the online link.
                    }
                    mViewModel.showLockDoubt()
                }
            } else {
                binding.tvLinkLock.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(StringResources.lockCardPhoneLink))
                    )
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on the device can open the phone link.
                    }
                    mViewModel.showLockDoubt()
                }
            }
        }
    }
}
