package coverage.bottomsheet

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding2.HeaderBinding
import ui.binding2.IconLabelBinding

/*
 * The management sheet's card and header views under the names the sheet reads: a card
 * (HeaderBinding) is its root, icon and label; the header row (IconLabelBinding) likewise.
 */
internal val HeaderBinding.cardView: ConstraintLayout get() = rootView
internal val HeaderBinding.subtitle: TextView get() = labelText

internal val IconLabelBinding.root: ConstraintLayout get() = rootView
internal val IconLabelBinding.icon: ImageView get() = labelIcon
internal val IconLabelBinding.nameTextView: TextView get() = labelText
