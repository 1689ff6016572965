/*
 * Builds a vertical bar of Material buttons: a main button and, for ButtonType.TOP_LINK, a
 * centered link button above it. Setting buttonsType creates fresh buttons from mainButtonStyle
 * and rebuilds the children. The other properties then push text, visibility, enabled state and
 * click handlers onto whichever buttons exist at that moment. init reads attributes in a fixed
 * order: style, then type, then the values that need the buttons.
 */
package com.teldelix.widgets.components.mainButton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import app.resources.R
import app.ui.colors.ButtonStyle
import app.ui.colors.ButtonType
import app.ui.colors.TextColor
import app.util2.VisibilityUtils
import app.util2.readStyledAttrs
import com.google.android.material.button.MaterialButton

class MainButtonView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The form a layout inflates it by. */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A new instance replaces this on every buttonsType assignment. In init that happens only when
     * attrs is non-null, and every setter below that touches it needs it set.
     */
    lateinit var btnMainButton: MaterialButton
    /**
     * Non-null only while buttonsType is TOP_LINK; setters using it leave the view untouched when
     * it is null.
     */
    private var topLinkButton: MaterialButton? = null
    /**
     * Gets FilledStyle from the main button and OutlinedStyle from the top link, read at click
     * time. The JvmName below keeps the function apart from this property's generated setter,
     * which has the same JVM signature.
     */
    var onItemSelected: ((ButtonStyle) -> Unit)? = null

    /** Sets [onItemSelected], in the call form of the screens that pass it as a trailing lambda. */
    @JvmName("setOnItemSelectedListener")
    fun setOnItemSelected(listener: (ButtonStyle) -> Unit) {
        onItemSelected = listener
    }

    var onClickButton: (() -> Unit)? = null
        set(value) {
            field = value
            // Replaces the listener from createMainButton, so onItemSelected stops firing for the
            // main button, even when the new value is null.
            btnMainButton.setOnClickListener{
                onClickButton?.invoke()
            }
        }

    var onClickTopLink: (() -> Unit)? = null
        set(value) {
            field = value
            // Attached only if the top link exists now; a top link built later keeps the
            // onItemSelected listener.
            topLinkButton?.setOnClickListener {
                onClickTopLink?.invoke()
            }
        }

    var buttonsType: ButtonType = ButtonType.DEFAULT_BUTTON
        set(value) {
            field = value
            // New buttons carry only mainButtonStyle and the onItemSelected listeners, so text,
            // visibility, enabled state and click handlers set earlier must be applied again.
            createMainButton()
            if (value == ButtonType.TOP_LINK) {
                createTopLinkButton()
            } else {
                topLinkButton = null
            }
            addButtonsToLayout()
        }

    // Style attribute used when the main button is created
    private var mainButtonStyle: Int = R.attr.mainStyle


    var mainButtonText: String = ""
        set(value) {
            field = value
            btnMainButton.text = value
        }

    /** Sets [mainButtonText], in the call form of the screens that call it as a function. */
    @JvmName("setMainButtonTextValue")
    fun setMainButtonText(text: String) {
        mainButtonText = text
    }

    var topLinkText: String = ""
        set(value) {
            field = value
            topLinkButton?.text = value
        }

    var mainButtonVisibility: Boolean = true
        set(value) {
            field = value
            btnMainButton.visibility = VisibilityUtils.visibleOrGone(value)
        }

    var mainButtonIsEnable: Boolean = true
        set(value) {
            field = value
            btnMainButton.isEnabled = value
        }


    /** [mainButtonIsEnable] in the setter form that some screens call. */
    @JvmName("enableMainButton")
    fun setMainButtonIsEnable(enable: Boolean) {
        mainButtonIsEnable = enable
    }

    /** [onClickButton] in the setter form that some screens call. */
    @JvmName("listenMainButton")
    fun setOnClickButton(listener: () -> Unit) {
        onClickButton = listener
    }

    /** [onClickTopLink] in the setter form that some screens call. */
    @JvmName("listenTopLink")
    fun setOnClickTopLink(listener: () -> Unit) {
        onClickTopLink = listener
    }

    var topLinkVisibility: Boolean = true
        set(value) {
            field = value
            topLinkButton?.visibility = VisibilityUtils.visibleOrGone(value)
        }


    /**
     * Writes the same isEnabled as mainButtonIsEnable; the backing fields are separate, so the
     * button shows whichever was assigned last.
     */
    var mainEnable: Boolean = true
        set(value) {
            field = value
            btnMainButton.isEnabled = value
        }

    /** [mainEnable] in the setter form that some screens call. */
    @JvmName("enableMain")
    fun setMainEnable(enable: Boolean) {
        mainEnable = enable
    }

    private fun setMainButtonStyle(value: TextColor) {
        // Only buttons created afterwards use this; init calls it before buttonsType so the first
        // main button gets it.
        mainButtonStyle = when (value) {
            TextColor.MAIN -> R.attr.mainStyle
            TextColor.HIGHLIGHT -> R.attr.highlightStyle
            TextColor.RED -> R.attr.redStyle
            TextColor.WHITE -> R.attr.whiteStyle
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        if (attrs != null) {
            context.readStyledAttrs(
                attrs,
                R.styleable.MainButtonView
            ) {
                // The stored int is matched against enum ordinals; a value matching none, such as
                // -1, falls back to MAIN.
                this@MainButtonView.setMainButtonStyle(
                    when (it.getInt(R.styleable.MainButtonView_mainButtonStyle, 0)) {
                        TextColor.MAIN.ordinal -> TextColor.MAIN
                        TextColor.HIGHLIGHT.ordinal -> TextColor.HIGHLIGHT
                        TextColor.RED.ordinal -> TextColor.RED
                        TextColor.WHITE.ordinal -> TextColor.WHITE
                        else -> TextColor.MAIN
                    }
                )

                this@MainButtonView.buttonsType = when (it.getInt(R.styleable.MainButtonView_buttonType, 0)) {
                    ButtonType.DEFAULT_BUTTON.ordinal -> ButtonType.DEFAULT_BUTTON
                    ButtonType.TOP_LINK.ordinal -> ButtonType.TOP_LINK
                    else -> ButtonType.DEFAULT_BUTTON
                }

                // These come after buttonsType because their setters write to the buttons it
                // creates.
                this@MainButtonView.topLinkText =
                    it.getString(R.styleable.MainButtonView_topLinkText) ?: ""

                this@MainButtonView.mainButtonText =
                    it.getString(R.styleable.MainButtonView_mainButtonText) ?: ""


                this@MainButtonView.topLinkVisibility =
                    it.getBoolean(R.styleable.MainButtonView_topLinkVisibility, true)

                this@MainButtonView.mainButtonVisibility =
                    it.getBoolean(R.styleable.MainButtonView_mainButtonVisibility, true)

                this@MainButtonView.mainEnable =
                    it.getBoolean(R.styleable.MainButtonView_mainButtonEnable, true)

                // buttonsType already rebuilt the children; removeAllViews first keeps this second
                // call from adding a view that already has this parent, which addView rejects.
                addButtonsToLayout()
            }
        }
    }

    /**
     * Replaces the buttons in the layout. Top link is added first so it sits above the main button
     * in the vertical layout.
     */
    private fun addButtonsToLayout() {
            removeAllViews()
            topLinkButton?.let {
                addView(it)
            }
            addView(btnMainButton)
    }

    private fun createMainButton() {
        btnMainButton = MaterialButton(context, null, mainButtonStyle).apply {
            setOnClickListener {
                onItemSelected?.invoke(ButtonStyle.FilledStyle)
            }
        }
    }

    /**
     * Does not add the button to the layout; only addButtonsToLayout does that.
     */
    fun createTopLinkButton() {
        topLinkButton = MaterialButton(context, null, R.attr.topLinkStyle).apply {
            setOnClickListener {
                onItemSelected?.invoke(ButtonStyle.OutlinedStyle)
            }

            val params = LayoutParams(ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
            // getDimension returns pixels as a float and toInt truncates, e.g. 12.75 becomes 12;
            // the margin spaces the link from the main button.
            params.setMargins(0, 0, 0, resources.getDimension(R.dimen.buttonMarginBottom).toInt())
            params.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = params
        }
    }
}
