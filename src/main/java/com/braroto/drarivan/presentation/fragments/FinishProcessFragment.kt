/*
 * Shows a completion screen whose image and texts come from a FinishProcessVO passed in the
 * fragment arguments. The view binding is inflated in onCreateView and filled in onViewCreated,
 * which runs later and relies on it being set. The single action button closes the hosting
 * activity when that activity is a BaseNavigationActivity.
 */
package com.braroto.drarivan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import app.databinding8.ScrollButtonBinding as FragmentFinishProcessBinding
import com.braroto.drarivan.presentation.model.presentation.FinishProcessVO
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import koin.viewmodel.ViewModelExtKt
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import selrelio.viewmodel.SessionAwareViewModel

class FinishProcessFragment : BaseFragment2<SessionAwareViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {


    private val processViewModel: SessionAwareViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelExtKt.getViewModel(
            this@FinishProcessFragment,
            SessionAwareViewModel::class,
            null,
            null
        )
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFinishProcessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFinishProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val viewModel: SessionAwareViewModel get() = processViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present and be a FinishProcessVO, because the plain cast throws on
        // null or on any other type.
        bindFinishProcess(arguments?.getSerializable("FinishProcessFragment.FINISH_PROCESS") as FinishProcessVO)
    }

    /**
     * image is used as a drawable resource id and the three text fields as string resource ids,
     * resolved through getString.
     */
    private fun bindFinishProcess(finishProcessVO: FinishProcessVO) {
        binding.apply {
            imageLogo.setImageResource(finishProcessVO.image)
            textSubtitle.text = getString(finishProcessVO.description)
            tvTitle.text = getString(finishProcessVO.title)
            buttonAction.text = getString(finishProcessVO.buttonText)
            buttonAction.setOnClickListener {
                (lifecycleActivity as? BaseNavigationActivity<*, *, *>)?.finish()
            }
        }
    }
}
