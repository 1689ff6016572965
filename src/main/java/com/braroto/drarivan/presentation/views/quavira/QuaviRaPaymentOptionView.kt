/*
 * Renders one selectable payment option card: an icon, texts chosen by instalment type, a
 * formatted amount or amount tag, an instalment selector and an amortize group. Every public
 * property applies its value to the inflated views inside its own setter, so the screen changes as
 * soon as a caller assigns it. Most paths end in updateForMethod, which first hides the amount and
 * then shows whichever parts fit the current method and checked state. Callers usually set
 * configPaymentAmount before pocket and checked, because those setters read it when they rebind.
 */
package com.braroto.drarivan.presentation.views.quavira

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.card.model.PocketVO
import databinding.ViewQuaviraPaymentOptionBinding
import design.DimenResources
import app.offer.Instalment
import payment.model.InstalmentType
import payment.model.PayModality
import res.ColorResources
import res.DrawableResources
import res.StringResources
import app.util2.ColorUtils
import app.util2.LocalizedAmountFormatter

class QuaviRaPaymentOptionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so this LinearLayout is the direct parent of the layout's
     * views.
     */
    private val binding: ViewQuaviraPaymentOptionBinding = ViewQuaviraPaymentOptionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A titled modality locks the card into one fixed method: it turns amortizing off, checks the
     * card and hides the instalment selector. A null value or one without a title is only stored.
     */
    var cardModality: PayModality? = null
        set(value) {
            field = value
            if (value != null && value.title != null) {
                methodOfPayment = InstalmentType.fromValue(1)
                canAmortize = false

                checked = true

                binding.viewInstalmentSelector.isVisible = false
                updateForMethod()
            }
        }

    /**
     * Besides styling, this rebinds the current pocket, which reruns updateForMethod and
     * updateCanAmortize with the new checked value. Unchecking then hides the amortize group even
     * if updateCanAmortize just showed it.
     */
    var checked = false
        set(value) {
            field = value
            binding.imgIcon.imageTintList = ColorStateList.valueOf(
                if (value) ColorUtils.getBorderColor(binding.root.context) else ColorUtils.getDividerColor(binding.root.context)
            )
            binding.imageCheck.isVisible = value

            isSelected = value

            pocket?.let { bindPocket(it) }

            if (!value) {
                resetAmortize()
            }
        }

    /**
     * This setter and checked both write the icon tint, so whichever was assigned last decides it.
     */
    var active = false
        set(value) {
            field = value

            binding.imgIcon.imageTintList = ColorStateList.valueOf(
                ColorUtils.getDividerColor(binding.root.context)
            )

            binding.imgIcon.alpha = if (value) 1.0f else 0.5f

            binding.textTitle.isEnabled = value
            binding.textSubtitle.isEnabled = value
            binding.textHint.isEnabled = value
        }

    var pocket: PocketVO? = null
        set(value) {
            field = value
            if (value != null) bindPocket(value)
        }

    /**
     * The field is stored first because the later steps read it back. For FixedFee,
     * bindMethodTexts takes the tag text from it, and showAmountAsTag uses its amountCents and
     * initial method. A null or zero amountCents skips bindAmount, so the previous amount text
     * stays on screen.
     */
    var configPaymentAmount: AmountVO? = null
        set(value) {
            field = value
            if ((value?.amountCents ?: 0L) != 0L) {
                bindAmount(configPaymentAmount)
            }
            methodOfPayment = value?.currentMethodOfPayment
            showAmountAsTag = value?.currentMethodOfPayment == InstalmentType.FixedFee
        }

    /**
     * The listener is installed only once a non-null lambda arrives, and it reads the property
     * when tapped. Setting null later turns taps into no-ops without removing the listener.
     */
    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                binding.rootLayout.setOnClickListener {
                    onClick?.invoke()
                }
            }
        }

    /**
     * Unlike onClick, the lambda is captured and the listener is replaced on every assignment, so
     * null installs a no-op listener.
     */
    var onClickAmortize: (() -> Unit)? = null
        set(value) {
            field = value
            binding.firstText.setOnClickListener {
                value?.invoke()
            }
        }

    var onInstalmentSelected: ((Instalment) -> Unit)? = null

    /**
     * A non-empty list only binds the selector and leaves it hidden or shown as it was.
     * updateInstalmentsVisibility decides whether it appears.
     */
    private var instalmentsVO: InstalmentsVO? = null
        set(value) {
            field = value
            if (value == null || value.instalments.isNullOrEmpty()) {
                binding.viewInstalmentSelector.isVisible = false
            } else {
                binding.viewInstalmentSelector.bindInstalments(
                    value.instalments,
                    value.selectedInstalmentId
                ) { instalment ->
                    onInstalmentSelected?.invoke(instalment)
                }
            }
        }

    /**
     * Only true enables editing; null and false both dim the selector to 0.3 alpha.
     */
    private var enableDeadlines: Boolean? = false
        set(value) {
            field = value
            val enabled = value == true
            binding.viewInstalmentSelector.apply {
                alpha = if (enabled) 1.0f else 0.3f
                editable = enabled
            }
        }

    /**
     * Assigning null keeps the previous icon and texts while the stored method becomes null.
     */
    private var methodOfPayment: InstalmentType? = null
        set(value) {
            field = value
            if (value != null) {
                image = value.icon()
                bindMethodTexts(value)
            }
        }

    // Only replaces the icon when a drawable is available
    private var image: Drawable? = null
        set(value) {
            if (value != null) {
                binding.imgIcon.setImageDrawable(value)
            }
        }

    private var canAmortize: Boolean? = false
        set(value) {
            field = value
            updateAmortizeVisibility()
        }

    /**
     * True hides the label and the plain amount. Example: current FixedFee, initial EndMonth, 1500
     * cents gives a visible tag with no plain amount.
     */
    private var showAmountAsTag: Boolean? = null
        set(value) {
            field = value
            binding.textAmountLabel.isGone = value == true
            binding.textAmountValue.isGone = value == true

            // The tag only shows a non-zero amount whose initial method is not a fixed fee
            binding.llTagAmountValue.isGone =
                        !(value == true && (configPaymentAmount?.amountCents ?: 0L) != 0L && configPaymentAmount?.initialMethodOfPayment != InstalmentType.FixedFee)
        }

    /**
     * Passing true changes the layout only when the method is FixedFee; for other methods it just
     * refreshes the amount texts.
     */
    fun applyCheckedState(value: Boolean) {
        bindAmount(configPaymentAmount)
        if (value) {
            if (methodOfPayment == InstalmentType.FixedFee) {
                binding.llTagAmountValue.isVisible = false
                binding.textAmountValue.isVisible = true
                binding.textAmountLabel.text = resources.getString(StringResources.fixedFeeAmountLabel)
                binding.textAmountLabel.setTextColor(resources.getColor(ColorResources.fixedFeeAmountLabel))
                binding.textAmountLabel.isVisible = true
                binding.textSubtitle.isVisible = false
                binding.textHint.isVisible = false
            }
        } else {
            binding.llTagAmountValue.isVisible = true

            binding.textAmountValue.isVisible = false
            binding.textAmountLabel.isVisible = false

            binding.textSubtitle.isVisible = true
            binding.textHint.isVisible = true
        }
    }

    fun setAmountVisible(value: Boolean) {
        binding.textAmountValue.isVisible = value
        binding.textAmountLabel.isVisible = value
    }

    /**
     * A null canAmortize, such as when no pocket is set, hides the group the same way false does.
     */
    fun updateAmortizeVisibility() {
        if (canAmortize == true) {
            binding.groupAmortize.isVisible = true
        } else {
            binding.groupAmortize.isVisible = false
        }
    }

    /**
     * EndMonth leaves the hint untouched, so it keeps the previous method's hint. Types outside
     * the three branches leave all texts as they were.
     */
    fun bindMethodTexts(value: InstalmentType) {
        when (value) {
            InstalmentType.FixedFee -> {
                binding.textTitle.text = resources.getString(StringResources.fixedFeeTitle)
                binding.textSubtitle.text = resources.getString(StringResources.fixedFeeSubtitle)

                binding.textHint.text = resources.getString(StringResources.fixedFeeHint)
                binding.tvTagAmountValue.text = resources.getString(
                    StringResources.amountTag,
                    configPaymentAmount?.amountTag
                )
            }
            InstalmentType.EndMonth -> {
                binding.textTitle.text = resources.getString(StringResources.endMonthTitle)
                binding.textSubtitle.text = resources.getString(StringResources.endMonthSubtitle)
            }
            InstalmentType.PaymentInInstalments -> {
                binding.textTitle.text = resources.getString(StringResources.instalmentsTitle)
                binding.textSubtitle.text = resources.getString(StringResources.instalmentsSubtitle)
                binding.textHint.text = resources.getString(StringResources.instalmentsHint)
            }
            else -> {
            }
        }
    }

    /**
     * Order matters: instalments and deadlines are stored before updateForMethod reads them, and
     * amortize visibility is computed last from this pocket's flag.
     */
    fun bindPocket(value: PocketVO) {
        instalmentsVO = InstalmentsVO(value.instalments, value.instalment?.value)
        enableDeadlines = value.isEnabledInstalments
        updateForMethod()
        bindAmount(configPaymentAmount)
        updateCanAmortize()
    }

    /**
     * A null value formats an empty amount and passes null as the tag's format argument.
     */
    fun bindAmount(value: AmountVO?) {
        binding.textAmountValue.text = LocalizedAmountFormatter().formatWithSizes(
            context,
            value?.amount ?: "",
            DimenResources.amountPrimaryTextSize,
            DimenResources.amountSecondaryTextSize
        )
        binding.tvTagAmountValue.text = resources.getString(StringResources.amountTag, value?.amountTag)
    }

    /**
     * Any type not listed falls back to the fixed-fee icon.
     */
    fun InstalmentType.icon(): Drawable? {
        return when (this) {
            InstalmentType.FixedFee -> ContextCompat.getDrawable(context, DrawableResources.icFixedFee)
            InstalmentType.EndMonth -> ContextCompat.getDrawable(context, DrawableResources.icEndMonth)
            InstalmentType.PaymentInInstalments -> ContextCompat.getDrawable(
                context,
                DrawableResources.icInstalments
            )
            else -> ContextCompat.getDrawable(context, DrawableResources.icFixedFee)
        }
    }

    fun hideAmountViews() {
        binding.textHint.isVisible = false
        binding.textAmountLabel.isVisible = false
        binding.textAmountValue.isVisible = false
    }

    /**
     * The tag's background and text colour follow checked only when the initial method was not
     * FixedFee. When it was, applyCheckedState(true) runs instead and changes the layout only if
     * the current method is also FixedFee.
     */
    fun updateFixedFeeTag() {
        if (configPaymentAmount?.initialMethodOfPayment == InstalmentType.FixedFee) {
            applyCheckedState(true)
        } else {
            applyCheckedState(false)

            binding.tvTagAmountValue.background = ContextCompat.getDrawable(
                binding.root.context,
                if (checked) DrawableResources.bgTagChecked else DrawableResources.bgTagUnchecked
            )
            binding.tvTagAmountValue.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (checked) ColorResources.tagTextChecked else ColorResources.tagTextUnchecked
                )
            )
        }
    }

    /**
     * The amount shows only for a checked card with a non-zero cents value; a missing value counts
     * as zero. The selector needs both checked and at least one instalment, and the hint stays
     * visible in both branches.
     */
    fun updateInstalmentsVisibility() {
        setAmountVisible(checked && (configPaymentAmount?.amountCents ?: 0L) != 0L)
        if (checked && !instalmentsVO?.instalments.isNullOrEmpty()) {
            binding.viewInstalmentSelector.isVisible = true
            binding.textSubtitle.isVisible = false
            binding.textHint.isVisible = true
        } else {
            binding.viewInstalmentSelector.isVisible = false
            binding.textSubtitle.isVisible = true
            binding.textHint.isVisible = true
        }
    }

    /**
     * The branches are checked in order, so EndMonth and PaymentInInstalments win over the
     * initial-method test. Example: current EndMonth with initial FixedFee only hides the amount
     * views and never updates the fixed-fee tag.
     */
    fun updateForMethod() {
        setAmountVisible(false)

        when {
            methodOfPayment == InstalmentType.EndMonth -> hideAmountViews()
            methodOfPayment == InstalmentType.PaymentInInstalments -> updateInstalmentsVisibility()
            methodOfPayment == InstalmentType.FixedFee ||
                    configPaymentAmount?.initialMethodOfPayment == InstalmentType.FixedFee -> {
                updateFixedFeeTag()
            }
            else -> Unit
        }
    }

    /**
     * Rebinding the method texts undoes the fixed-fee layout that applyCheckedState(true) applied.
     */
    fun resetAmortize() {
        methodOfPayment?.let { bindMethodTexts(it) }
        binding.groupAmortize.isVisible = false
    }

    fun updateCanAmortize() {
        canAmortize = pocket?.isEnabledAmortizacion
    }

    class InstalmentsVO(
            val instalments: List<Instalment>?,
            val selectedInstalmentId: Int?
    )

    /**
     * currentMethodOfPayment is non-null, so a non-null AmountVO always gives methodOfPayment a
     * type, while initialMethodOfPayment may be absent.
     */
    data class AmountVO(
            val amount: String,
            val amountTag: String?,
            val amountCents: Long?,
            val currentMethodOfPayment: InstalmentType,
            val initialMethodOfPayment: InstalmentType?
    )
}
