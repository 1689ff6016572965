/*
 * A compound Android view that shows an account row: an icon, three text lines, a source line, a
 * multiple-contacts badge and from/to arrows, all inflated from one view binding. Drawable and
 * text properties have setters that write straight into that binding, and XML attributes are
 * applied through those same setters during construction. Callers fill the row from an Account
 * either with bindAccount, which handles five states and hides the arrows, or with updateAccount,
 * which handles more states and then sets arrows and background from the account's isFrom flag.
 * Each state is drawn by one bind helper that toggles which icon view is visible and what the
 * second and third lines show.
 */
package com.teldelix.widgets.components.account

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.HtmlCompat

import app.util2.CategoryMapper
import app.util2.ContactUtils
import app.util2.decodeBitmapFromUri
import app.util2.readStyledAttrs

import com.teldelix.widgets.R
import com.teldelix.widgets.components.iconBank.IconBankView
import com.teldelix.widgets.databinding.ViewSimpleAccountBinding

import java.util.regex.Pattern

import kotlin.math.max

/**
 * The icon and background parameters are drawable resource ids, turned into Drawable properties of
 * the same name; isFrom and multipleContacts are applied in init.
 */
class SimpleAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    iconAccountFilled: Int = R.drawable.ic_account_filled,
    iconAccountEmpty: Int = R.drawable.ic_account_empty,
    sourceBackground: Int = R.drawable.bg_account_source,
    isFrom: Boolean = true,
    multipleContacts: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val defaultFirstLineText = context.getString(R.string.account_first_line_text_default)
    private val defaultSecondLineText = context.getString(R.string.account_second_line_text_default)
    private val defaultThirdLineText = context.getString(R.string.account_third_line_text_default)
    private val defaultMultipleContacts = 0
    /**
     * Property initializers assign the backing field directly, so the setters that touch binding
     * do not run before binding exists.
     */
    var iconAccountFilled: Drawable? = ContextCompat.getDrawable(context, iconAccountFilled)
        set(value) {
            field = value
            binding.iconImageViewAccount.setImageDrawable(value)
        }
    /**
     * Assigning this also resets the icon area: the plain icon becomes visible and the profile
     * initials, bank icon and contact icon are hidden, so the empty icon is the only one shown.
     */
    var iconAccountEmpty: Drawable? = ContextCompat.getDrawable(context, iconAccountEmpty)
        set(value) {
            field = value
            binding.iconImageViewAccount.setImageDrawable(value)
            binding.iconImageViewAccount.visibility = View.VISIBLE
            binding.tvUserProfile.visibility = View.GONE
            binding.iconBankView.visibility = View.GONE
            binding.iconContact.visibility = View.GONE
        }
    var firstLineText: String = defaultFirstLineText
        set(value) {
            field = value
            binding.firstLineTextViewAccount.text = value
        }
    var secondLineText = defaultSecondLineText
        set(value) {
            field = value
            binding.secondLineTextViewAccount.text = value
        }
    var thirdLineText: String = defaultThirdLineText
        set(value) {
            field = value
            binding.thirdLineTextViewAccount.text = value
        }
    var accountBackground: Drawable? = ContextCompat.getDrawable(context, sourceBackground)
        set(value) {
            field = value
            binding.mainConstraintLayoutViewAccount.background = field
        }
    /**
     * Values above zero show the badge with the plural text formatted with the count, for example
     * 3 gives the quantity string for 3 with 3 inserted; zero or negatives hide it.
     */
    var multipleContacts: Int = defaultMultipleContacts
        set(value) {
            field = value
            if (value > 0) {
                binding.tvMultipleContacts.apply {
                    text = String.format(
                        resources.getQuantityString(R.plurals.multiple_contacts, value), value
                    )
                    visibility = View.VISIBLE
                }
            } else {
                binding.tvMultipleContacts.visibility = View.GONE
            }
        }

    /**
     * binding must be declared before init, since init calls setters that use it; moving init
     * above this would reach an uninitialized binding.
     */
    private val binding: ViewSimpleAccountBinding =
        ViewSimpleAccountBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Assigning through this runs the multipleContacts setter with the constructor value, which
     * the field initializer alone would not do.
     */
    init {
        this.multipleContacts = multipleContacts
        setFrom(isFrom)
        // When attrs are present this runs after setFrom(isFrom), so the isFrom attribute,
        // defaulting to true, replaces the constructor value.
        setAttributes(attrs)
    }

    /**
     * Picks both the arrow and the background from isFrom: from accounts get the from arrow and
     * the state's filled icon resource, others get the to arrow and the empty icon resource.
     */
    private fun setArrowAndBackground(accountVO: Account) {
        binding.mainConstraintLayoutViewAccount.background = if (accountVO.isFrom){
            showArrowFrom(binding)
            val icon = ContextCompat.getDrawable(context, accountVO.state.filledIconRes())
            icon
        } else{
            hideArrowFrom(binding)
            val icon = ContextCompat.getDrawable(context, accountVO.state.emptyIconRes())
            icon
        }
    }

    /**
     * Each attribute falls back to the property's current value, and every assignment goes through
     * its setter, so even absent attributes re-apply the setter; the iconAccountEmpty setter
     * therefore always leaves the empty icon showing.
     */
    private fun setAttributes(attrs: AttributeSet?) {
        attrs?.let {
            readStyledAttrs(context, it, R.styleable.SimpleAccountView) {
                iconAccountFilled = getDrawable(R.styleable.SimpleAccountView_iconAccountFilled) ?: iconAccountFilled
                iconAccountEmpty = getDrawable(R.styleable.SimpleAccountView_iconAccountEmpty) ?: iconAccountEmpty
                firstLineText = getString(R.styleable.SimpleAccountView_firstLine) ?: firstLineText
                secondLineText = getString(R.styleable.SimpleAccountView_secondLine) ?: secondLineText
                thirdLineText = getString(R.styleable.SimpleAccountView_thirdLine) ?: thirdLineText
                accountBackground = getDrawable(R.styleable.SimpleAccountView_accountBackground) ?: accountBackground
                setFrom(getBoolean(R.styleable.SimpleAccountView_isFrom, true))
            }
        }
    }

    /**
     * The icon resource comes from CategoryMapper, keyed by the given text; updateAccount passes
     * the second line text.
     */
    private fun setIconFromExternalEntity(number: String) {
        binding.iconImageViewAccount.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                CategoryMapper.INSTANCE.mapCategory(number)
            )
        )
    }

    /**
     * Resets the view first (third line shown, source line hidden, plain icon shown, bank icon
     * hidden, state text colour and icon), so each state branch starts from the same layout.
     */
    fun bindAccount(accountVO: Account) {
        showThirdLine(binding)
        binding.sourceSecondLineTextViewAccount.visibility = View.GONE
        binding.thirdLineTextViewAccount.setTextColor(ContextCompat.getColor(context, accountVO.state.textColorRes()))
        binding.iconImageViewAccount.setImageDrawable(ContextCompat.getDrawable(context, accountVO.state.iconRes()))
        binding.iconImageViewAccount.visibility = View.VISIBLE
        binding.iconBankView.visibility = View.GONE
        binding.firstLineTextViewAccount.text = firstLineText
        binding.secondLineTextViewAccount.text = accountVO.secondText()
        // Text containing a tag is parsed as HTML with flags 0, the legacy mode; otherwise it is
        // set as given, and a null third text clears the line.
        binding.thirdLineTextViewAccount.text = accountVO.thirdText()?.let {
            if (containsHtmlTag(it)) HtmlCompat.fromHtml(it, 0) else accountVO.thirdText()
        }

        when (accountVO.state) {
            is AccountState.Empty -> {
                hideArrows()
                hideThirdLine(binding)
                updateBackgroundForState(accountVO.state)
            }

            is AccountState.FILLED -> {
                hideArrows()
                updateBackgroundForState(accountVO.state)
                bindFilledState(accountVO)
            }

            is AccountState.Html -> {
                hideArrows()
                updateBackgroundForState(accountVO.state)
                bindHtmlState(accountVO)
            }

            is AccountState.HtmlFilled -> {
                hideArrows()
                updateBackgroundForState(accountVO.state)
                bindHtmlFilledState(accountVO)
            }

            is AccountState.Contact -> {
                hideArrows()
                updateBackgroundForState(accountVO.state)
                bindContactState(accountVO)
            }

            else -> {}
        }

        // After the branch, the Empty state replaces the second line with the default text and
        // shows the empty icon, overriding secondText set above.
        if (accountVO.state == AccountState.Empty) {
            setSecondLineTextOrDefault()
        }
    }

    fun setOnClickAction(action: () -> Unit) {
        // Replaces any earlier listener on the main layout, so only the last action given is run.
        binding.mainConstraintLayoutViewAccount.setOnClickListener {
            action.invoke()
        }
    }

    fun updateBackgroundForState(state: AccountState) {
        binding.mainConstraintLayoutViewAccount.background = ContextCompat.getDrawable(context, state.backgroundRes())
    }

    /**
     * Resets text, colours and icon like bindAccount, but icon view visibility is set only by the
     * state branches below.
     */
    fun updateAccount(accountVO: Account) {
        showThirdLine(binding)
        binding.sourceSecondLineTextViewAccount.visibility = View.GONE
        binding.thirdLineTextViewAccount.setTextColor(ContextCompat.getColor(context, accountVO.state.textColorRes()))
        binding.iconImageViewAccount.setImageDrawable(ContextCompat.getDrawable(context, accountVO.state.iconRes()))
        binding.firstLineTextViewAccount.text = firstLineText
        binding.secondLineTextViewAccount.text = accountVO.secondText()
        binding.thirdLineTextViewAccount.text = accountVO.thirdText()
        when (accountVO.state) {
            is AccountState.Empty -> setSecondLineTextOrDefault()
            is AccountState.FILLED -> bindFilledState(accountVO)
            is AccountState.AccountTypeConstants -> bindSourceState(accountVO)
            is AccountState.Resource -> bindResourceState(accountVO)
            is AccountState.Html -> bindHtmlState(accountVO)
            is AccountState.HtmlFilled -> bindHtmlFilledState(accountVO)
            is AccountState.FILLED_CARD_T -> bindFilledCardState(accountVO)
            is AccountState.Contact -> bindContactState(accountVO)
            is AccountState.External -> with(binding) {
                thirdLineTextViewAccount.text = accountVO.thirdText()
                secondLineTextViewAccount.text = accountVO.secondText()
                // When the second text is null, the current secondLineText property is used as the
                // lookup key instead.
                setIconFromExternalEntity(accountVO.secondText() ?: secondLineText)
            }

            is AccountState.Multiple -> {
                bindContactState(accountVO)
                // The badge counts the other contacts: a multipleCount of 4 shows 3, and a count
                // of 1 gives 0, which hides the badge.
                multipleContacts = accountVO.multipleCount() - 1
            }

            is AccountState.Bank -> bindBankIcon(accountVO)
            else -> {}
        }

        // Runs last, so its arrows and background replace any that the state branch set, such as
        // the background and hidden arrows from bindFilledState.
        setArrowAndBackground(accountVO)
    }

    /**
     * The third line is made INVISIBLE rather than GONE, so the row keeps its height; null uses
     * the default second line text.
     */
    fun setSecondLineTextOrDefault(secondText: String? = null) {
        hideThirdLine(binding)
        binding.iconImageViewAccount.setImageDrawable(iconAccountEmpty)
        binding.secondLineTextViewAccount.text = secondText ?: defaultSecondLineText
    }

    /**
     * The corner radius is half the larger side, so a 120 by 80 bitmap gets a radius of 60f.
     */
    fun Bitmap.toRoundedDrawable(): RoundedBitmapDrawable {
        val drawable = RoundedBitmapDrawableFactory.create(
            resources,
            this@toRoundedDrawable
        )
        drawable.cornerRadius = max(width, height) / 2.0f
        return drawable
    }

    /**
     * The second line always shows the fixed bank text, whatever the account's second text is.
     */
    fun bindBankIcon(accountVO: Account) {
        binding.iconImageViewAccount.visibility = View.GONE
        binding.iconBankView.apply {
            configuration = IconBankView.Configuration.NoneConfiguration
            visibility = View.VISIBLE
        }
        binding.secondLineTextViewAccount.text = context.getString(R.string.account_bank_text)
        binding.thirdLineTextViewAccount.text = accountVO.thirdText()
    }

    /**
     * Only valid while the state is FILLED, because of the cast below; both callers reach it only
     * from that branch.
     */
    fun bindFilledState(accountVO: Account) {
        hideArrows()
        binding.mainConstraintLayoutViewAccount.background = ContextCompat.getDrawable(context, accountVO.state.backgroundRes())
        // The third line is the state label and the third text (empty when null) inserted into the
        // format string, then parsed as HTML.
        binding.thirdLineTextViewAccount.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.account_state_label_format, context.getString(accountVO.state.labelRes()), accountVO.thirdText().orEmpty()
            ), 0
        )
        binding.iconImageViewAccount.visibility = View.GONE
        binding.iconBankView.apply {
            visibility = View.VISIBLE
            configuration = (accountVO.state as AccountState.FILLED).configuration
        }
    }

    fun bindHtmlState(account: Account) {
        binding.secondLineTextViewAccount.text = account.secondText()
        // Below API N the third text is shown raw, so any tags in it appear as plain characters.
        binding.thirdLineTextViewAccount.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(account.thirdText(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            account.thirdText()
        }
        binding.iconImageViewAccount.visibility = View.GONE
        binding.iconBankView.apply {
            visibility = View.VISIBLE
            configuration = account.state.configuration
        }
    }

    /**
     * The cast means this may only be called while the state is FILLED_CARD_T, as updateAccount
     * does.
     */
    fun bindFilledCardState(account: Account) {
        binding.iconImageViewAccount.visibility = View.GONE
        binding.iconBankView.apply {
            visibility = View.VISIBLE
            configuration = (account.state as AccountState.FILLED_CARD_T).configuration
        }
    }

    fun bindContactState(accountVO: Account) {
        showThirdLine(binding)
        binding.thirdLineTextViewAccount.text = accountVO.thirdText()

        // Prefer the contact avatar, then the image URI, then the plain second line text
        accountVO.contact()?.let { contact ->
            binding.iconImageViewAccount.visibility = View.GONE
            binding.iconContact.apply {
                visibility = View.VISIBLE
                contactVO = contact
            }
        } ?: accountVO.imageUri()?.let { imageUri ->
            binding.iconImageViewAccount.apply {
                decodeBitmapFromUri(context, Uri.parse(imageUri))?.let { bitmap ->
                    setImageDrawable(bitmap.toRoundedDrawable())
                }
            }
        } ?: accountVO.secondText()?.let { secondText ->
            binding.secondLineTextViewAccount.text = secondText
        }
    }

    /**
     * The third line set by bindHtmlState is replaced by the label-formatted text, so only the
     * second line and the icon set there survive.
     */
    fun bindHtmlFilledState(account: Account) {
        bindHtmlState(account)
        val formattedText = context.getString(
            R.string.account_state_label_format, context.getString(account.state.labelRes()), account.thirdText().orEmpty()
        )
        binding.thirdLineTextViewAccount.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            formattedText, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        else formattedText
    }

    /**
     * Shows the source line, which bindAccount and updateAccount hide before their state branches.
     */
    fun bindSourceState(accountVO: Account) {
        binding.thirdLineTextViewAccount.text = accountVO.thirdText()
        binding.sourceSecondLineTextViewAccount.text = accountVO.sourceText()
        binding.sourceSecondLineTextViewAccount.visibility = View.VISIBLE
    }

    fun containsHtmlTag(str: String): Boolean {
        // Matches a '<', then any run of quoted strings or characters other than quotes and '>',
        // then a '>'; "a <b>x</b>" matches, while "1 < 2" has no closing '>' and does not.
        val pattern = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        val compile = Pattern.compile(pattern)
        return compile.matcher(str).find()
    }

    fun hideArrows() {
        binding.arrowFromViewAccount.visibility = View.GONE
        binding.arrowToViewAccount.visibility = View.GONE
    }

    /**
     * Shows the same arrows as hideArrowFrom; showArrowFrom and markAsFrom likewise match each
     * other.
     */
    fun showArrowTo() {
        binding.arrowFromViewAccount.visibility = View.GONE
        binding.arrowToViewAccount.visibility = View.VISIBLE
    }

    fun hideThirdLine(binding: ViewSimpleAccountBinding) {
        binding.thirdLineTextViewAccount.visibility = View.INVISIBLE
    }

    /**
     * A non-null drawableId wins over the URL; an empty URL with no drawableId falls to the
     * initials branch.
     */
    fun bindProfile(name: String, profileIconUrl: String?, drawableId: Int?) {
        if (profileIconUrl?.isNotEmpty() == true || drawableId != null) {
            with(binding) {
                iconContact.visibility = View.GONE
                iconImageViewAccount.apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    visibility = View.VISIBLE
                }
                tvUserProfile.visibility = View.INVISIBLE
                if (drawableId != null) {
                    iconImageViewAccount.setImageDrawable(ContextCompat.getDrawable(iconImageViewAccount.context, drawableId))
                } else {
                    // A null bitmap from decoding leaves the icon as it was, while it is still
                    // made visible above.
                    decodeBitmapFromUri(iconImageViewAccount.context, Uri.parse(profileIconUrl))?.let { bitmap ->
                        iconImageViewAccount.setImageDrawable(bitmap.toRoundedDrawable())
                    }
                }
            }
        } else {
            with(binding) {
                tvUserProfile.apply {
                    // The avatar background is derived from the name's hash, so equal names get
                    // the same input; name must be non-empty, since first() throws on an empty
                    // string.
                    background = ContactUtils.createAvatarDrawable(name.hashCode())
                    text = name.first().toString()
                }
                iconImageViewAccount.visibility = View.INVISIBLE
                tvUserProfile.visibility = View.VISIBLE
            }
        }
    }

    fun setFrom(value: Boolean) {
        // true shows the from arrow and false the to arrow; the constructor and XML attribute both
        // go through here.
        if (value) markAsFrom() else showArrowTo()
    }

    fun showArrowFrom(binding: ViewSimpleAccountBinding) {
        binding.arrowFromViewAccount.visibility = View.VISIBLE
        binding.arrowToViewAccount.visibility = View.GONE
    }

    fun hideArrowFrom(binding: ViewSimpleAccountBinding) {
        binding.arrowFromViewAccount.visibility = View.GONE
        binding.arrowToViewAccount.visibility = View.VISIBLE
    }

    fun markAsFrom() {
        binding.arrowToViewAccount.visibility = View.GONE
        binding.arrowFromViewAccount.visibility = View.VISIBLE
    }

    fun showThirdLine(binding: ViewSimpleAccountBinding) {
        binding.thirdLineTextViewAccount.visibility = View.VISIBLE
    }

    /**
     * The second line shows the state's description resource and the third line is hidden but
     * keeps its space.
     */
    fun bindResourceState(accountVO: Account) {
        hideThirdLine(binding)
        binding.secondLineTextViewAccount.text = context.getString(accountVO.state.descriptionRes())
    }
}
