/*
 * Bottom sheet that lets the user pick a pocket from a transferable account. It filters the
 * account's pocket list by direction and shows it with the current choice highlighted. Each tap is
 * written into the account's preSelectedPocket, an object the caller also holds. On dismissal it
 * calls onBackPressed if the container was tapped, and otherwise reports the stored pocket through
 * onSelectedPocket.
 */
package app.enumswitch

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.ListScreenBinding
import app.mapping6.PocketItemsAdapter
import app.transfer2.FeeType
import pocket.Pocket
import app.transfer2.TransferableAccount
import app.ui.base.BaseBottomSheetFragment
import strings.StringRes

/**
 * Every parameter has a default, so that the system can recreate the sheet. A recreated sheet has
 * none of its caller's values and closes itself.
 */
class QuaviRaSheet(
    private val transferableVO: TransferableAccount = TransferableAccount(),
    private val isEndMonth: Boolean = false,
    private val onSelectedPocket: (Pocket) -> Unit = {},
    private val onBackPressed: () -> Unit = {}
) : BaseBottomSheetFragment() {

    private lateinit var binding: ListScreenBinding

    // Fallback highlight: the first pocket paid by FeeType.EndMonth, or null when the list is
    // missing or has no such pocket.
    private var selectedPocket: Pocket? = null

    var confirmed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding
            .inflate(LayoutInflater.from(context), container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        selectedPocket = transferableVO.quaviRaList?.firstOrNull {
            it.methodOfPayment == FeeType.EndMonth
        }

        // A pocket the caller chose earlier wins, and the EndMonth pocket fills in only when none
        // is set.
        if (transferableVO.preSelectedPocket == null) {
            transferableVO.preSelectedPocket = selectedPocket
        }

        setupViews()
    }

    override fun onDestroyView() = super.onDestroyView()

    // Every close path ends here. An icon tap, an item selection, back or a swipe leaves confirmed
    // false, so the stored pocket is reported.
    override fun onDismiss(dialog: DialogInterface) {
        if (confirmed) {
            onBackPressed()
        } else {
            transferableVO.preSelectedPocket?.let { onSelectedPocket(it) }
        }
        super.onDismiss(dialog)
    }

    private fun setupViews() {
        binding.title.text = getString(if (isEndMonth) StringRes.titleEndMonth else StringRes.titleStartMonth)
        binding.container.setOnClickListener {
            confirmed = true
            dismiss()
        }
        binding.icon.setOnClickListener {
            dismiss()
        }

        setupPocketList()
    }

    private fun setupPocketList() {
        // For end of month it keeps pockets usable as a transfer origin, otherwise those usable as
        // a destination, and a null list gives an empty adapter.
        val pockets = transferableVO.quaviRaList?.filter {
            if (isEndMonth) {
                it.originTransfer
            }else {
                it.destinationTransfer
            }
        } ?: emptyList()

        PocketItemsAdapter(
            items = pockets,
            selectedPocket = transferableVO.preSelectedPocket ?: selectedPocket,
            onSelectedItem = { selectedPocket ->
                transferableVO.preSelectedPocket = selectedPocket
                Handler().postDelayed({
                    dismiss()
                }, 300)
            }).also {
            binding.list.apply {
                adapter = it
                layoutManager = LinearLayoutManager(binding.list.context)
            }
        }
    }
}
