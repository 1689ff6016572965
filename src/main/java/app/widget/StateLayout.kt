/*
 * Base for views that inflate a given layout into themselves and then hand setup to subclass
 * hooks. Each constructor stores the layout's styleable array and any attribute set, then init
 * reads the styled attributes into a and calls setupViews, bindListeners and setupStyles in that
 * order. Assigning state calls applyOnState or applyOffState. The initial OffState is assigned
 * without the setter, so applyOffState does not run during construction.
 */
package app.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

abstract class StateLayout : ConstraintLayout {
    var attrs: AttributeSet? = null
    var a: TypedArray? = null
    var styleable: IntArray? = null
    /**
     * Stays 0 unless the three-style constructor supplies a value, which it assigns before init so
     * obtainTypedArray can use it.
     */
    private var defStyleAttr: Int = 0

    var state: ViewState = ViewState.OffState
        set(value) {
            field = value
            setViewState(viewState = field)
        }

    constructor(
        context: Context,
        @LayoutRes layoutResId: Int,
        styleable: IntArray
    ) : super(context) {
        // No attribute set is stored here, so the styled attributes come only from the theme.
        inflateLayout(layoutResId)
        storeStyleable(styleable)
        init()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        @LayoutRes layoutResId: Int,
        styleable: IntArray
    ) : super(context, attributeSet) {
        inflateLayout(layoutResId)
        storeStyleable(styleable)
        storeAttrs(attributeSet)
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        @LayoutRes layoutResId: Int,
        styleable: IntArray
    ) : super(context, attrs, defStyleAttr) {
        inflateLayout(layoutResId)
        storeStyleable(styleable)
        storeAttrs(attrs)
        this.defStyleAttr = defStyleAttr
        init()
    }

    /**
     * A value other than OnState or OffState would change nothing.
     */
    private fun setViewState(viewState: ViewState) {
        if (viewState == ViewState.OnState) {
            applyOnState()
        } else if (viewState == ViewState.OffState) {
            applyOffState()
        }
    }

    fun storeAttrs(attrs: AttributeSet?) {
        this.attrs = attrs
    }

    fun inflateLayout(@LayoutRes layoutResId: Int) {
        LayoutInflater.from(context)
            .inflate(layoutResId, this, true)
    }

    fun storeStyleable(styleable: IntArray) {
        this.styleable = styleable
    }

    fun obtainTypedArray() {
        // Needs styleable set first; every constructor stores it before calling init.
        this.a =
            context.theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
    }

    /**
     * These hooks run inside the constructor, before a subclass's own property initializers run,
     * so those fields are not yet set inside the hooks.
     */
    fun init() {
        obtainTypedArray()
        setupViews()
        bindListeners()
        setupStyles()
    }

    abstract fun setupViews()

    abstract fun bindListeners()

    abstract fun setupStyles()

    abstract fun applyOnState()

    abstract fun applyOffState()
}
