/*
 * Binds a list of Account objects into RecyclerView rows, with each row drawn through one
 * AccountPositionView and a background layout. updateAccounts stores the list and triggers a full
 * rebind, and onBindViewHolder hands each account to holder.bind, which runs the bind steps in a
 * fixed order. Taps on the card, the operation buttons and the movements areas become
 * AccountAction values passed to the single viewActionCallback. Steps such as operations, movement
 * callbacks, tags and account name set or clear their view state, so a recycled holder does not
 * keep the previous account's values there.
 */
package app.accounts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import account.Account
import account.format.AccountNumberFormatter
import app.accounts.ui.AccountAction.RightButtonsOperations
import app.banner.OperationSheetItems
import app.color.ColorMapper
import app.resources.StringResources
import app.ui.resources.AccountViewIds
import app.ui.resources.ViewIds
import app.util2.CurrencyUtils
import com.quataro.presentation.widget.AccountPositionView
import com.quataro.presentation.widget.AccountTagView
import java.util.Locale

/**
 * currencyLocale formats every amount, maskAmounts only decides how the iban is shown, and
 * viewActionCallback receives every AccountAction the rows raise.
 */
class AccountAdapter(
    private val currencyLocale: Locale,
    private val maskAmounts: Boolean?,
    private val viewActionCallback: (AccountAction) -> Unit
) :
    RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {
    /**
     * Starts empty, so the adapter reports zero items until updateAccounts stores a list.
     */
    private var accounts: MutableList<Account> = mutableListOf()

    inner class AccountViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        // Set by bind before bindAll runs, because every bind step reads it; the click lambdas
        // read this property when invoked, so they use whichever account the holder holds at that
        // moment.
        private lateinit var account: Account
        // Looked up once per holder on first use and reused across rebinds, since the holder's
        // view does not change.
        private val positionView by lazy { view.findViewById<AccountPositionView>(ViewIds.ACCOUNT_POSITION_VIEW) }
        private val layoutParent by lazy { view.findViewById<ConstraintLayout>(ViewIds.LAYOUT_PARENT) }

        fun bind(account: Account) {
            this.account = account
            this.bindAll(view.context)
        }

        // Returns null for accounts that are not blocked-amount eligible, so no movements callback
        // is built for them.
        private fun buildMovementsAction(): (() -> Unit)? {
            val action = {
                val action: AccountAction = AccountAction.BlockedMovements(account)
                viewActionCallback(action)
            }

            return if (account.isBlockedAmountEligible) action else null
        }


        private fun setLeftOperation(text: String, action: (() -> Unit)?) {
            positionView?.run {
                operationLeftName = text
                operationLeft = action
            }
        }

        private fun setRightOperation(text: String, action: (() -> Unit)?) {
            positionView?.run {
                operationRightName = text
                operationRight = action
            }
        }

        // Order matters: bindProgressInfo runs after bindAvailableAmount and, for credit accounts,
        // overwrites the available amount with the remaining amount; it also sets the category
        // again after bindCategory.
        private fun bindAll(context: Context) {
            bindTitle()
            bindAccountName()
            bindAvailableAmount()
            bindMovementsCallbacks()
            bindBlockedAmount()
            bindCategory()
            bindCardAction()
            bindProgressInfo()
            bindRightBadge()
            bindOperations(context)
            bindTags()
            bindBackground()
        }

        // A null tag list is bound as an empty list, clearing tags left by a previously bound
        // account; each tag keeps its name and color and gets no separator.
        private fun bindTags() {
            val tags = account.tags
            if (tags != null) {
                positionView.setAccountTags(
                    tags.map {
                        AccountPositionView.AccountPositionTag(
                            it.name,
                            it.color,
                            AccountTagView.SeparatorType.None
                        )
                    },
                )
            } else {
                positionView.setAccountTags(emptyList())
            }
        }

        // Formats the available amount's cents with the account's currencyHost; for credit
        // accounts this text is replaced later in bindProgressInfo.
        private fun bindAvailableAmount() {
            positionView?.setAvailableAmount(
                CurrencyUtils.formatAmountWithCurrency(
                    currencyLocale,
                    account.available?.cents,
                    account.currencyHost
                ),
            )
        }

        // Eligible credit accounts get the callback on the progress info, other eligible accounts
        // get it on the blocked amount, and ineligible ones get neither; every branch sets both
        // slots, so recycled rows lose stale callbacks.
        private fun bindMovementsCallbacks() = positionView?.run {
            if (this@AccountViewHolder.account.isBlockedAmountEligible) {
                // isCreditAccount is nullable, so null is treated as not credit.
                if (this@AccountViewHolder.account.isCreditAccount == true) {
                    progressInfoMovementsCallback = buildMovementsAction()
                    blockMovementsCallback = null
                } else {
                    blockMovementsCallback = buildMovementsAction()
                    progressInfoMovementsCallback = null
                }
            } else {
                blockMovementsCallback = null
                progressInfoMovementsCallback = null
            }
        }

        private fun bindBlockedAmount() {
            val amount = account.blockedAmount
            val value = if (amount == null) "" else {
                val cents = amount.cents
                // Hides only an explicit zero: cents 0L gives showValue false and an empty text,
                // while cents null or 1500 both reach the formatter with amount.code.
                val showValue = cents == null || cents != 0L
                if (showValue) {
                    CurrencyUtils.formatAmountWithCurrency(currencyLocale, cents, amount.code)
                } else {
                    ""
                }
            }

            positionView?.setBlockedAmount(value)
        }

        private fun bindCategory() {
            positionView?.setCategory(account.type)
        }

        // Tapping the card reports AccountDetail for the currently bound account.
        private fun bindCardAction() {
            val cardAction = {
                val action = AccountAction.AccountDetail(account)
                viewActionCallback(action)
            }

            positionView?.setCardAction(cardAction)
        }

        // Only credit accounts show progress: the remaining amount replaces the available text,
        // balanceAmount becomes the consumed amount and the blocked amount becomes the progress
        // info; other accounts only have the progress cleared.
        private fun bindProgressInfo() {
            if (this@AccountViewHolder.account.isCreditAccount == true) {
                positionView?.run {
                    setAvailableAmount(
                        CurrencyUtils.formatAmountWithCurrency(
                            currencyLocale,
                            this@AccountViewHolder.account.getRemainingAmount(),
                            this@AccountViewHolder.account.currencyHost
                        ),
                    )
                    setConsumedAmount(
                        CurrencyUtils.formatAmountWithCurrency(
                            currencyLocale,
                            this@AccountViewHolder.account.balanceAmount?.cents,
                            this@AccountViewHolder.account.currencyHost
                        ),
                    )
                    val blocked = this@AccountViewHolder.account.blockedAmount
                    // The blocked amount may be null here; its cents and code are then passed on
                    // as null.
                    setProgressInfoAmount(
                        CurrencyUtils.formatAmountWithCurrency(
                            currencyLocale,
                            blocked?.cents,
                            blocked?.code
                        ),
                    )
                    category = this@AccountViewHolder.account.type

                    currentProgress = this@AccountViewHolder.account.getUsedPercentage()
                }
            } else {
                positionView?.setCurrentProgress(null)
            }
        }

        private fun bindRightBadge() {
            positionView?.setRightBadgeText(account.holders)
        }

        // When maskAmounts is null or false the iban goes through formatPlainAccountNumber, and
        // only true passes it unchanged; a missing iban sets an empty string so the previous row's
        // number is not kept.
        private fun bindAccountName() {
            val acctName = account.iban
            if (acctName != null) {
                val resolvedAcctName =
                    if (maskAmounts != true) {
                        AccountNumberFormatter.formatPlainAccountNumber(acctName)
                    } else {
                        acctName
                    }
                positionView?.setAccount(resolvedAcctName)
            } else {
                positionView?.setAccount("")
            }
        }

        private fun bindTitle() {
            positionView?.setTitle(account.accountAlias)
        }

        // Both buttons are cleared first, so a recycled row keeps no buttons from its previous
        // account and an account without operations shows none.
        private fun bindOperations(context: Context) {
            positionView?.setOperationLeft(null)
            positionView?.setOperationRight(null)

            if (account.hasAvailableOperations) {
                // When any operation is available, the left button always reports the full
                // Operations action.
                setLeftOperation(
                    view.context.getString(StringResources.OPERATIONS_BUTTON_LEFT),
                ) { viewActionCallback(AccountAction.Operations(account)) }

                // The right button shows the favorite operation when it is available, otherwise the first one
                val favorite = account.favoriteOperation
                // A null favorite, or one not in availableOperations, falls to the first built
                // item; if building yields no items, the right button stays cleared.
                if (favorite !in account.availableOperations) {
                    OperationSheetItems.instance.buildOperationItems(
                        context,
                        account.availableOperations
                    )
                        .firstOrNull()
                        ?.let { item ->
                            setRightOperation(item.title) {
                                // The command name comes from the built item, so the action names
                                // the exact operation shown on the button.
                                viewActionCallback(
                                    RightButtonsOperations(account, item.commandName),
                                )
                            }
                        }
                } else {
                    // Here the favorite is in the list; orEmpty turns the nullable value into a
                    // String for the builder, and a null item leaves the right button cleared.
                    OperationSheetItems.instance.buildOperationItem(
                        context,
                        favorite.orEmpty()
                    )?.let { item ->
                        setRightOperation(item.title) {
                            viewActionCallback(
                                RightButtonsOperations(account, item.commandName),
                            )
                        }
                    }
                }
            }
        }

        // Inside run, context is the layout's own context; the account's customizedColor is mapped
        // to a drawable resource that becomes the row background.
        private fun bindBackground() {
            layoutParent.run {
                background = ContextCompat.getDrawable(
                    context,
                    ColorMapper.toColorResource(account.customizedColor),
                )
            }
        }
    }

    /**
     * Rows are inflated without attaching to the parent, leaving attachment to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(AccountViewIds.ACCOUNT_ITEM_LAYOUT, parent, false),
        )
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // The position is within accounts, because getItemCount returns its size.
        holder.bind(accounts[position])
    }

    fun updateAccounts(accounts: MutableList<Account>) {
        // The previous list, when it is a different instance, is emptied in place, then the
        // caller's list is stored by reference without copying.
        this.accounts.run {
            // The identity check stops the adapter from clearing the very list it is about to
            // store when the caller passes the current list back.
            if (this !== accounts) clear()
            this@AccountAdapter.accounts = accounts
        }
        // Every row is rebound, because no per-item change information is computed.
        notifyDataSetChanged()
    }
}
