/*
 * Wraps a Material text field and a start image in a LinearLayout inflated from R.layout.input,
 * and each public property's setter stores its value and pushes it straight into the matching
 * child view. The children are looked up lazily, so they resolve only after init has inflated the
 * layout. Init then reads the XML attributes and assigns them in a fixed order through those same
 * setters. When inputClear is on, focus changes add or remove a private watcher that shows a clear
 * icon while the field has text. When the Input has an id, its text is saved in a Bundle under
 * that id.
 */
package com.teldelix.widgets.components.inputs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import resources.R
import app.util2.ColorUtils
import util.readStyledAttrs

class Input @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.inputStyle
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Each lookup runs on first use, so it must come after the inflate call in init or it would find
   * no child.
   */
  private val inputEditText: TextInputEditText by lazy {findViewById(R.id.input_edit_text)}
  private val inputLayout: TextInputLayout by lazy {findViewById(R.id.input_layout)}
  private val imageView: ImageView by lazy {findViewById(R.id.image_view)}
  private val imageLayout: FrameLayout by lazy {findViewById(R.id.image_layout)}

  /**
   * Instance-level fallbacks used by init and the setters; a maxLength of -1 installs no length
   * filter.
   */
  val DEFAULT_MAX_LINES = 5
  val DEFAULT_MAX_LENGTH = -1
  val DEFAULT_MIN_LINES = 1
  val DEFAULT_LINES = 1
  val DEFAULT_TEXT = ""

  var hint: String = ""
    set(value) {
      field = value
      inputLayout.hint = field
    }

  var helperText: String = ""
    set(value) {
      field = value
      inputLayout.helperText = field
    }

  /**
   * Has no backing field: reads come from the edit text, with a null Editable read as an empty
   * string. Writes go through setText, so any attached text watchers run.
   */
  var text: String
    get() = inputEditText.text?.toString() ?: DEFAULT_TEXT
    set(value) {
      inputEditText.setText(value)
    }

  var inputType: Int = InputType.TYPE_CLASS_TEXT
    set(value) {
      field = value
      inputEditText.inputType = field
    }

  var startIconDrawable: Drawable? = null
    set(value) {
      field = value
      imageView.setImageDrawable(field)
    }

  /**
   * Visibility depends on startIconDrawable at the moment this is set, which is why init assigns
   * the drawable first; setting a drawable later does not change visibility by itself.
   */
  var withIdentation: Boolean = true
    set(value) {
      field = value
      if(startIconDrawable != null || value) {
        imageLayout.visibility = View.VISIBLE
      } else {
        imageLayout.visibility = View.GONE
      }
    }

  /**
   * Null leaves any earlier filter in place. SRC_ATOP paints the colour only over the icon's
   * opaque pixels, so the transparent fallback used in init leaves the icon looking unchanged.
   */
  var tint: Int? = null
    set(value) {
      field = value
      value?.let { imageView.setColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
    }

  var hintTextColor: Int? = null
    set(value) {
      field = value
      value?.let {
        inputLayout.setHintTextColor(ColorStateList.valueOf(it))
      }
    }

  var lines: Int = 1
    set(value) {
      field = value
      inputEditText.setLines(field)
    }

  var maxLines: Int = 5
    set(value) {
      field = value
      inputEditText.setMaxLines(field)
    }

  var minLines: Int = 1
    set(value) {
      field = value
      inputEditText.setMinLines(field)
    }

  /**
   * A value of -1 skips the branch and keeps whatever filters the edit text already has; any other
   * value replaces all of them with one length filter, e.g. 10 allows at most 10 characters.
   */
  var maxLength: Int = 5
    set(value) {
      field = value
      if(value != DEFAULT_MAX_LENGTH) {
        inputEditText.filters = arrayOf(InputFilter.LengthFilter(value))
      }
    }

  var imeOptions: Int = EditorInfo.IME_ACTION_SEARCH
    set(value) {
      field = value
      inputEditText.imeOptions = field
    }
  var endIconMode: Int = TextInputLayout.END_ICON_NONE
    set(value) {
      field = value
      inputLayout.endIconMode = field
    }

  /**
   * Only true does anything: it switches the end icon to custom mode and installs a focus
   * listener; false leaves any earlier listener and mode in place.
   */
  var inputClear: Boolean = true
    set(value) {
      field = value
      if(value){
        endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
          override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
              // Cambios realizados cuando el campo pierde el foco
              inputLayout.endIconDrawable = null

              // Each focus gain registers the watcher and each focus loss removes it, so text
              // changes update the icon only while the field is focused.
              removeTextWatcher(textWatcher)

            } else {
              // Cambios realizados cuando el campo gana el foco
              addTextWatcher(textWatcher)
              // The watcher sees only later edits, so the icon is set here for text already
              // present, e.g. 3 existing characters show the clear icon at once.
              updateEndIcon(text.length)
            }
          }
        }
      }
    }

  /**
   * Both setters reinstall the same editor action listener, which reads these properties only when
   * an action fires, so either can be changed at any time.
   */
  var onClickNextAction: (() -> Unit)? = null
    set(value) {
      field = value
      attachEditorActionListener()
    }
  var onClickSendAction: (() -> Unit)? = null
    set(value) {
      field = value
      attachEditorActionListener()
    }

  /**
   * Inflating first lets the lazy child lookups succeed. Without attrs no setter runs and the
   * children keep the layout's own values. Some XML fallbacks differ from the property
   * initialisers, e.g. imeOptions falls back to NEXT rather than SEARCH and withIdentation to
   * false.
   */
  init {
    inflate(context, R.layout.input, this)
      attrs?.let {
      readStyledAttrs(context, it, R.styleable.Input) {
        text = getString(R.styleable.Input_text) ?: DEFAULT_TEXT
        hint = getString(R.styleable.Input_hint) ?: DEFAULT_TEXT
        inputType = getInt(R.styleable.Input_inputType, InputType.TYPE_CLASS_TEXT)
        tint = getColor(R.styleable.Input_tint, Color.TRANSPARENT)
        hintTextColor = getColor(R.styleable.Input_hintTextColor, ColorUtils.getBorderColor(context))
        lines = getInt(R.styleable.Input_lines, DEFAULT_LINES)
        maxLines = getInt(R.styleable.Input_maxLines, DEFAULT_MAX_LINES)
        minLines = getInt(R.styleable.Input_minLines, DEFAULT_MIN_LINES)
        maxLength = getInt(R.styleable.Input_maxLength, DEFAULT_MAX_LENGTH)
        imeOptions = getInt(R.styleable.Input_imeOptions, EditorInfo.IME_ACTION_NEXT)
        endIconMode =  getInt(R.styleable.Input_endIconMode, TextInputLayout.END_ICON_NONE)
        // This must come before withIdentation, whose setter checks it.
        startIconDrawable = getDrawable(R.styleable.Input_startIconDrawable)
        withIdentation = getBoolean(R.styleable.Input_withIdentation, false)
        helperText = getString(R.styleable.Input_helperText) ?: DEFAULT_TEXT
        // Assigned last; its focus listener reads textWatcher only when focus changes, by which
        // time the textWatcher initialiser below has run.
        inputClear = getBoolean(R.styleable.Input_inputClear, true)
      }
    }
  }

  /**
   * Keeps the clear icon in step with the text length after each change.
   */
  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      updateEndIcon(s?.length ?: 0)
    }
    override fun afterTextChanged(s: Editable?) {}
  }

  fun addTextWatcher(newTextWatcher: TextWatcher){ inputEditText.addTextChangedListener(newTextWatcher) }

  fun removeTextWatcher(oldTextWatcher: TextWatcher) { inputEditText.removeTextChangedListener(oldTextWatcher) }

  /**
   * Returns true for NEXT and SEND even when no callback is set, so those actions are consumed and
   * TextView's default handling of them does not run; any other action returns false.
   */
  fun attachEditorActionListener() {
    inputEditText.setOnEditorActionListener { _, actionId, _ ->
      var handled = false
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        onClickNextAction?.invoke()
        handled = true
      }
      if(actionId == EditorInfo.IME_ACTION_SEND){
        onClickSendAction?.invoke()
        handled = true
      }
      handled
    }
  }

  /**
   * Loads and tints a fresh clear drawable on each call with a positive count. Its click handler
   * empties the field through setText; while the watcher is attached, that calls this again with
   * 0, which removes the icon.
   */
  private fun updateEndIcon(count: Int) {
    if (count > 0) {
      val customIcon: Drawable? = AppCompatResources.getDrawable(context, R.drawable.clear_icon)
      customIcon?.setTint(ContextCompat.getColor(context, R.color.end_icon_tint))

      inputLayout.endIconDrawable = customIcon
      inputLayout.endIconContentDescription = context.getString(R.string.end_icon_description)
      inputLayout.setEndIconOnClickListener {
        inputEditText.setText(DEFAULT_TEXT)
      }
    } else {
      inputLayout.endIconDrawable = null
    }
  }

  /**
   * The message is set on the edit text, not on the TextInputLayout.
   */
  fun setError(error: String) {
    inputEditText.error = error
  }

  /**
   * Every Input's edit text has the same id, so an Input with an id of its own keeps its text under that id and its
   * children save nothing; one without an id leaves the saving to its children.
   */
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    if (id == NO_ID) super.dispatchSaveInstanceState(container) else dispatchFreezeSelfOnly(container)
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    if (id == NO_ID) super.dispatchRestoreInstanceState(container) else dispatchThawSelfOnly(container)
  }

  /**
   * The parent's state is nested under "state" beside the text, so onRestoreInstanceState can
   * unwrap both.
   */
  override fun onSaveInstanceState(): Parcelable = Bundle().apply {
    putParcelable("state", super.onSaveInstanceState())
    putString("text", text)
  }

  /** Writing the text back runs the text watchers, so the screen's model gets it again. */
  override fun onRestoreInstanceState(state: Parcelable?) {
    // A state that is not a Bundle did not come from onSaveInstanceState above, so it goes to the
    // parent unchanged.
    if (state !is Bundle) return super.onRestoreInstanceState(state)
    super.onRestoreInstanceState(state.getParcelable("state"))
    text = state.getString("text") ?: DEFAULT_TEXT
  }

}
