package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.Group

/**
 * The receipt detail's binding under the name ReceiptDetailFragment uses: the account mapper binds
 * fragment_receipt_detail as MovementDetailBinding (bottom view, toolbar, tags, date text, header,
 * date group and the domiciliation view).
 */
typealias FragmentReceiptDetailBinding = app.databinding4.MovementDetailBinding

/** The header's date text and the group that holds it. */
val FragmentReceiptDetailBinding.movementDetailDateText: TextView get() = titleText
val FragmentReceiptDetailBinding.movementDetailHeaderDateGroup: Group get() = group
