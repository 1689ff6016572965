package app.mapping6

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.InstalmentScreenBinding

/*
 * A pocket row's views (viewholder_pocket_item, built as InstalmentSelectorBinding) under the names
 * the pocket list reads them by: the payment type's icon and title and the instalment options'
 * container.
 */
internal val InstalmentScreenBinding.ivQuaviRa: ImageView
    get() = icon

internal val InstalmentScreenBinding.titleTVQuaviRa: TextView
    get() = label

internal val InstalmentScreenBinding.instalmentsContainer: ConstraintLayout
    get() = contentLayout
