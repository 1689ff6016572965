/*
 * Shows four transfer-destination options in a data-bound layout tied to a SendMoneyViewModel
 * shared across the hosting activity. onCreateView inflates the binding and gives it the view
 * model and the view lifecycle owner. onViewCreated then looks up each SendMoneyItem by id and
 * sets its title, description, circle background, icon and ripple color from resources.
 */
package sendmoney.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.sendmoney.R
import app.sendmoney.databinding.FragmentSendMoneyBinding
import app.ui.base.BaseFragment
import com.braroto.sendmoney.presentation.common.widget.SendMoneyItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sendmoney.presentation.viewmodel.SendMoneyViewModel

internal class SendMoneyOwnAccountsFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments in the same activity
     * get the same instance.
     */
    private val viewModel: SendMoneyViewModel by sharedViewModel()

    /**
     * Looked up from the current view on every read, so it is null while no view exists.
     */
    private val ownAccountsItem: SendMoneyItem?
        get() = view?.findViewById(R.id.ownAccountsItem)
    /**
     * Like ownAccountsItem, these getters repeat the lookup on each read. The ?.apply blocks below
     * read each one once and skip the setup if that id is missing from the layout.
     */
    private val bankPersonItem: SendMoneyItem?
        get() = view?.findViewById(R.id.bankPersonItem)
    private val ixviRexItem: SendMoneyItem?
        get() = view?.findViewById(R.id.ixviRexItem)
    private val sytezaItem: SendMoneyItem?
        get() = view?.findViewById(R.id.sytezaItem)

    companion object {
        // No arguments bundle is set, because everything shown comes from resources and the shared
        // view model.
        fun newInstance() = SendMoneyOwnAccountsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSendMoneyBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_send_money, container, false)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner rather than the fragment ties lifecycle-aware binding updates
        // to the view. They stop when the view is destroyed, even if the fragment instance lives
        // on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The items are found through the fragment's view, which is only set after onCreateView
        // returns, so this setup cannot move into onCreateView.
        ownAccountsItem?.apply {
            title = getString(R.string.tt_transfer_receiver_type)
            description = getString(R.string.tt_transfer_receiver_type_desc)
            highlightBackground = ContextCompat.getDrawable(
                context,
                R.drawable.bg_circle_own_accounts
            )
            icon = ContextCompat.getDrawable(
                context,
                R.drawable.ic_transferency_to_own_account
            )
            // Inside apply, context belongs to the SendMoneyItem view, while getString above still
            // resolves on the fragment.
            setRippleColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.yellow))
            )
        }

        bankPersonItem?.apply {
            title = getString(R.string.tt_transfer_receiver_type_contacts)
            description = getString(R.string.tt_transfer_receiver_type_contacts_desc)
            highlightBackground = ContextCompat.getDrawable(
                context,
                R.drawable.bg_circle_bank_person
            )
            icon = ContextCompat.getDrawable(context, R.drawable.ic_user_pending)
            setRippleColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pink))
            )
        }
        ixviRexItem?.apply {
            title = getString(R.string.tt_transfer_receiver_type_hal_cash)
            description = getString(R.string.tt_transfer_receiver_type_hal_cash_desc)
            highlightBackground = ContextCompat.getDrawable(
                context,
                R.drawable.bg_circle_hal_cash
            )
            icon = ContextCompat.getDrawable(context, R.drawable.ic_hal_cash)
            setRippleColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.salmon))
            )
        }
        sytezaItem?.apply {
            title = getString(R.string.tt_transfer_receiver_type_syteza)
            description = getString(R.string.tt_transfer_receiver_type_syteza_desc)
            highlightBackground = ContextCompat.getDrawable(
                context,
                R.drawable.bg_circle_syteza
            )
            icon = ContextCompat.getDrawable(context, R.drawable.ic_syteza)
            setRippleColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green))
            )
        }
    }

    /**
     * Only delegates to the superclass. The item getters keep no references, so nothing needs
     * clearing when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
