/*
 * A bottom sheet that shows a titled list of coverages, each of which can be switched on or off.
 * Each toggle in the list is passed straight to the caller's `onCoverageStateChange` lambda as a
 * position and a new state. The caller can later push a refreshed `MiniStatus` back into one row
 * by position through `updateCoverage`. The binding is inflated in `onCreateView`, and the views
 * are filled in `onViewCreated` once the dialog has been forced to its expanded state.
 */
package coverage.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import alert.coverage.CoverageList
import alert.coverage.MiniStatus
import app.ui.base.BaseBottomSheetFragment
import com.braroto.android_new_seguros.R
import com.braroto.android_new_seguros.presentation.widget.coverageonoff.CoverageOnOffListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.binding.BottomSheetCoverageListBinding

class CoverageOnOffBottomSheet(
    private val coveragesOnOffBottomSheetVO: CoverageList,
    private val onCoverageStateChange: (position: Int, isEnabled: Boolean) -> Unit,
) : BaseBottomSheetFragment() {

    private lateinit var binding: BottomSheetCoverageListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = BottomSheetCoverageListBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun setupViews() = with(binding) {
        // `type` is used as a string resource id, so the title text comes from resources rather
        // than from the data.
        tvTitle.setText(getString(coveragesOnOffBottomSheetVO.type))
        iconImage.setOnClickListener { dismiss() }

        // The list reports each toggle as (position, isEnabled), and that pair goes unchanged to
        // the constructor lambda.
        coverageList.addCoverages(coverages = coveragesOnOffBottomSheetVO.coveragesList, onCoverageStateChanged = onCoverageStateChange)
    }

    /**
     * This looks the list up by id in the current view, so `requireView` throws if it is called
     * before the view exists or after it is destroyed.
     */
    fun updateCoverage(updatedCoverageVO: MiniStatus, position: Int) {
        requireView().findViewById<CoverageOnOffListView>(R.id.coverageOnOffListView)
            .updateCoverage(updatedCoverageVO, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
