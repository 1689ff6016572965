/*
 * Builds a list row from the view_movement_row layout and lets callers fill it through properties
 * whose setters write straight into the bound child views. The constructor inflates the layout,
 * binds the children, then reads optional XML attributes by assigning the same properties, so no
 * setter runs before the views are bound. The quantity text picks its color from its sign, the
 * settled state picks an icon and tint or hides it, and the category list picks one of five
 * layouts by its size.
 */
package com.teldelix.widgets.components.row

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.resources.R
import app.util2.ColorUtils
import app.uiutils.readStyledAttrs
import java.io.Serializable

/**
 * Renders a movement in a list.
 *
 * It shows an icon to the left, a title, a date, a quantity, a settled state icon and a list of categories.
 */
class MovementRowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var cvContainerIcon: CardView
    private lateinit var ivIcon: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvQuantity: TextView
    private lateinit var ivSettled: ImageView
    private lateinit var tvCategory1: TextView
    private lateinit var tvCategory2: TextView
    private lateinit var tvCategory3: TextView
    private lateinit var tvCategoryMore: TextView

    /**
     * Null hides the settled icon, while each non-null state shows its own drawable and tint.
     */
    var settledRow: SettledState? = null
        set(value) {
            field = value
            setSettledIcon(value)
        }

    /**
     * Initial values go straight into backing fields without running the setters, so the child
     * views show what the layout defines until a setter is called or an XML attribute is read.
     */
    var iconRow = R.drawable.ic_movement_row_placeholder
        set(value) {
            field = value
            ivIcon.setImageDrawable(ContextCompat.getDrawable(context, value))
        }

    /**
     * Tints the card behind the icon; the default comes from the context's divider color at
     * construction.
     */
    var iconBackgroundColor = ColorUtils.getDividerColor(context)
        set(value) {
            field = value
            cvContainerIcon.setCardBackgroundColor(value)
        }

    var titleRow = ""
        set(value) {
            field = value
            tvTitle.text = value
        }

    var dateRow = ""
        set(value) {
            field = value
            tvDate.text = value
        }

    /**
     * Setting the text also resets its color from the sign, so a color set through
     * quantityRowBlockColor is overwritten when quantityRow is assigned after it.
     */
    var quantityRow = ""
        set(value) {
            field = value
            tvQuantity.text = value
            setQuantityTextColor(value)
        }

    /**
     * Holds a color resource id, not a color value, and resolves it through the context on each
     * set.
     */
    var quantityRowBlockColor = R.color.movement_row_quantity_block
        set(value) {
            field = value
            tvQuantity.setTextColor(ContextCompat.getColor(context, value))
        }

    var categoriesRow: List<String> = emptyList()
        set(value) {
            field = value
            setCategoryViews(value)
        }

    /**
     * The layout must be inflated and the views bound before any property setter runs, since every
     * setter touches lateinit views; without attrs no setter runs here.
     */
    init {
        inflate(context, R.layout.view_movement_row, this)
        bindViews()
        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.MovementRowView) {
                // The attribute's drawable reference is handed to the setter as its resource id.
                iconRow = getResourceId(R.styleable.MovementRowView_iconRow, R.drawable.ic_movement_row_default)
                // Missing string attributes become empty strings, and assigning quantityRow here
                // also applies the quantity color.
                titleRow = getString(R.styleable.MovementRowView_titleRow).orEmpty()
                dateRow = getString(R.styleable.MovementRowView_dateRow).orEmpty()
                quantityRow = getString(R.styleable.MovementRowView_quantityRow).orEmpty()
            }
        }
    }

    /**
     * Picks a layout by list size; for example five categories show the first three at a fixed
     * width plus the extra indicator, and the last two are not displayed.
     */
    private fun setCategoryViews(categories: List<String>) {
        when {
            categories.isEmpty() -> hideCategories()
            categories.size == 1 -> showOneCategory(categories)
            categories.size == 2 -> showTwoCategories(categories)
            categories.size == 3 -> showThreeCategories(categories)
            else -> showCategoriesWithMore(categories)
        }
    }

    /**
     * Only a leading minus counts as negative: "-12.50" gets the disabled color, while "12.50" or
     * an empty string gets the positive color.
     */
    private fun setQuantityTextColor(quantity: String) {
        val color = when {
            quantity.startsWith("-") -> ColorUtils.getDisabledColor(context)
            else -> ContextCompat.getColor(context, R.color.movement_row_quantity_positive)
        }
        tvQuantity.setTextColor(color)
    }

    /**
     * SRC_IN keeps the drawable's shape and replaces its colors with the tint; the else branch is
     * reached only for null.
     */
    private fun setSettledIcon(status: SettledState?) {
        when (status) {
            SettledState.Settled -> {
                ivSettled.setImageDrawable(ContextCompat.getDrawable(ivSettled.context, R.drawable.ic_movement_row_settled))
                ivSettled.visibility = VISIBLE
                ivSettled.setColorFilter(ColorUtils.getHintColor(ivSettled.context), PorterDuff.Mode.SRC_IN)
            }
            SettledState.Unsettled -> {
                ivSettled.setImageDrawable(ContextCompat.getDrawable(ivSettled.context, R.drawable.ic_movement_row_unsettled))
                ivSettled.visibility = VISIBLE
                ivSettled.setColorFilter(ColorUtils.getDisabledColor(ivSettled.context), PorterDuff.Mode.SRC_IN)
            }
            else -> {
                ivSettled.visibility = GONE
            }
        }
    }

    private fun hideCategories() {
        tvCategory1.visibility = GONE
        tvCategory2.visibility = GONE
        tvCategory3.visibility = GONE
        tvCategoryMore.visibility = GONE
    }

    private fun showOneCategory(categories: List<String>) {
        tvCategory1.text = categories[0]
        tvCategory1.visibility = VISIBLE
        tvCategory2.visibility = GONE
        tvCategory3.visibility = GONE
        tvCategoryMore.visibility = GONE
    }

    private fun showThreeCategories(categories: List<String>) {
        tvCategory1.text = categories[0]
        tvCategory1.visibility = VISIBLE
        tvCategory2.text = categories[1]
        tvCategory2.visibility = VISIBLE
        tvCategory3.text = categories[2]
        tvCategory3.visibility = VISIBLE
        tvCategoryMore.visibility = GONE
    }

    /**
     * Reached only with more than three entries, so indexes 0 to 2 exist; the dimension is applied
     * as an exact pixel width to each of the three views.
     */
    private fun showCategoriesWithMore(categories: List<String>) {
        val minWidth = resources.getDimensionPixelSize(R.dimen.movement_row_category_width)
        tvCategory1.text = categories[0]
        tvCategory1.width = minWidth
        tvCategory1.visibility = VISIBLE
        tvCategory2.text = categories[1]
        tvCategory2.width = minWidth
        tvCategory2.visibility = VISIBLE
        tvCategory3.text = categories[2]
        tvCategory3.width = minWidth
        tvCategory3.visibility = VISIBLE
        tvCategoryMore.visibility = VISIBLE
    }

    private fun showTwoCategories(categories: List<String>) {
        tvCategory1.text = categories[0]
        tvCategory1.visibility = VISIBLE
        tvCategory2.text = categories[1]
        tvCategory2.visibility = VISIBLE
        tvCategory3.visibility = GONE
        tvCategoryMore.visibility = GONE
    }

    /**
     * Each id must resolve to a view of the declared type in the inflated layout, since the
     * lateinit fields are non-null.
     */
    private fun bindViews() {
        cvContainerIcon = findViewById(R.id.rowMovementContainerImageView)
        ivIcon = findViewById(R.id.rowMovementIconImageView)
        tvTitle = findViewById(R.id.rowMovementTextTextView)
        tvDate = findViewById(R.id.rowMovementDateTextView)
        tvQuantity = findViewById(R.id.rowMovementQuantityTextView)
        ivSettled = findViewById(R.id.rowMovementSettledImageView)
        tvCategory1 = findViewById(R.id.rowMovementCategory1View)
        tvCategory2 = findViewById(R.id.rowMovementCategory2View)
        tvCategory3 = findViewById(R.id.rowMovementCategory3View)
        tvCategoryMore = findViewById(R.id.rowMovementCategoryMoreView)
    }

    /**
     * Serializable, so a state can be written with Java serialization; the absence of a state is
     * expressed by a null property, not a third subtype.
     */
    sealed class SettledState : Serializable {
        object Settled : SettledState()
        object Unsettled : SettledState()
    }

}
