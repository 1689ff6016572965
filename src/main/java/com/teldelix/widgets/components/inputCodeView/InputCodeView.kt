/*
 * Shows a code entry as a row of PinInputView cells drawn over one child edit text that holds the
 * real text. Construction reads the length and cell styling attributes, then builds the edit text
 * and a centred flex container of cells. A text watcher copies every edit into the cells, marks
 * the next cell and notifies inputCodeListener. Code set from outside goes through the edit text,
 * so it takes the same watcher path as typed input.
 */
package com.teldelix.widgets.components.inputCodeView

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import java.util.regex.Pattern
import pin.InputCodeListener
import ui.pin.InputCodeStyle
import ui.pin.KeyboardMode
import ui.pin.PinInputView
import app.resources.ResourceIds
import util.dpToPx

class InputCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    length: Int = 4,
    isNumeric: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Sets the number of cells and the LengthFilter cap. It comes from the constructor and is
     * replaced by the length attribute when that is present. It must be positive before initCells
     * runs.
     */
    var length = 0

    /**
     * Holds the cells in container order; null until initCells.
     */
    private var cells: MutableList<PinInputView>? = null
    private var editText: InputCodeChildEditText? = null

    // Accepts digits only
    private val filter: InputFilter
        get() = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!Pattern.compile("[1234567890]*")
                        .matcher(source[i].toString()).matches()
                ) {
                    // Rejects the whole inserted chunk if any character is not a digit; pasting
                    // "12a4" inserts nothing, not "124".
                    return@InputFilter ""
                }
            }
            // null keeps the source as given; a new filter is built on each read of this property.
            null
        }
    var inputCodeListener: InputCodeListener? = null

    /** Sets [inputCodeListener], in the call form of the screens that build the view in code. */
    @JvmName("setInputCodeListenerOf")
    fun setInputCodeListener(listener: InputCodeListener) {
        inputCodeListener = listener
    }
    /**
     * Default for the numeric attribute; when that resolves to false, the edit text switches to
     * text mode.
     */
    var numeric = false
    private var codeType = InputCodeStyle.SYTEZA

    init {
        // Constructor values are stored before the attributes are read, so they act as attribute
        // defaults.
        this.length = length
        this.numeric = isNumeric
        this.codeType = InputCodeStyle.SYTEZA
        val styles = context.obtainStyledAttributes(attrs, ResourceIds.resourceIdInputCodeView)
        applyStyles(styles, attrs)
        styles.recycle()
    }

    /**
     * Passes state 1 to the cell at index position, which is the first empty cell once the text
     * has position characters. With a full code, where position equals cells.size, no cell is
     * touched.
     */
    private fun setFocus(position: Int) {
        if (cells != null && position < cells!!.size) {
            cells?.get(position)?.setViewState(1)
        }
    }

    private fun setTextWatcher(editText: InputCodeChildEditText?) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Every edit, including setText from setCode(String), refreshes all cells before the
            // listener is told. onCodeComplete fires only when the text reaches exactly length
            // characters, for example the fourth digit of a 4-cell code.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                setCode(charSequence)
                setFocus(charSequence.length)
                val listenerLocal = inputCodeListener
                if (null != listenerLocal) {
                    listenerLocal.onCodeChanged()
                    if (charSequence.length == length) {
                        listenerLocal.onCodeComplete(charSequence.toString())
                    }
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

    }

    /**
     * Replaces the whole filter array, so TEXT drops the digit filter but keeps the length cap,
     * while any other mode restores both.
     */
    fun applyInputType(inputMode: KeyboardMode) {
        if (inputMode == KeyboardMode.TEXT) {
            editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
            editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        } else {
            editText?.filters = arrayOf(filter, InputFilter.LengthFilter(length))
            editText?.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Runs from init through applyStyles; each call adds another edit text and flex container as
     * children and replaces cells.
     */
    fun initCells(styles: TypedArray, attrs: AttributeSet?) {
        cells = ArrayList()

        if (length <= 0) {
            throw IllegalStateException("Please specify the length of the code view")
        }

        // Any stored value other than the PROVISION ordinal falls back to SYTEZA.
        codeType = if (styles.getInt(
                ResourceIds.resourceIdCodeType,
                InputCodeStyle.SYTEZA.ordinal
            ) == InputCodeStyle.PROVISION.ordinal
        ) {
            InputCodeStyle.PROVISION
        } else {
            InputCodeStyle.SYTEZA
        }


        // The initial code is applied only at the end, once the cells and watcher exist.
        val text = styles.getString(ResourceIds.resourceIdCode)

        // The attribute overrides the constructor's isNumeric, and the result also goes to every
        // cell.
        val isNumeric = styles.getBoolean(ResourceIds.resourceIdNumeric, numeric)

        val cellWidth =
            styles.getDimensionPixelSize(ResourceIds.resourceIdCellWidth, dpToPx(46f))
        val cellHeight =
            styles.getDimensionPixelSize(ResourceIds.resourceIdCellHeight, dpToPx(60f))
        val cellMarginAll = styles.getDimensionPixelSize(
            ResourceIds.resourceIdCellMargin,
            -1
        )
        val cellMarginLeft = styles.getDimensionPixelSize(
            ResourceIds.resourceIdCellMarginLeft,
            dpToPx(4f)
        )
        val cellMarginRight =
            styles.getDimensionPixelSize(ResourceIds.resourceIdCellMarginRight, dpToPx(4f))
        val cellMarginTop =
            styles.getDimensionPixelSize(ResourceIds.resourceIdCellMarginTop, dpToPx(4f))
        val cellMarginBottom = styles.getDimensionPixelSize(
            ResourceIds.resourceIdCellMarginBottom,
            dpToPx(4f)
        )

        // All cells share this one LayoutParams instance.
        val params =
            LinearLayout.LayoutParams(cellWidth, cellHeight)

        // The default of -1 means no shared margin. Only a positive value replaces the per-side
        // margins (4dp each unless set), so 0 still falls back to them, while 8dp gives 8dp on all
        // sides.
        if (cellMarginAll > 0)
            params.setMargins(
                cellMarginAll,
                cellMarginAll,
                cellMarginAll,
                cellMarginAll
            )
        else
            params.setMargins(
                cellMarginLeft,
                cellMarginTop,
                cellMarginRight,
                cellMarginBottom
            )
        params.gravity = Gravity.CENTER_HORIZONTAL


        val editTextParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val gravity = Gravity.CENTER
        editTextParams.gravity = gravity

        editText = InputCodeChildEditText(context)
        // Digit filter plus a cap of length characters; applyInputType replaces both when the code
        // is not numeric.
        editText?.setFilters(arrayOf(filter, InputFilter.LengthFilter(length)))

        if (!isNumeric) {
            applyInputType(KeyboardMode.TEXT)
        }
        this.setTextWatcher(editText)
        // The edit text is added before the flex container, so in this FrameLayout the cells are
        // drawn on top of it.
        addView(this.editText, editTextParams)

        val paramsMain = FlexboxLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        val mainContainer = FlexboxLayout(context)

        addView(mainContainer, paramsMain)

        // With length 4 the loop runs i = 3, 2, 1, 0 and appends each cell at index cells.size, so
        // container order matches cells order. Only the first cell created, cells[0], gets isLast
        // = true.
        for (i in length-1 downTo 0) {
            val isLast = i == length - 1
            val cell = PinInputView(
                this.context,
                attrs,
                0,
                codeType,
                isLast,
                isNumeric
            ) {
                // With empty text, setCode("") resolves to the String overload. It clears the edit
                // text, and the watcher then refreshes the cells before the keyboard is shown.
                val imputText = editText?.text
                if (imputText == null || imputText.isEmpty()) {
                    this.setCode("")
                }

                showKeyboard()
            }
            // Every cell starts in state 0; setFocus, highlightCells, clearCellStates and
            // disableCells pass 1, 4, -1 and 2.
            cell.setViewState(0)
            mainContainer.addView(cell, cells?.size ?: 0, params)
            mainContainer.justifyContent = JustifyContent.CENTER
            cells?.add(cell)
        }

        if (text != null) {
            // text is smart-cast to String, so this goes through the edit text and the watcher
            // rather than straight to the cells.
            setCode(text)
        }
    }

    fun requestCodeFocus() {
        editText?.requestFocus()
    }

    fun highlightCells() {
        cells?.forEach {
            it.setViewState(4)
        }
    }

    fun clearCellStates() {
        cells?.forEach {
            it.setViewState(-1)
        }
    }

    fun getCode(): String? {
        // Reads the edit text, not the cells, so it reflects filtered input; it is null only
        // before initCells creates the edit text.
        return editText?.text?.toString()
    }

    fun showKeyboard() {
        editText?.requestFocus()
        // Posting with zero delay runs showSoftInput on a later pass of the message queue, after
        // the focus request has been handled.
        editText?.postDelayed(Runnable {

            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                editText,
                0
            )
        }, 0)
    }

    fun disableCells() {
        cells?.forEach {
            it.setViewState(2)
        }
    }

    fun applyStyles(styles: TypedArray, attrs: AttributeSet?) {
        length = styles.getInt(
            ResourceIds.resourceIdLength,
            length
        )
        initCells(styles, attrs)
    }


    fun setCode(code: CharSequence) {
        // Writes one character per cell and blanks the cells past the code; characters beyond
        // cells.size are dropped. The edit text is not touched, so getCode is unchanged.
        cells?.forEachIndexed { index, pinInputView ->
            if(index < code.length){
                pinInputView.setText(code[index].toString())
            }else{
                pinInputView.setText("")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(l: View.OnTouchListener) {
        super.setOnTouchListener(l)
        // Also set on the child edit text, so touches it handles still reach the same listener.
        editText?.setOnTouchListener(l)
    }

    fun setCode(code: String) {
        // Input filters apply to setText too, so a non-digit code in numeric mode is rejected
        // whole. The watcher then updates the cells and notifies the listener as for typed input.
        editText?.setText(code)
    }


}
