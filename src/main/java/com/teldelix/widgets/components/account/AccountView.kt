/*
 * A card that shows one account as a name, an IBAN line, an amount label and an amount, or an
 * empty layout when there is no account to show. Each text and icon property copies itself into a
 * child view through its setter. Property initializers store values without calling those setters,
 * so construction can inflate the layout and bind the views before any setter runs. XML attributes
 * are then applied through the setters, and bindAccount later fills the texts from an Account and
 * picks which layout is visible.
 */
package com.teldelix.widgets.components.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import account.Account
import androidx.constraintlayout.widget.ConstraintLayout
import resources.R
import util.readStyledAttrs

class AccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    drawableIconAccountFilled: Int = R.drawable.ic_account_filled,
    drawableIconAccountEmpty: Int = R.drawable.ic_account_empty,
    changeAccountText: String = "",
    amountLabelText: String = "",
    accountEmptyText: String = "",
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Setting this puts the drawable on the bottom icon, though the empty drawable may replace it
     * afterwards through updateIconVisibility.
     */
    var drawableIconAccountFilled: Drawable? = context.getDrawable(drawableIconAccountFilled)
        set(value) {
            field = value
            bottomIconImageViewAccount.setImageDrawable(value)
        }
    /**
     * Setting this does not show the drawable directly: it is applied only if the name, IBAN or
     * amount text is empty. setAttributes sets it while all three texts are still empty, so when
     * XML attributes are given, the icon ends up as this drawable.
     */
    var drawableIconAccountEmpty: Drawable? = context.getDrawable(drawableIconAccountEmpty)
        set(value) {
            field = value
            updateIconVisibility(nameText, iBANText, amountText, bottomIconImageViewAccount)
        }
    var changeAccountText: String = changeAccountText
        set(value) {
            field = value
            amountChangeTextViewAccount.text = changeAccountText
        }
    var nameText: String = ""
        set(value) {
            field = value
            nameTextViewAccount.text = nameText
        }
    var iBANText: String = ""
        set(value) {
            field = value
            amountIBANTextViewAccount.text = iBANText
        }
    var amountLabelText: String = amountLabelText
        set(value) {
            field = value
            staticAmountLabelTextViewAccount.text = amountLabelText
        }
    var amountText: String = ""
        set(value) {
            field = value
            amountTextViewAccount.text = amountText
        }
    /**
     * Its setter also checks the three texts again and hides a layout; see updateInfoVisibility.
     */
    var accountEmptyText: String = accountEmptyText
        set(value) {
            field = value
            updateInfoVisibility(nameText, iBANText, amountText)
        }

    /**
     * Order matters here: the setters called by setAttributes write into the lateinit views, and
     * bindViews only assigns those after inflate has added the layout. In the reverse order, the
     * setters would throw UninitializedPropertyAccessException.
     */
    init {
        inflate(context, R.layout.view_account, this)
        bindViews()
        setAttributes(attrs)
    }

    private lateinit var bottomIconImageViewAccount: ImageView
    private lateinit var emptyInfoLayoutAccount: ConstraintLayout
    private lateinit var emptyNameTextViewAccount: TextView
    private lateinit var infoLayoutAccount: ConstraintLayout
    private lateinit var nameTextViewAccount: TextView
    private lateinit var amountChangeTextViewAccount: TextView
    private lateinit var amountIBANTextViewAccount: TextView
    private lateinit var staticAmountLabelTextViewAccount: TextView
    private lateinit var amountTextViewAccount: TextView

    private fun bindViews() {
        bottomIconImageViewAccount = findViewById(R.id.bottomIconImageViewAccount)
        emptyInfoLayoutAccount = findViewById(R.id.emptyInfoLayoutAccount)
        emptyNameTextViewAccount = findViewById(R.id.emptyNameTextViewAccount)
        val emptyButtonImageView: ImageView = findViewById(R.id.emptyButtonImageViewAccount)
        infoLayoutAccount = findViewById(R.id.infoLayoutAccount)
        nameTextViewAccount = findViewById(R.id.nameTextViewAccount)
        amountChangeTextViewAccount = findViewById(R.id.amountChangeTextViewAccount)
        amountIBANTextViewAccount = findViewById(R.id.amountIBANTextViewAccount)
        staticAmountLabelTextViewAccount = findViewById(R.id.staticAmountLabelTextViewAccount)
        amountTextViewAccount = findViewById(R.id.amountTextViewAccount)
    }

    /**
     * Shows a row of the account selector: its title as the name, its subtitle (the IBAN, when
     * shown) and its description (the formatted balance) as the amount. A row that names an account
     * shows its lines, the second or third may be empty (a domestic account has no BIC, a phone no
     * balance); one with no name shows the empty layout.
     */
    fun bindAccount(account: Account) {
        nameText = account.title.orEmpty()
        iBANText = account.subtitle.orEmpty()
        amountText = account.description.orEmpty()
        // A blank title alone decides the layout, so an empty IBAN or amount still shows the info
        // layout, and the icon is left unchanged.
        val named = nameText.isNotEmpty()
        infoLayoutAccount.visibility = if (named) View.VISIBLE else View.GONE
        emptyInfoLayoutAccount.visibility = if (named) View.GONE else View.VISIBLE
        if (!named) emptyNameTextViewAccount.text = accountEmptyText
    }

    /** The IBAN line's text, as DoubleAccountView sets it from its attributes. */
    fun setSecondLineText(text: String) {
        iBANText = text
    }

    /** The amount label's text, as DoubleAccountView sets it from its attributes. */
    fun setThirdLineText(text: String) {
        amountLabelText = text
    }

    /** Writes [text] into the IBAN line again; null leaves it. */
    fun refreshSecondLine(text: String?) {
        text?.let { iBANText = it }
    }

    fun setOnClick(action: () -> Unit) {
        setOnClickListener { action() }
    }

    fun setAccountBackground(drawable: Drawable?) {
        background = drawable
    }

    /**
     * The parameters shadow the properties of the same names, and callers pass those properties.
     * The method only ever sets the empty drawable: name "A", IBAN "" and amount "5" give the
     * empty icon, while three non-empty texts leave the current icon.
     */
    fun updateIconVisibility(nameText: String, iBANText: String, amountText: String, bottomIconImageViewAccount: ImageView) {
        if (nameText.isEmpty() || iBANText.isEmpty() || amountText.isEmpty()) bottomIconImageViewAccount.setImageDrawable(drawableIconAccountEmpty)
    }

    /**
     * This shows no layout itself and only hides one. With all three texts set, the empty layout
     * is hidden. Otherwise the info layout is hidden and accountEmptyText is written into the
     * empty name view.
     */
    fun updateInfoVisibility(nameText: String, iBANText: String, amountText: String) {
        if (nameText.isNotEmpty() && iBANText.isNotEmpty() && amountText.isNotEmpty()) emptyInfoLayoutAccount.visibility = View.GONE
        else {
            emptyNameTextViewAccount.text = accountEmptyText
            infoLayoutAccount.visibility = View.GONE
        }
    }

    /**
     * An attribute absent from XML reads as null and falls back to the current value, but its
     * setter still runs. accountEmptyText is set last, so its visibility check sees the name, IBAN
     * and amount from XML. For example, nameText set with no amountText leaves the amount as ""
     * and hides the info layout.
     */
    private fun setAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.AccountView) {
                drawableIconAccountFilled = getDrawable(R.styleable.AccountView_drawableIconAccountFilled) ?: drawableIconAccountFilled
                drawableIconAccountEmpty = getDrawable(R.styleable.AccountView_drawableIconAccountEmpty) ?: drawableIconAccountEmpty
                changeAccountText = getString(R.styleable.AccountView_changeAccountText) ?: changeAccountText
                nameText = getString(R.styleable.AccountView_nameText) ?: nameText
                iBANText = getString(R.styleable.AccountView_iBANText) ?: iBANText
                amountLabelText = getString(R.styleable.AccountView_amountLabelText) ?: amountLabelText
                amountText = getString(R.styleable.AccountView_amountText) ?: amountText
                accountEmptyText = getString(R.styleable.AccountView_accountEmptyText) ?: accountEmptyText
            }
        }
    }
}
