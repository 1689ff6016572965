/*
 * Holds two AccountView cards from a view binding, a from account and a to account, and forwards
 * texts, clicks, accounts and backgrounds to each. The four line properties pass their values on
 * to the matching card through their setters. The init block assigns them again after the binding
 * exists, because property initializers bypass setters, and XML attributes are applied after that.
 */
package com.teldelix.widgets.components.account

import account.Account
import account.emptyText
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewDoubleAccountBinding
import resources.R
import util.readStyledAttrs

class DoubleAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    secondLineFrom: String = emptyText,
    secondLineTo: String = emptyText,
    thirdLineFrom: String = emptyText,
    thirdLineTo: String = emptyText,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * A null value is stored but not forwarded, so the card keeps the text it already had.
     */
    var secondLineFrom: String? = secondLineFrom
        set(value) {
            field = value
            if (value != null) {
                binding.firstAccount.setSecondLineText(value)
            }
        }

    var secondLineTo: String? = secondLineTo
        set(value) {
            field = value
            if (value != null) {
                binding.secondAccount.setSecondLineText(value)
            }
        }

    var thirdLineFrom: String? = thirdLineFrom
        set(value) {
            field = value
            if (value != null) {
                binding.firstAccount.setThirdLineText(value)
            }
        }

    var thirdLineTo: String? = thirdLineTo
        set(value) {
            field = value
            if (value != null) {
                binding.secondAccount.setThirdLineText(value)
            }
        }

    /**
     * Declared before init so that the setters called there can reach it.
     */
    val binding: ViewDoubleAccountBinding = ViewDoubleAccountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.secondLineFrom = secondLineFrom
        this.secondLineTo = secondLineTo
        this.thirdLineFrom = thirdLineFrom
        this.thirdLineTo = thirdLineTo
        setAttributes(attrs)
    }

    /**
     * Unlike AccountView, there is no fallback here: an attribute missing from XML sets its
     * property to null, so the card keeps the constructor text while the property reads null.
     */
    private fun setAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.DoubleAccountView) {
                secondLineFrom = getString(R.styleable.DoubleAccountView_secondLineFrom)
                secondLineTo = getString(R.styleable.DoubleAccountView_secondLineTo)
                thirdLineFrom = getString(R.styleable.DoubleAccountView_thirdLineFrom)
                thirdLineTo = getString(R.styleable.DoubleAccountView_thirdLineTo)
            }
        }
    }

    fun setFirstAccountAction(action: () -> Unit) {
        binding.firstAccount.setOnClick(action)
    }

    fun setSecondAccountAction(action: () -> Unit) {
        binding.secondAccount.setOnClick(action)
    }

    fun bindFirstAccount(accountVO: Account) {
        binding.firstAccount.bindAccount(accountVO)
    }

    fun bindSecondAccount(accountVO: Account) {
        binding.secondAccount.bindAccount(accountVO)
    }

    /**
     * Writes the second card's IBAN line again from secondLineTo; when that is null, as after a
     * missing XML attribute, nothing changes.
     */
    fun refreshSecondAccount() {
        binding.secondAccount.refreshSecondLine(secondLineTo)
    }

    /**
     * Passing null removes each card's background.
     */
    fun clearBackgrounds() {
        binding.secondAccount.setAccountBackground(null)
        binding.firstAccount.setAccountBackground(null)
    }
}
