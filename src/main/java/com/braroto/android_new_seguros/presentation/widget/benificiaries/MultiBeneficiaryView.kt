/*
 * Shows up to three beneficiary names in fixed item slots, an add group while fewer than three are
 * set, and a title that switches between a beneficiary list and a legal text. setBeneficiaries
 * stores the list, then refreshes the add group and the slots from it. Slots with a null or empty
 * name are hidden. setMode picks the display, and only beneficiary mode attaches the add click
 * listener.
 */
package com.braroto.android_new_seguros.presentation.widget.benificiaries

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import appres.AppStrings
import com.braroto.android_new_seguros.presentation.widget.benificiaries.item.ItemBeneficiaryView
import databinding.ViewMultiBeneficiaryBinding
import viewutils.visibilityOf

class MultiBeneficiaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMultiBeneficiaryBinding = ViewMultiBeneficiaryBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * The three slots come from the layout; maxBeneficiaries must not exceed this list's size, or
     * itemViews[i] throws.
     */
    private val itemViews = listOf(
        binding.itemBeneficiary1, binding.itemBeneficiary2, binding.itemBeneficiary3
    )

    private val maxBeneficiaries = 3

    private var beneficiaries: List<String>? = null

    var onAddClicked = { }

    fun setBeneficiaries(beneficiaries: List<String>) {
        this.beneficiaries = beneficiaries
        updateAddButton()
        updateItems()
    }

    fun updateItems() {
        // The range 0..3 includes 3, and the guard skips it, so each of the three slots is bound
        // once; with five names, only the first three appear.
        for (i in 0..maxBeneficiaries) {
            if (i < maxBeneficiaries) {
                // getOrNull gives null past the list end. With one name, slots 2 and 3 get null
                // and are hidden. Before any list is set, every slot gets null.
                bindItem(itemViews[i], beneficiaries?.getOrNull(i))
            }
        }
    }

    fun updateAddButton() {
        // Until a list is set, the add group keeps whatever visibility it already has.
        val beneficiaries = beneficiaries ?: return
        // With two names the add group shows; with three or more it is hidden.
        binding.groupAdd.visibility = visibilityOf(beneficiaries.size < maxBeneficiaries)
    }

    fun showBeneficiaryMode() {
        with(binding) {
            title.setText(context.getString(AppStrings.beneficiaryModeTitle))
            legalText.visibility = View.GONE
            groupBeneficiary.visibility = View.VISIBLE
            // The lambda reads onAddClicked at click time, so reassigning the property later still
            // takes effect.
            groupAdd.setOnClickListener { onAddClicked() }
        }
    }

    fun showLegalMode() {
        with(binding) {
            title.setText(context.getString(AppStrings.legalModeTitle))
            legalText.visibility = View.VISIBLE
            groupBeneficiary.visibility = View.GONE
        }
    }

    fun bindItem(itemBeneficiaryView: ItemBeneficiaryView, beneficiary: String?) {
        with(itemBeneficiaryView) {
            // An empty string hides the slot just as null does.
            visibility = visibilityOf(!beneficiary.isNullOrEmpty())
            this.beneficiary = beneficiary ?: ""
        }
    }

    fun setMode(mode: Mode) = when (mode) {
        Mode.LEGAL -> showLegalMode()
        Mode.BENEFICIARY -> showBeneficiaryMode()
        else -> {
        }
    }

    enum class Mode {
        LEGAL,
        BENEFICIARY,
    }
}
