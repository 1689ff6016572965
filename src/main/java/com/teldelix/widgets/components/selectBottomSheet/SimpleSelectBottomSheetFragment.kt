/*
 * Shows the items passed in the fragment arguments under "ARG_SELECT_BOTTOM_SHEET_ITEMS" as a list
 * in a bottom sheet, and hands back the adapter's selection as a navigation result under
 * "ITEM_SELECTED". onCreateView inflates the binding, and onViewCreated then builds the list from
 * it. If the arguments, the item list or the RecyclerView is missing, no adapter is set and the
 * sheet shows nothing to pick.
 */
package com.teldelix.widgets.components.selectBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBottomSheetFragment
import com.teldelix.widgets.components.selectBottomSheet.model.ItemSelectBottomSheetVO
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import common.FragmentBottomSheetSelectBinding
import ui.selectbottomsheet.ItemSelectBottomSheetAdapter
import app.util2.NavigationResultUtils

class SimpleSelectBottomSheetFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FragmentBottomSheetSelectBinding

    /**
     * Read once, on first access. It is null when there are no arguments or the key is absent.
     */
    private val items: List<ItemSelectBottomSheetVO>? by lazy {
        arguments?.getParcelableArrayList<ItemSelectBottomSheetVO>("ARG_SELECT_BOTTOM_SHEET_ITEMS")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding exposes recyclerView as nullable, so a layout without it leaves the sheet
        // empty instead of crashing.
        binding.recyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            items?.let { itemList ->
                recycler.adapter = ItemSelectBottomSheetAdapter(itemList) {
                    // The sheet is dismissed first. The result is sent only when the host is a
                    // BaseNavigationActivity, so under any other host a selection just closes the
                    // sheet.
                    dismiss()
                    val activity = activity as? BaseNavigationActivity<*, *, *>
                    if (activity != null) {
                        // The result is aimed at the activity's navHostFragmentId, so whoever
                        // reads "ITEM_SELECTED" must use the same nav host.
                        NavigationResultUtils.setNavigationResult(
                            activity, it, "ITEM_SELECTED", activity.navHostFragmentId
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
