package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * A direct debit's detail (DirectDebitsDetailFragment) under the name the screen imports: it is
 * [app.databinding4.MainScreenBinding] (collapsing toolbar, two cards with their lists, the header
 * image and logo, the action button, the scroll view, the tag and seven texts). The screen's names
 * for its views, by type and order: the header's title and date, the holder's label and name, the
 * lists' titles and the empty state's text and image.
 */
typealias FragmentDirectDebitDetailBinding = app.databinding4.MainScreenBinding

val FragmentDirectDebitDetailBinding.tvTitle: TextView get() = titleView
val FragmentDirectDebitDetailBinding.tvDate: TextView get() = dateView
val FragmentDirectDebitDetailBinding.tvTitleLeft: TextView get() = captionView
val FragmentDirectDebitDetailBinding.tvName: TextView get() = valueView
val FragmentDirectDebitDetailBinding.ivUser: ImageView get() = logoView
val FragmentDirectDebitDetailBinding.titleList: TextView get() = subtitleView
val FragmentDirectDebitDetailBinding.titleListReturned: TextView get() = amountView
val FragmentDirectDebitDetailBinding.cvReceipt: CardView get() = cardView
val FragmentDirectDebitDetailBinding.cvReturnReceipt: CardView get() = secondaryCardView
val FragmentDirectDebitDetailBinding.imageEmpty: ImageView get() = imageView
val FragmentDirectDebitDetailBinding.textEmpty: TextView get() = statusView
