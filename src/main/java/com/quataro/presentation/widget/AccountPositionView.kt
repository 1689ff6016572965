/*
 * A Material card that inflates a fixed layout and exposes its content as properties whose setters
 * write straight into child views and then recompute which of those children are shown. Most text
 * properties hide their views when set to an empty string. The progress value shows the seek bar
 * area for values of zero or more. The operation buttons appear when a callback or a non-empty
 * name is present. Child views are looked up lazily by id after init has inflated the layout, and
 * XML attributes are applied through the same setters. Click lambdas are wrapped in small listener
 * objects, and the tag row is rebuilt from a list on each call.
 */
package com.quataro.presentation.widget

import accounts.R
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.util2.LocalizedAmountFormatter
import util.readStyledAttrs

class AccountPositionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    var title: String = ""
        set(value) {
            field = value
            titleText.text = value
        }

    var account: String = ""
        set(value) {
            field = value
            accountText.text = value
        }

    var category: String = ""
        set(value) {
            field = value
            // The text is fully lowercased and then its first character is uppercased, so "SAVINGS
            // ACCOUNT" is shown as "Savings account"; the stored field keeps the original value.
            categoryText.text = value.toLowerCase().capitalize()
            updateCategoryVisibility()
        }

    var categoryState: String = ""
        set(value) {
            field = value
            categoryStateText.text = value
            updateCategoryStateVisibility()
        }

    /**
     * consumedAmount and blockedAmount write into the same amountText and amountLabelText, so
     * whichever is set later decides the text, the label, the color and the visibility of those
     * two views.
     */
    var consumedAmount: String = ""
        set(value) {
            field = value
            amountText.text = value
            amountLabelText.text = context.getString(R.string.label_consumed)
            updateConsumedAmountVisibility()
        }

    var availableAmount: String = ""
        set(value) {
            field = value
            // The formatter receives the raw string and both the large and small size resources;
            // its result replaces the text, and the stored field keeps the raw value used for the
            // visibility check.
            availableAmountText.text =
                LocalizedAmountFormatter().formatWithSizes(
                    context, value, R.dimen.amount_size_large, R.dimen.amount_size_small
                )
            updateAvailableAmountVisibility()
        }

    var blockedAmount: String = ""
        set(value) {
            field = value
            amountText.text = value
            amountLabelText.text = context.getString(R.string.label_blocked)
            updateBlockedAmountVisibility()
        }

    /**
     * Null leaves the seek bar itself untouched, but it still hides the ready group and the seek
     * bar container below.
     */
    var currentProgress: Int? = null
        set(value) {
            field = value
            if (value != null) {
                seekBar.progress = value
                // Disabling and making it non-clickable turns the seek bar into a read-only gauge.
                seekBar.isEnabled = false
                seekBar.isClickable = false
                // The threshold is strict: 70 uses the low drawable and 71 uses the high one.
                seekBar.progressDrawable = if (value > 70) {
                    ContextCompat.getDrawable(context, R.drawable.progress_high)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.progress_low)
                }
            }
            // The ready group is only shown when the progress is exactly zero
            findViewById<Group>(R.id.groupReady).visibility =
                if (value == null || value != 0) View.GONE else View.VISIBLE
            // With -1, which init passes when the attribute is absent, this hides the seek bar
            // container; 0 both shows it and shows the ready group.
            updateCreditSeekBarVisibility()
        }

    var dangerTitle: String = ""
        set(value) {
            field = value
            dangerTitleText.text = value
            // The danger block stays visible while either the title or the subtitle is non-empty,
            // so both must be cleared to hide it.
            updateDangerVisibility()
        }

    var dangerSubtitle: String = ""
        set(value) {
            field = value
            dangerSubtitleText.text = value
            updateDangerVisibility()
        }

    var buttonTitle: String = ""
        set(value) {
            field = value
            oneButtonTitleText.text = value
            updateOneButtonVisibility()
        }

    var buttonSubtitle: String = ""
        set(value) {
            field = value
            oneButtonSubtitleText.text = value
            updateOneButtonVisibility()
        }

    var progressInfoAmount: String = ""
        set(value) {
            field = value
            progressAmountInfoText.text = value
            progressAmountInfoLabelText.text = context.getString(R.string.label_blocked)
            // The label is always the blocked-amount string, and the value text takes the blocked
            // color regardless of content; unlike the other text setters, no visibility is changed
            // here.
            updateProgressInfoColor()
        }

    /**
     * Lookups are lazy so that findViewById runs only after init has inflated the layout; each
     * result is cached for the lifetime of the view.
     */
    private val titleText: TextView by lazy {
        findViewById(R.id.titleText)
    }
    private val accountText: TextView by lazy {
        findViewById(R.id.accountText)
    }
    private val categoryText: TextView by lazy {
        findViewById(R.id.categoryText)
    }
    private val categoryStateText: TextView by lazy {
        findViewById(R.id.categoryStateText)
    }
    private val amountText: TextView by lazy {
        findViewById(R.id.amountText)
    }
    private val amountLabelText: TextView by lazy {
        findViewById(R.id.amountLabelText)
    }
    /**
     * Declared nullable and used with ?. so a layout without this id does not break the callback
     * setup.
     */
    private val ivIconBlocked: ImageView? by lazy {
        findViewById(R.id.ivIconBlocked)
    }
    private val progressAmountInfoText: TextView by lazy {
        findViewById(R.id.progressAmountInfoText)
    }
    private val progressAmountInfoLabelText: TextView by lazy {
        findViewById(R.id.progressAmountInfoLabelText)
    }
    private val progressIvShowBlockMovements: ImageView? by lazy {
        findViewById(R.id.progressIvShowBlockMovements)
    }

    private val seekBarCreditBlockGroup: Group? by lazy {
        findViewById(R.id.seekBarCreditBlockGroup)
    }
    private val availableAmountText: TextView by lazy {
        findViewById(R.id.availableAmountText)
    }
    private val availableLabelText: TextView by lazy {
        findViewById(R.id.availableLabelText)
    }
    private val mainLayout: View by lazy {
        findViewById(R.id.mainLayout)
    }
    private val accountPositionCategoryRightBadgeText: TextView by lazy {
        findViewById(R.id.accountPositionCategoryRightBadgeText)
    }
    private val accountPositionOperationsLeftButton: MaterialButton by lazy {
        findViewById(R.id.accountPositionOperationsLeftButton)
    }

    private val accountPositionOperationsButtonLayout: ConstraintLayout by lazy {
        findViewById(R.id.accountPositionOperationsButtonLayout)
    }
    private val accountPositionOperationsRightButton: MaterialButton by lazy {
        findViewById(R.id.accountPositionOperationsRightButton)
    }
    private val seekBar: AppCompatSeekBar by lazy {
        findViewById(R.id.seekBar)
    }
    private val dangerLayout: View by lazy {
        findViewById(R.id.dangerLayout)
    }

    private val dangerTitleText: TextView by lazy {
        findViewById(R.id.dangerTitleText)
    }

    private val dangerSubtitleText: TextView by lazy {
        findViewById(R.id.dangerSubtitleText)
    }

    private val oneButtonLayout: View by lazy {
        findViewById(R.id.oneButtonLayout)
    }

    private val oneButtonTitleText: TextView by lazy {
        findViewById(R.id.oneButtonTitleText)
    }

    private val oneButtonSubtitleText: TextView by lazy {
        findViewById(R.id.oneButtonSubtitleText)
    }
    private val accountPositionTags: LinearLayout by lazy {
        findViewById(R.id.accountPositionTags)
    }
    private val accountPositionTagsHSV: View by lazy {
        findViewById(R.id.accountPositionTagsHSV)
    }

    var blockMovementsCallback: (() -> Unit)? = null
        set(value) {
            field = value
            setupBlockMovementsCallback(value)
        }

    /**
     * The icon is shown only for a non-null callback, but the listener is attached to all three
     * views either way; with null, clicks on them do nothing.
     */
    private fun setupBlockMovementsCallback(callback: (() -> Unit)?) {
        ivIconBlocked?.let {
            it.setVisibleOrGone(callback != null)
        }
        listOf(ivIconBlocked, amountText, amountLabelText).forEach {
            it?.setOnClickListener(BlockMovementsClickListener(callback))
        }
    }

    var progressInfoMovementsCallback: (() -> Unit)? = null

        set(value) {
            field = value
            setupProgressBlockMovementsCallback(value)
        }

    /**
     * The seek bar credit group shares the icon's visibility rule, so removing the callback also
     * hides the whole group.
     */
    private fun setupProgressBlockMovementsCallback(callback: (() -> Unit)?) {
        progressIvShowBlockMovements?.let {
            it.setVisibleOrGone(callback != null)
        }
        seekBarCreditBlockGroup?.let {
            it.setVisibleOrGone(callback != null)
        }
        listOf(progressIvShowBlockMovements, progressAmountInfoText, progressAmountInfoLabelText).forEach {
            it?.setOnClickListener(ProgressBlockMovementsClickListener(callback))
        }
    }

    /**
     * These update functions read the stored fields rather than parameters, so calling one again
     * re-applies the current state.
     */
    fun updateAvailableAmountVisibility() {
        availableAmountText.setVisibleOrGone(availableAmount.isNotEmpty())
        availableLabelText.setVisibleOrGone(availableAmount.isNotEmpty())
    }

    fun updateBlockedAmountVisibility() {
        amountText.setVisibleOrGone(blockedAmount.isNotEmpty())
        amountLabelText.setVisibleOrGone(blockedAmount.isNotEmpty())
        amountText.setTextColor(ContextCompat.getColor(context, R.color.blocked_text_color))
    }

    fun updateOneButtonVisibility() {
        oneButtonLayout.setVisibleOrGone(buttonTitle.isNotEmpty() || buttonSubtitle.isNotEmpty())
        oneButtonTitleText.setVisibleOrGone(buttonTitle.isNotEmpty())
        oneButtonSubtitleText.setVisibleOrGone(buttonSubtitle.isNotEmpty())
    }

    fun updateCategoryStateVisibility() {
        categoryStateText.setVisibleOrGone(categoryState.isNotEmpty())
    }

    fun updateCategoryVisibility() {
        categoryText.setVisibleOrGone(category.isNotEmpty())
    }

    fun updateConsumedAmountVisibility() {
        amountText.setVisibleOrGone(consumedAmount.isNotEmpty())
        amountLabelText.setVisibleOrGone(consumedAmount.isNotEmpty())
        // Setting consumedAmount hides the progress movements icon even if
        // progressInfoMovementsCallback was set earlier, so the callback must be set afterwards to
        // show the icon.
        progressIvShowBlockMovements?.visibility = View.GONE
        amountText.setTextColor(ContextCompat.getColor(context, R.color.consumed_text_color))
    }

    fun updateDangerVisibility() {
        dangerLayout.setVisibleOrGone(dangerTitle.isNotEmpty() || dangerSubtitle.isNotEmpty())
        dangerTitleText.setVisibleOrGone(dangerTitle.isNotEmpty())
        dangerSubtitleText.setVisibleOrGone(dangerSubtitle.isNotEmpty())
    }

    fun updateProgressInfoColor() {
        progressAmountInfoText.setTextColor(ContextCompat.getColor(context, R.color.blocked_text_color))
    }

    fun updateCreditSeekBarVisibility() {
        // A null progress maps to -1 and hides the container; any value of 0 or more shows it.
        findViewById<View>(R.id.creditSeekbarView).setVisibleOrGone((currentProgress ?: -1) >= 0)
        findViewById<View>(R.id.creditSeekbarView).setVisibleOrGone((currentProgress ?: -1) >= 0)
    }

    /**
     * Null keeps whatever color the text view already has; a non-null value is an ARGB color int.
     */
    var buttonTitleColor: Int? = null
        set(value) {
            field = value
            value?.let {
                oneButtonTitleText.setTextColor(value)
            }
        }

    var buttonSubitleColor: Int? = null
        set(value) {
            field = value
            value?.let {
                oneButtonSubtitleText.setTextColor(value)
            }
        }

    /**
     * Each assignment replaces the layout's listener; assigning null installs a listener that does
     * nothing, and the layout stays clickable.
     */
    var oneButtonAction: (() -> Unit)? = null
        set(value) {
            field = value
            oneButtonLayout.setOnClickListener(
                OneButtonClickListener(
                    value
                )
            )
        }

    var dangerAction: (() -> Unit)? = null
        set(value) {
            field = value
            dangerLayout.setOnClickListener(
                DangerClickListener(
                    value
                )
            )
        }

    var cardAction: (() -> Unit)? = null
        set(value) {
            field = value
            mainLayout.setOnClickListener(
                CardClickListener(
                    value
                )
            )
        }


    /**
     * Text is written only for non-empty values, so a cleared badge keeps its old text while its
     * group is hidden.
     */
    var rightBadgeText: String? = null
        set(value) {
            field = value
            value?.let {
                if (value.isNotEmpty()) {
                    accountPositionCategoryRightBadgeText.text = value
                }
            }
            findViewById<View>(R.id.accountPositionCategoryBadgeGroup).setVisibleOrGone(value != null && value.isNotEmpty())
        }

    /**
     * The left and right callbacks both toggle the shared button layout, so the last one set
     * decides it; for example, setting left to a lambda and then right to null hides both buttons.
     */
    var operationLeft: (() -> Unit)? = null
        set(value) {
            field = value
            accountPositionOperationsLeftButton.setOnClickListener(
                OperationLeftClickListener(
                    value
                )
            )
            accountPositionOperationsButtonLayout.setVisibleOrGone(value != null)
            // operationLeftName also toggles this button, so the later of the two setters decides
            // whether it is visible.
            accountPositionOperationsLeftButton.setVisibleOrGone(value != null)
        }

    var operationLeftName: String? = null
        set(value) {
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    accountPositionOperationsLeftButton.text = it
                }
            }
            accountPositionOperationsLeftButton.setVisibleOrGone(value != null && value.isNotEmpty())
        }

    var operationRight: (() -> Unit)? = null
        set(value) {
            field = value
            accountPositionOperationsRightButton.setOnClickListener(
                OperationRightClickListener(
                    value
                )
            )
            accountPositionOperationsButtonLayout.setVisibleOrGone(value != null)
            accountPositionOperationsRightButton.setVisibleOrGone(value != null)
        }

    /**
     * As on the left side, a null or empty name hides the button but keeps its previous text.
     */
    var operationRightName: String? = null
        set(value) {
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    accountPositionOperationsRightButton.text = it
                }
            }
            accountPositionOperationsRightButton.setVisibleOrGone(value != null && value.isNotEmpty())
        }

    init {
        // Inflation must come first, because every setter below reaches child views through lazy
        // lookups.
        inflate(context, R.layout.account_position_view, this)
        this.radius = 20f
        // Without XML attributes no setter runs, so child views keep the visibility defined in the
        // layout until properties are assigned in code.
        attrs?.let {
            context.readStyledAttrs(
                it, R.styleable.AccountPositionView
            ) {
                title = getString(R.styleable.AccountPositionView_title).orEmpty()
                account = getString(R.styleable.AccountPositionView_account).orEmpty()
                category = getString(R.styleable.AccountPositionView_category).orEmpty()
                categoryState = getString(R.styleable.AccountPositionView_categoryState).orEmpty()
                // blockedAmount is read after consumedAmount, so when both are present the blocked
                // label and color win, and an empty blockedAmount hides the amount views again.
                consumedAmount = getString(R.styleable.AccountPositionView_consumedAmount).orEmpty()
                availableAmount = getString(R.styleable.AccountPositionView_availableAmount).orEmpty()
                blockedAmount = getString(R.styleable.AccountPositionView_blockedAmount).orEmpty()
                // -1 is the default when the attribute is missing, which keeps the seek bar
                // container hidden.
                currentProgress = getInt(R.styleable.AccountPositionView_currentProgress, -1)
                dangerTitle = getString(R.styleable.AccountPositionView_dangerTitle).orEmpty()
                dangerSubtitle = getString(R.styleable.AccountPositionView_dangerSubtitle).orEmpty()
                buttonTitle = getString(R.styleable.AccountPositionView_buttonTitle).orEmpty()
                buttonSubtitle = getString(R.styleable.AccountPositionView_buttonSubtitle).orEmpty()
                buttonTitleColor =
                    getColor(
                        R.styleable.AccountPositionView_buttonTitleColor,
                        ContextCompat.getColor(context, R.color.consumed_text_color)
                    )
                buttonSubitleColor =
                    getColor(
                        R.styleable.AccountPositionView_buttonSubitleColor,
                        ContextCompat.getColor(context, R.color.consumed_text_color)
                    )

                // The left button starts out with the danger title attribute as its text
                accountPositionOperationsLeftButton.text =
                    getString(R.styleable.AccountPositionView_dangerTitle).orEmpty()
                // A missing name becomes an empty string and hides the button; a non-empty name
                // replaces the danger-title text written just above.
                operationLeftName = getString(R.styleable.AccountPositionView_operationLeftName).orEmpty()
                operationRightName = getString(R.styleable.AccountPositionView_operationRightName).orEmpty()
            }
        }
    }

    /**
     * Each listener holds the lambda captured at assignment; later changes install a new listener
     * rather than mutate this one.
     */
    class CardClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    class DangerClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    class OneButtonClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    class OperationLeftClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    class OperationRightClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    class BlockMovementsClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    class ProgressBlockMovementsClickListener(private val callback: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.invoke()
        }
    }

    /**
     * Defined as a member extension, so it is callable on any View only from inside this class.
     */
    fun View.setVisibleOrGone(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The color string is handed unchanged to the tag view, and a null separator type leaves the
     * tag view's default separator.
     */
    data class AccountPositionTag(
        val text: String,
        val color: String,
        val separatorType: AccountTagView.SeparatorType?
    )

    fun setAccountTags(tagList: List<AccountPositionTag>) {
        /**
         * All previous tag views are removed first, so each call shows exactly the given list.
         */
        accountPositionTags.removeAllViews()
        tagList.forEach { tag ->
            val view = AccountTagView(context)
            view.text = tag.text
            view.setTagBackgroundColor(tag.color)
            if (tag.separatorType != null) {
                view.separatorType = tag.separatorType
            }
            accountPositionTags.addView(view)
        }
        /**
         * An empty list hides the scroll container as well as leaving the row empty.
         */
        accountPositionTagsHSV.setVisibleOrGone(tagList.isNotEmpty())
    }

    /**
     * Only the text view changes; the account property keeps its previous string.
     */
    fun setAccountTextFromSpanned(text: Spanned) {
        accountText.text = text
    }
}
