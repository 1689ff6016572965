/*
 * Inflates its layout through ViewBinding and holds the same activity-scoped
 * AccountOwnershipViewModel that BicSwiftInfoFragment uses. It registers no observers or
 * listeners, so the layout is shown as inflated.
 */
package app.accounts.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.AccountOwnershipViewModel
import app.databinding4.ViewBinding
import app.ui.base.BaseFragment2
import app.action.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PersonalizeInfoFragment : BaseFragment2<AccountOwnershipViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    override val viewModel: AccountOwnershipViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
