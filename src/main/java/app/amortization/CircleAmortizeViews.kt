package app.amortization

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding8.CircleAmortizeBaseBinding
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView
import com.teldelix.widgets.components.mainButton.MainButtonView

// The views of the circle_amortize binding under the names the amortization sheet reads them by.

/** The sheet's title. */
internal val CircleAmortizeBaseBinding.tvTitleBottomSheet: TextView get() = descriptionText

/** The close icon. */
internal val CircleAmortizeBaseBinding.ivClose: ImageView get() = badgeView

/** The amount dial. */
internal val CircleAmortizeBaseBinding.circleInputAmortizeView: CircleInputAmortizeView get() = circleInput

/** The continue button. */
internal val CircleAmortizeBaseBinding.btnContinue: MainButtonView get() = mainButton

/** The block that shows the outcome: icon, title and subtitle. */
internal val CircleAmortizeBaseBinding.groupStates: View get() = contentLayout

/** The outcome's title. */
internal val CircleAmortizeBaseBinding.tvTitle: TextView get() = titleText

/** The outcome's subtitle. */
internal val CircleAmortizeBaseBinding.tvSubtitle: TextView get() = subtitleText

/** The loading row. */
internal val CircleAmortizeBaseBinding.llLoading: LinearLayout get() = rowLayout
