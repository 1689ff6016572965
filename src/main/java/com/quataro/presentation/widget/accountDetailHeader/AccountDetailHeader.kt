/*
 * A ConstraintLayout that inflates its account-header layout into itself and exposes nullable
 * properties whose setters store the value and show or hide the matching child views: a non-null
 * value fills and shows a section, and null hides it. The init block inflates first and then feeds
 * the XML string attributes through those same setters, so XML and code behave alike. Property
 * initializers do not run the setters, so unset sections keep their layout defaults. Setting
 * creditConsumed calls updateCreditVisibility, which re-aligns the amount labels through
 * alignAmountLabels and toggles the seekbar and credit group.
 */
package com.quataro.presentation.widget.accountDetailHeader

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.ui.resources.AccountViewIds
import resources.ColorRes
import resources.DimenRes
import resources.StringRes
import resources.StyleableRes
import app.ui.resources.ViewIds
import app.util2.ColorUtils
import app.util2.LocalizedAmountFormatter
import util.readStyledAttrs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * Custom composite header view for account detail screens.
 *
 * Shows the available amount, IBAN, alias, blocked amount, participants, status, credit
 * progress and the share/customize action buttons.
 *
 * Attributes such as [availableAmount], [iban], [status], etc. can be provided through XML
 * (`AccountDetailHeader` styleable) or through public properties.
 */
class AccountDetailHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  // -------------------------------------------------------------------------
  // Public properties
  // -------------------------------------------------------------------------

  var visible: Boolean? = null
    set(value) {
      // The field keeps null as given, but for the views null behaves like false: the visible
      // container is hidden and groupVisibilityOff is shown.
      field = value
      findViewById<View>(ViewIds.accountDetailHeaderClVisible).visibility =
        if (value == true) View.VISIBLE else View.GONE
      findViewById<View>(ViewIds.groupVisibilityOff).visibility =
        if (value == true) View.GONE else View.VISIBLE
    }

  /**
   * When non-null, the amount is rendered through a new LocalizedAmountFormatter with a big and a
   * small dimension. Null hides the whole available-amount group rather than blanking the text.
   */
  var availableAmount: String? = null
    set(value) {
      value?.let {
        field = it
        val formatter = LocalizedAmountFormatter()
        availableAmountText.text = formatter.formatWithSizes(context, it, DimenRes.amountBigSize, DimenRes.amountSmallSize)
        findViewById<Group>(ViewIds.accountDetailAvailableGroup).visibility = View.VISIBLE
      } ?: run {
        field = null
        findViewById<Group>(ViewIds.accountDetailAvailableGroup).visibility = View.GONE
      }
    }

  /**
   * Null is stored and only hides the view; the old text stays in ibanText until a non-null value
   * replaces it. alias, participantsNumber and status follow the same pattern.
   */
  var iban: String? = null
    set(value) {
      field = value
      if (value != null) {
        ibanText.text = value
        ibanText.visibility = View.VISIBLE
      } else {
        ibanText.visibility = View.GONE
      }
    }

  var alias: String? = null
    set(value) {
      field = value
      if (value != null) {
        labelInfoType.text = value
        labelInfoType.visibility = View.VISIBLE
      } else {
        labelInfoType.visibility = View.GONE
      }
    }

  var blockedAmount: String? = null
    set(value) {
      field = value
      if (value != null) {
        blockedAmountText.text = value
        // The label is set again from the string resource on each non-null set, so it matches the
        // current locale whenever the amount is shown.
        blockedLabelText.text = context.getString(StringRes.blockedLabel)
        groupBlocked.visibility = View.VISIBLE
      } else {
        groupBlocked.visibility = View.GONE
      }
    }

  var participantsNumber: String? = null
    set(value) {
      field = value
      if (value != null) {
        participantsNumberText.text = value
        findViewById<Group>(ViewIds.accountDetailParticipantsGroup).visibility = View.VISIBLE
      } else {
        findViewById<Group>(ViewIds.accountDetailParticipantsGroup).visibility = View.GONE
      }
    }

  var status: String? = null
    set(value) {
      field = value
      if (value != null) {
        statusText.text = value
        findViewById<Group>(ViewIds.accountDetailStatusGroup).visibility = View.VISIBLE
      } else {
        findViewById<Group>(ViewIds.accountDetailStatusGroup).visibility = View.GONE
      }
    }

  /**
   * Assigning this controls both the arrow's visibility and the click handling of the
   * blocked-amount views. See setupBlockMovementsCallback.
   */
  var blockMovementsCallback: (() -> Unit)? = null
    set(value) {
      field = value
      setupBlockMovementsCallback(value)
    }

  var shareAction: (() -> Unit)? = null
    set(value) {
      field = value
      // The listener reads shareAction when clicked rather than capturing the value, so a later
      // reassignment takes effect. After setting null, a click does nothing.
      shareButton.setOnClickListener { shareAction?.invoke() }
    }

  var customizeAction: (() -> Unit)? = null
    set(value) {
      field = value
      customizeButton.setOnClickListener { customizeAction?.invoke() }
    }

  /**
   * Null leaves the seekbar at its current progress instead of resetting it.
   */
  var creditProgress: Int? = null
    set(value) {
      field = value
      value?.let { seekbar.progress = it }
    }

  /**
   * Non-null switches to credit mode: amount labels end-aligned (bias 1f), seekbar and credit
   * group shown. Null centers the labels (bias 0.5f) and hides both.
   */
  var creditConsumed: String? = null
    set(value) {
      field = value
      if (value !=null) {
        creditConsumedText.text = value
        updateCreditVisibility(true)
      } else {
        updateCreditVisibility(false)
      }

    }
  // -------------------------------------------------------------------------
  // Lazy view references
  // -------------------------------------------------------------------------

  private val ibanText: MaterialTextView by lazy { findViewById(ViewIds.ibanText) }
  /**
   * Each lookup runs once, on first access, and is cached. The setters first touch these inside
   * init, after the layout has been inflated.
   */
  private val availableAmountText: MaterialTextView by lazy { findViewById(ViewIds.availableAmountText) }
  private val availableAmountLabel: MaterialTextView by lazy { findViewById(ViewIds.availableAmountLabel) }
  private val creditConsumedText: MaterialTextView by lazy { findViewById(ViewIds.creditConsumedText) }
  private val blockedAmountText: MaterialTextView by lazy { findViewById(ViewIds.blockedAmountText) }
  private val blockedLabelText: MaterialTextView by lazy { findViewById(ViewIds.blockedLabelText) }
  private val blockArrowIv: ImageView by lazy { findViewById(ViewIds.blockArrowIv) }
  private val groupBlocked: Group by lazy { findViewById(ViewIds.groupBlocked) }
  private val participantsNumberText: MaterialTextView by lazy { findViewById(ViewIds.participantsNumberText) }
  private val statusText: MaterialTextView by lazy { findViewById(ViewIds.statusText) }
  private val shareButton: MaterialButton by lazy { findViewById(ViewIds.shareButton) }
  private val customizeButton: MaterialButton by lazy { findViewById(ViewIds.customizeButton) }
  private val labelInfoType: MaterialTextView by lazy { findViewById(ViewIds.labelInfoType) }
  private val seekbar: AppCompatSeekBar by lazy { findViewById(ViewIds.seekbarCredit)}

  init {
    // Inflation must come before the attribute block, because every setter called there reaches
    // child views.
    ViewGroup.inflate(context, AccountViewIds.accountDetailHeader, this)

    // Apply XML attributes only when provided.
    attrs?.let {
      // Only five attributes are read here. alias, credit values and the callbacks can only be set
      // from code. Each value goes through its setter, so the setter's null handling decides
      // whether the section is shown.
      context.readStyledAttrs(it, StyleableRes.accountDetailHeader) {
        availableAmount = getString(StyleableRes.availableAmount)
        iban = getString(StyleableRes.iban)
        blockedAmount = getString(StyleableRes.blockedAmount)
        participantsNumber = getString(StyleableRes.participantsNumber)
        status = getString(StyleableRes.status)
      }
    }
  }

  // -------------------------------------------------------------------------
  // Private helpers
  // -------------------------------------------------------------------------

  private fun setupBlockMovementsCallback(callback: (() -> Unit)?) {
    // The arrow is shown only when a callback exists. The arrow, amount and label all get
    // listeners even for null; those listeners then do nothing when clicked.
    setViewVisibility(blockArrowIv, callback != null)
    listOf(blockArrowIv, blockedAmountText, blockedLabelText).forEach {
      it.setOnClickListener { callback?.invoke() }
    }
  }

  /**
   * The label and the amount always get the same bias so they stay aligned with each other.
   * Example: centered=true gives 0.5f for both, false gives 1f.
   */
  fun alignAmountLabels(centered: Boolean) {
    // Horizontal bias: 0.5f centers the amount, 1f aligns it to the end.
    (availableAmountLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
      horizontalBias = if (centered) 0.5f else 1f
    }.also { availableAmountLabel.layoutParams = it; availableAmountLabel.requestLayout() }

    (availableAmountText.layoutParams as ConstraintLayout.LayoutParams).apply {
      horizontalBias = if (centered) 0.5f else 1f
    }.also { availableAmountText.layoutParams = it; availableAmountText.requestLayout() }
  }

  fun tintActionButtons() {
    // Both buttons are tinted with the same success color, read from the context on each call.
    shareButton.backgroundTintList = ColorStateList.valueOf(ColorUtils.getSuccessColor(context))
    customizeButton.backgroundTintList = ColorStateList.valueOf(ColorUtils.getSuccessColor(context))
  }

  fun resetActionButtonTint() {
    // This sets white rather than restoring whatever tint the layout originally defined.
    val defaultColor = ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.white))
    shareButton.backgroundTintList = defaultColor
    customizeButton.backgroundTintList = defaultColor
  }

  // -------------------------------------------------------------------------
  // Shared UI helpers
  // -------------------------------------------------------------------------

  fun updateCreditVisibility(isCredit: Boolean) {
    // Credit mode passes centered=false, so the amount is end-aligned beside the credit details.
    alignAmountLabels(!isCredit)
    // The container is made visible in both modes; only the seekbar and the credit group inside it
    // are toggled.
    findViewById<View>(ViewIds.creditSeekbarView).visibility = View.VISIBLE
    findViewById<View>(ViewIds.seekbarCredit).visibility = if (isCredit) View.VISIBLE else View.GONE
    findViewById<Group>(ViewIds.accountDetailCreditGroup).visibility = if (isCredit) View.VISIBLE else View.GONE
    if(isCredit.not()) {
      findViewById<View>(ViewIds.spaceTopSeekbar).visibility = View.GONE
    }
  }

  /**
   * GONE is used instead of INVISIBLE, so hidden views take no space in the constraint layout.
   */
  fun setViewVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
