/*
 * Wraps the inflated purchases-movement screen so the fragment reaches its views as typed fields
 * instead of repeated lookups. The companion inflate builds the whole tree once and finds each
 * top-level view by id on the root. It passes the two header containers to HeaderLayout and
 * HeaderInfoLayout, which look up their own children inside those containers. Every lookup happens
 * during inflate, so the fields are ready as soon as the binding exists.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.braroto.bancamovil.particulares.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.teldelix.widgets.components.slider.SliderLimitSelectorView

/**
 * Binding of fragment_renra_tra_movements (RenraTraMovementsFragment): the app bar with the card's
 * header (instalment, amounts, the instalments slider) and the collapsed header info, the
 * statement switch, the purchases list with its empty and loading states, and continue.
 */
class FragmentRenraTraMovementsBinding private constructor(
    val root: ConstraintLayout,
    val toolbar: Toolbar,
    val toolbarTitle: TextView,
    val appBar: AppBarLayout,
    val headerLayout: HeaderLayout,
    val headerInfoLayout: HeaderInfoLayout,
    val scroll: NestedScrollView,
    val btnChangeExtract: Button,
    val buyListSelector: RecyclerView,
    val emptyBuyListContainer: View,
    val skeletonBuyList: ShimmerFrameLayout,
    val btnContinue: Button
) {
    /** The card's header: its picture, name and available amount, the instalment and its panels. */
    class HeaderLayout(root: View) {
        /**
         * Each lookup here searches only the header container passed in, not the screen root, so
         * these ids only need to be unique inside that container. Assigning the result to a
         * non-null type makes Kotlin check it, so an id missing from the container throws
         * NullPointerException while the binding is built.
         */
        val cardImage: ImageView = root.findViewById(R.id.cardImage)
        val tvCardName: TextView = root.findViewById(R.id.tvCardName)
        val tvCardAvailable: TextView = root.findViewById(R.id.tvCardAvailable)
        val quotasContainer: View = root.findViewById(R.id.quotasContainer)
        val tvCuote: TextView = root.findViewById(R.id.tvCuote)
        val tvAmount: TextView = root.findViewById(R.id.tvAmount)
        val tvTypeFee: TextView = root.findViewById(R.id.tvTypeFee)
        val installmentGroupDefault: View = root.findViewById(R.id.installmentGroupDefault)
        val tvInitialAmountValue: TextView = root.findViewById(R.id.tvInitialAmountValue)
        val tvFeesValue: TextView = root.findViewById(R.id.tvFeesValue)
        val btnEditPayment: Button = root.findViewById(R.id.btnEditPayment)
        val installmentGroupEdition: View = root.findViewById(R.id.installmentGroupEdition)
        val sliderLimitSelector: SliderLimitSelectorView = root.findViewById(R.id.sliderLimitSelector)
    }

    /** The header's line shown once the app bar collapses. */
    class HeaderInfoLayout(val root: View) {
        /**
         * Like HeaderLayout, it searches only within its own container, but it also keeps that
         * container as root.
         */
        val infoContainer: View = root.findViewById(R.id.infoContainer)
        val title: TextView = root.findViewById(R.id.title)
        val infoValue: TextView = root.findViewById(R.id.infoValue)
    }

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentRenraTraMovementsBinding {
            // The view is inflated with no parent and is not attached, so the caller must add root
            // to a container itself. The cast requires the layout's top view to be a
            // ConstraintLayout, or it throws ClassCastException.
            val root = inflater.inflate(R.layout.fragment_renra_tra_movements, null, false) as ConstraintLayout
            return FragmentRenraTraMovementsBinding(
                root, root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbarTitle), root.findViewById(R.id.appBar),
                HeaderLayout(root.findViewById(R.id.headerLayout)), HeaderInfoLayout(root.findViewById(R.id.headerInfoLayout)),
                root.findViewById(R.id.scroll), root.findViewById(R.id.btnChangeExtract), root.findViewById(R.id.buyListSelector),
                root.findViewById(R.id.emptyBuyListContainer), root.findViewById(R.id.skeletonBuyList), root.findViewById(R.id.btnContinue)
            )
        }
    }
}
