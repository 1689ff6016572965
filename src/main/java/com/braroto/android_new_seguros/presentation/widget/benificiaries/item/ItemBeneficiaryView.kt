/*
 * Shows one beneficiary row, with the name as text and an avatar built from the same string.
 * Assigning beneficiary redraws both at once through its setter.
 */
package com.braroto.android_new_seguros.presentation.widget.benificiaries.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import databinding.ViewItemBeneficiaryBinding

class ItemBeneficiaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewItemBeneficiaryBinding = ViewItemBeneficiaryBinding.inflate(
        LayoutInflater.from(context), this
    )

    var beneficiary: String = ""
        set(value) {
            field = value
            // Redrawing here keeps the text and the avatar in step with the stored name on every
            // assignment.
            refreshViews()
        }

    fun refreshViews() = with(binding) {
        itemAccountText.text = beneficiary
        avatar.contactVO = ContactVO(beneficiary)
    }
}
