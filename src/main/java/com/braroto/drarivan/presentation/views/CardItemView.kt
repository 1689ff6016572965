/*
 * A card row view that inflates its layout into itself and exposes Kotlin properties whose setters
 * immediately push values into child views: texts, tags, image, alert banner, activation switch,
 * credit seekbar and up to two operation buttons. Most setters store the value and then call a
 * matching update function, so the update functions can be re-run later to reapply the stored
 * state. The activation switch works in two steps: the touch listener from switchStateAction hides
 * the switch, shows a spinner and reports the requested state, and the caller must later call
 * setCardActive to hide the spinner and show the final state. Several setters write to the same
 * views, so the last setter called decides what is shown, for example operationsLayout or
 * operationsLeftButton visibility.
 */
package com.braroto.drarivan.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.DrawableIds
import app.offer.MovementTag
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.cards.list.TagAdapter
import app.tags.TagVO
import com.squareup.picasso.Picasso
import yu.ColorIds
import yu.ColorResources
import yu.DrawableResources
import yu.StringResources
import yu.ViewIds
import app.util2.LocalizedAmountFormatter
import app.databinding8.ItemCardViewBinding

/**
 * The defStyleAttr and onChangeCurrentIndex parameters are accepted here, but nothing in this
 * class reads them; only context and attrs reach FrameLayout.
 */
class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.style.Theme,
    var onChangeCurrentIndex: (Int) -> Unit = {},
) : FrameLayout(context, attrs) {
    // Each child view is looked up lazily on first access and then cached, which works only
    // because binding has already inflated the layout into this view during construction.
    private val mcvContainer by lazy { findViewById<MaterialCardView>(ViewIds.mcvContainer) }

    private val alertLayout by lazy { findViewById<ConstraintLayout>(ViewIds.alertLayout) }
    private val alertTitleText by lazy { findViewById<TextView>(ViewIds.alertTitleText) }
    private val alertSubtitleText by lazy { findViewById<TextView>(ViewIds.alertSubtitleText) }
    private val alertArrowImage by lazy { findViewById<ImageView>(ViewIds.alertArrowImage) }

    private val activateLayout by lazy { findViewById<ConstraintLayout>(ViewIds.activateLayout) }
    private val activateImage by lazy { findViewById<ImageView>(ViewIds.activateImage) }
    private val activateText by lazy { findViewById<TextView>(ViewIds.activateText) }
    private val activateSwitch by lazy { findViewById<SwitchCompat>(ViewIds.activateSwitch) }
    private val activateProgress by lazy { findViewById<ProgressBar>(ViewIds.activateProgress) }

    private val arrangedLayout by lazy { findViewById<ConstraintLayout>(ViewIds.arrangedLayout) }
    private val arrangedLabelText by lazy { findViewById<TextView>(ViewIds.arrangedLabelText) }
    private val arrangedValueText by lazy { findViewById<TextView>(ViewIds.arrangedValueText) }
    private val availableLabelText by lazy { findViewById<TextView>(ViewIds.availableLabelText) }
    private val availableValueText by lazy { findViewById<TextView>(ViewIds.availableValueText) }
    private val seekbar by lazy { findViewById<AppCompatSeekBar>(ViewIds.seekbar) }

    private val prepayLayout by lazy { findViewById<ConstraintLayout>(ViewIds.prepayLayout) }
    private val prepayAmountText by lazy { findViewById<TextView>(ViewIds.prepayAmountText) }

    private val obeCreditLayout by lazy { findViewById<ConstraintLayout>(ViewIds.obeCreditLayout) }
    private val obeCreditAmountText by lazy { findViewById<TextView>(ViewIds.obeCreditAmountText) }

    private val operationsLayout by lazy { findViewById<ConstraintLayout>(ViewIds.operationsLayout) }
    private val operationsTopLineView by lazy { findViewById<View>(ViewIds.operationsTopLineView) }
    private val operationsLeftButton by lazy { findViewById<MaterialButton>(ViewIds.operationsLeftButton) }
    private val operationsRightButton by lazy { findViewById<MaterialButton>(ViewIds.operationsRightButton) }

    // Null or empty hides the payment-modality tag, but a TagVO is still built from the value
    // either way.
    var tvCardPaymentModality: String? = null
        set(value) {
            field = value
            binding.tagCardPaymentModality.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tagCardPaymentModality.tagVo = TagVO(value)
        }

    // Holds the last state passed to setCardActive, so updateCardActive can reapply it without a
    // new argument.
    private var cardActive: Boolean = false

    fun setCardActive(value: Boolean) {
        cardActive = value
        updateCardActive()
    }

    // Always hides the activation spinner first, ending the pending state started by the switch
    // touch listener, then draws either the active or the inactive look.
    fun updateCardActive() {
        this.activateProgress.visibility = View.GONE
        when {
            this.cardActive -> this.showActiveState()
            !this.cardActive -> this.showInactiveState()
        }
    }

    // Makes the switch visible again because the touch listener hid it; setting isChecked here is
    // the only way the switch changes, since the touch listener consumes every event.
    fun showInactiveState() {
        this.activateImage.apply {
            setBackgroundResource(DrawableResources.inactiveIconBackground)
            setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.inactiveIcon))
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, ColorIds.activateIconTint)))
        }
        this.activateText.text = context.getString(StringResources.inactiveCard)
        this.activateSwitch.apply {
            isChecked = false
            visibility = View.VISIBLE
        }
        this.activateLayout.background = ContextCompat.getDrawable(context, DrawableResources.inactiveLayoutBackground)
    }

    // Mirror of showInactiveState with the active icon, text, background and a checked switch; the
    // tint color is the same in both states.
    fun showActiveState() {
        this.activateImage.apply {
            setBackgroundResource(DrawableResources.activeIconBackground)
            setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.activeIcon))
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, ColorIds.activateIconTint)))
        }
        this.activateText.text = context.getString(StringResources.activeCard)
        this.activateSwitch.apply {
            isChecked = true
            visibility = View.VISIBLE
        }
        this.activateLayout.background = ContextCompat.getDrawable(context, DrawableResources.activeLayoutBackground)
    }

    var activationVisibility: Boolean = false
        set(value) {
            field = value
            activateLayout.setVisibleOrGone(field)
        }

    // Shows the banner for any non-null alertType and hides it for null.
    private fun setAlertVisibility(alert: Boolean) {
        this.alertLayout.setVisibleOrGone(alert)
    }

    // ACTIVATE and RENEW show the arrow, which hints that the banner can be tapped, while EXPIRE
    // hides it; all three share one subtitle. Setting null only hides the banner and leaves the
    // old texts in place.
    var alertType: AlertType? = null
        set(value) {
            field = value
            setAlertVisibility(alert = field != null)
            when (field) {
                AlertType.ACTIVATE -> {
                    alertTitleText.text = resources.getString(StringResources.alertActivateTitle)
                    alertSubtitleText.text = resources.getString(StringResources.alertSubtitle)
                    alertArrowImage.visibility = View.VISIBLE
                }
                AlertType.RENEW -> {
                    alertTitleText.text = resources.getString(StringResources.alertRenewTitle)
                    alertSubtitleText.text = resources.getString(StringResources.alertSubtitle)
                    alertArrowImage.visibility = View.VISIBLE
                }
                AlertType.EXPIRE -> {
                    alertTitleText.text = resources.getString(StringResources.alertExpireTitle)
                    alertSubtitleText.text = resources.getString(StringResources.alertSubtitle)
                    alertArrowImage.visibility = View.GONE
                }
                null -> {}
            }
        }

    var arrangedVisibility: Boolean = false
        set(value) {
            field = value
            this.updateArrangedVisibility()
        }

    // Reapplies the stored flag, so this can be called again without setting arrangedVisibility.
    fun updateArrangedVisibility() {
        this.arrangedLayout.setVisibleOrGone(arrangedVisibility)
    }

    // Reads the stored availableAmount: an empty string hides both label and value, and any other
    // text shows both.
    fun updateAvailableTexts() {
        this.availableValueText.setVisibleOrGone(availableAmount.isNotEmpty())
        this.availableLabelText.setVisibleOrGone(availableAmount.isNotEmpty())
    }

    // Same rule as updateAvailableTexts but for consumedAmount; the label color is also set again
    // on every call.
    fun updateConsumedTexts() {
        this.arrangedValueText.setVisibleOrGone(consumedAmount.isNotEmpty())
        this.arrangedLabelText.setVisibleOrGone(consumedAmount.isNotEmpty())
        arrangedLabelText.setTextColor(ContextCompat.getColor(context, ColorIds.arrangedLabelColor))
    }

    var prepayVisibility: Boolean = false
        set(value) {
            field = value
            this.updatePrepayVisibility()
        }

    fun updatePrepayVisibility() {
        this.prepayLayout.setVisibleOrGone(prepayVisibility)
    }

    var obeCreditVisibility: Boolean = false
        set(value) {
            field = value
            this.updateObeCreditVisibility()
        }

    fun updateObeCreditVisibility() {
        this.obeCreditLayout.setVisibleOrGone(obeCreditVisibility)
    }

    // This writes operationsLayout, as do the operationLeft and operationRight setters, so
    // whichever is set last decides whether the row shows.
    var canOperate: Boolean = false
        set(value) {
            field = value
            this.updateOperationsVisibility()
        }

    fun updateOperationsVisibility() {
        this.operationsLayout.setVisibleOrGone(canOperate)
    }

    // A non-null value sets the seekbar as a read-only indicator, disabled and not clickable.
    // Values above 70 use the high drawable, so 71 turns high and 70 stays normal. The ready group
    // is shown only for exactly 0, so both null and any other number hide it.
    var currentProgress: Int? = null
        set(value) {
            field = value
            value?.let {
                seekbar.apply {
                    progress = it
                    isEnabled = false
                    isClickable = false
                    progressDrawable = ContextCompat.getDrawable(this@CardItemView.context, if (it > 70) DrawableResources.seekbarProgressHigh else DrawableResources.seekbarProgress)
                }
            }
            findViewById<Group>(ViewIds.groupReady).visibility = if (value == 0) View.VISIBLE else View.GONE
            this.updateCreditProgressViews()
        }

    // Null is read as -1, so the credit seekbar and bottom space show for any value of 0 or more
    // and hide for null or negative values.
    fun updateCreditProgressViews() {
        val hasCreditProgress = (currentProgress ?: -1) >= 0
        findViewById<View>(ViewIds.creditSeekbarView).setVisibleOrGone(hasCreditProgress)
        findViewById<View>(ViewIds.optionalBottomSpace).setVisibleOrGone(hasCreditProgress)
    }

    var tags: List<MovementTag>? = null
        set(value) {
            field = value
            this.updateTags()
        }

    // A non-null list, even an empty one, gets a new horizontal TagAdapter, although an empty list
    // keeps the list hidden. A null list hides it and leaves the previous adapter attached.
    fun updateTags() {
        binding.rvCardTags.setVisibleOrGone(tags.isNullOrEmpty().not())
        tags?.run {
            val adapter = TagAdapter(this)
            binding.rvCardTags.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.rvCardTags.adapter = adapter
        }
    }

    // Null installs a listener that does nothing instead of clearing it, so taps on the banner are
    // still accepted but ignored.
    var actionOnClickAlertLayout: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let { action ->
                alertLayout.setOnClickListener(ActionClickListener(action))
            } ?: alertLayout.setOnClickListener(NoOpClickListener)
        }

    // Null hides the whole operations row, not only the left button, so clearing the left action
    // also hides a right button that is still set. A null action leaves the previous click
    // listener on the button.
    var operationLeft: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                operationsLayout.visibility = View.VISIBLE
                operationsLeftButton.visibility = View.VISIBLE
                operationsLeftButton.setOnClickListener(OperationLeftClickListener(action = it))
            } ?: run {
                operationsLayout.visibility = View.GONE
                operationsLeftButton.visibility = View.GONE
            }
        }

    // This also controls the left button's visibility, so a null name hides a button whose action
    // is set, and a name shows it even without an action.
    var operationLeftName: String? = null
        set(value) {
            field = value
            value?.let {
                operationsLeftButton.text = it
                operationsLeftButton.visibility = View.VISIBLE
            } ?: run {
                operationsLeftButton.visibility = View.GONE
            }
        }

    // Same rules as operationLeft but for the right button; a null action hides the whole row,
    // including a visible left button.
    var operationRight: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let { action ->
                operationsLayout.visibility = View.VISIBLE
                operationsRightButton.visibility = View.VISIBLE
                operationsRightButton.setOnClickListener(OperationRightClickListener(action = action))
            } ?: run {
                operationsLayout.visibility = View.GONE
                operationsRightButton.visibility = View.GONE
            }
        }

    // Same as operationLeftName for the right button; set it after operationRight if the button
    // should end up hidden.
    var operationRightName: String? = null
        set(value) {
            field = value
            value?.let {
                operationsRightButton.text = it
                operationsRightButton.visibility = View.VISIBLE
            } ?: run {
                operationsRightButton.visibility = View.GONE
            }
        }

    // Only a non-null action is installed; setting null keeps whatever card click listener was
    // already there.
    var cardAction: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let { action ->
                mcvContainer.setOnClickListener(CardActionClickListener(action = action))
            }
        }

    // On finger up, the requested state is the opposite of the current checked value, so an
    // unchecked switch reports true. The switch is hidden and the spinner shown until
    // setCardActive is called. Returning true consumes every touch event, so the switch never
    // toggles itself. Setting null keeps the previous touch listener.
    var switchStateAction: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            value?.let { action ->
                activateSwitch.setOnTouchListener(object : OnTouchListener {
                    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            val switchOn = !(view as SwitchCompat).isChecked
                            view.visibility = View.GONE
                            activateProgress.visibility = View.VISIBLE
                            action(switchOn)
                        }
                        return true
                    }
                })
            }
        }

    var cardUrlImage: String? = ""
        set(value) {
            field = value
            // Null or blank sets the placeholder directly, and the image view is made visible in
            // both cases.
            value?.takeIf { it.isNotBlank() }?.run {
                // Picasso loads the URL asynchronously and shows the same placeholder if the load
                // fails.
                Picasso
                    .get()
                    .load(this)
                    .error(DrawableIds.cardPlaceholder)
                    .into(binding.ivCard)
            } ?: binding.ivCard.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.cardPlaceholder))

            binding.ivCard.visibility = View.VISIBLE
        }

    var cardName: String = ""
        set(value) {
            field = value
            binding.tvCardName.text = value
        }

    var cardNumber: String = ""
        set(value) {
            field = value
            binding.tvCardNumber.text = value
        }

    // The type text is shown through the second tag view; an empty string still creates a TagVO.
    var cardType: String = ""
        set(value) {
            field = value
            binding.tagSecond.tagVo = TagVO(value)
        }

    // The same value is formatted twice: the consumed text uses one size for both integer and
    // decimal parts, and the credit text uses a smaller size for decimals. Afterwards, the label
    // text is set and label and value are shown or hidden by emptiness.
    var consumedAmount: String = ""
        set(value) {
            field = value
            arrangedValueText.text = LocalizedAmountFormatter().formatWithSizes(
                context,
                value,
                ColorResources.amountTextSize,
                ColorResources.amountTextSize,
            )
            obeCreditAmountText.text = LocalizedAmountFormatter().formatWithSizes(
                context,
                value,
                ColorResources.amountTextSize,
                ColorResources.amountDecimalsTextSize,
            )
            arrangedLabelText.text = context.getString(StringResources.consumedLabel)
            updateConsumedTexts()
        }

    // Formats the value into both the available text, with its larger integer size, and the prepay
    // text, then sets the label and updates visibility through updateAvailableTexts.
    var availableAmount: String = ""
        set(value) {
            field = value
            availableValueText.text = LocalizedAmountFormatter().formatWithSizes(
                context,
                value,
                ColorResources.availableAmountTextSize,
                ColorResources.amountDecimalsTextSize,
            )
            prepayAmountText.text = LocalizedAmountFormatter().formatWithSizes(
                context,
                value,
                ColorResources.amountTextSize,
                ColorResources.amountDecimalsTextSize,
            )
            availableLabelText.text = context.getString(StringResources.availableLabel)
            updateAvailableTexts()
        }

    // Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
    // This initializer runs during construction, before any setter can be called from outside,
    // which is what the lazy lookups and binding-based setters rely on.
    private val binding: ItemCardViewBinding = ItemCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Runs the wrapped lambda on each click; the alert banner uses it.
    private class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = action()
    }
    // Shared stateless listener used when actionOnClickAlertLayout is set to null.
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {}
    }

    // Wraps the left operation lambda; it behaves the same as the other action listeners.
    private class OperationLeftClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = action()
    }

    // Wraps the right operation lambda, set only when operationRight is non-null.
    private class OperationRightClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = action()
    }
    // Wraps the card tap lambda installed on the card container.
    private class CardActionClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) = action()
    }

    // Declared as a member extension, so it can be called only from code inside this class.
    fun View.setVisibleOrGone(visibility: Boolean) {
        this.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    // Chooses the banner texts and whether the arrow shows; null means no banner.
    enum class AlertType {
        ACTIVATE,
        RENEW,
        EXPIRE,
    }
}
