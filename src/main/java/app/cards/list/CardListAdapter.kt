/*
 * Binds a mutable list of card models to RecyclerView rows, each drawn by one CardItemView inside
 * an inflated card layout. onBindViewHolder hands the model at a position to CardViewHolder.bind,
 * which stores it and runs a fixed sequence of bind steps for details, activation switch, tags,
 * amounts, prepay, extra-credit flag, operation buttons and finally state. Card images are fetched
 * through the repository with callbacks that drop results meant for a model the holder no longer
 * shows. Row clicks and switch changes go out through the constructor lambdas with a row position.
 * updateCard and replaceCards change the list and notify the adapter.
 */
package app.cards.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.OperationSheetItems
import callbacks.ImageResponseCallbacks
import app.offer.Operations.CardOperation.ActivateCardOperation
import cards.R
import com.braroto.drarivan.presentation.views.CardItemView
import com.braroto.drarivan.presentation.views.CardItemView.AlertType
import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel
import com.teldelix.widgets.domain.model.CardRepresentationVO
import com.android.volley.VolleyError
import common.R as CommonR
import images.ImageLoader
import java.util.Locale
import payment.model.Choice
import app.cards.repository.CardRepository
import app.card.screens.DeeplinkNavigator
import app.util2.CurrencyUtils

class CardListAdapter(
    private val cardImageHelper: CardRepository,
    private val locale: Locale,
    var cardsList: MutableList<CardModel>,
    private val onClickCard: (Int) -> Unit,
    private val onClickOperations: (Int) -> Unit,
    private val onClickFavoriteOperation: (Int, String) -> Unit,
    private val onSwitchState: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {

    /**
     * Holds one row; every bind step reads the cardModel stored by bind, so bind must run before
     * any of them.
     */
    inner class CardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up once per holder on first use, then reused across rebinds.
         */
        val cardItemView by lazy {
            view.findViewById<CardItemView>(R.id.card_item_view)
        }

        /**
         * Reading this before bind has stored a model throws UninitializedPropertyAccessException.
         */
        private lateinit var cardModel: CardModel

        fun bind(cardModel: CardModel, position: Int) {
            this.cardModel = cardModel
            bindCard(position, view.context)
        }

        /**
         * Order matters: bindAmounts reads the activationVisibility set by bindActivation, and
         * bindState runs last so its hiding of the switch and its alert override earlier steps.
         */
        fun bindCard(position: Int, context: Context) {
            bindCardDetails(position)
            bindActivation(position)
            bindTags()
            bindAmounts()
            bindPrepay()
            bindObeVisibility()
            bindOperationButtons(position, context)
            bindState()
        }

        fun bindAmounts() {
            cardItemView.apply {
                consumedAmount = CurrencyUtils.formatAmountWithCurrency(
                        locale = locale,
                        amount = cardModel.consumedAmount?.cents,
                        currencySymbol = cardModel.currency
                    )
                availableAmount = CurrencyUtils.formatAmountWithCurrency(
                        locale = locale,
                        amount = cardModel.availableAmount?.cents,
                        currencySymbol = cardModel.currency
                    )
                // Arranged visibility is forced off when the card needs activation (required, or
                // conditional and not exempt) but the switch is hidden; otherwise it follows the
                // card type.
                currentProgress = cardModel.consumptionProgress
                // Arranged payment is only offered for credit cards; where the card needs the activation switch, it must be visible
                when {
                    (cardModel.isArrangedActivationRequired || (!cardModel.isArrangedActivationExempt && cardModel.isArrangedActivationConditional)) &&
                            !this.activationVisibility -> arrangedVisibility = false
                    else -> arrangedVisibility = cardModel.cardType == Choice.Accept
                }
            }
        }

        fun bindActivation(position: Int) {
            cardItemView.apply {
                activationVisibility = cardModel.isActivationSwitchVisible
                // Captures the position from bind time, not the holder's current adapter position.
                switchStateAction = {
                    onSwitchState(position, it)
                }
            }
        }

        fun bindState() {
            // States not listed here clear the alert and the active flag. BLOQUEADA does not
            // change the active flag.
            when (cardModel.cardState) {
                "ACTIVADA" -> {
                    cardItemView.setCardActive(true)
                    cardItemView.alertType = null
                }
                "PENDIENTE" -> {
                    cardItemView.activationVisibility = false
                    cardItemView.setCardActive(false)
                    cardItemView.alertType = AlertType.ACTIVATE
                }
                "BLOQUEADA" -> {
                    cardItemView.activationVisibility = false
                    cardItemView.alertType = null
                }
                "APAGADA" -> {
                    cardItemView.setCardActive(false)
                    cardItemView.alertType = null
                }
                "STATE_RENEW" -> {
                    cardItemView.activationVisibility = false
                    cardItemView.alertType = AlertType.RENEW
                }
                "CADUCAR" -> {
                    cardItemView.activationVisibility = false
                    cardItemView.alertType = AlertType.EXPIRE
                }
                else -> {
                    cardItemView.setCardActive(false)
                    cardItemView.alertType = null
                }
            }
        }

        fun bindCardDetails(position: Int) {
            cardItemView.apply {
                cardName = cardModel.cardName
                cardNumber = DeeplinkNavigator.formatCardNumber(cardModel.cardNumber)
                cardType = getCardTypeText(context)
                // The image request is keyed by card number, with an empty string when it is null.
                cardImageHelper.fetchCard(cardModel.cardNumber.orEmpty(), ImageLoadSuccessListener(this, this@CardViewHolder, position),
                    ImageLoadErrorListener(this))
                // Like the switch action, this passes the position from bind time.
                cardAction = { onClickCard(position) }
                // Cleared first so a recycled row does not keep the modality text of its previous
                // card; only Choice.Accept cards with a non-null modality set it again.
                tvCardPaymentModality = ""
                when (cardModel.cardType) {
                    Choice.Accept -> cardModel.paymentModality?.let {
                        tvCardPaymentModality = it.title
                    }
                    else -> {}
                }
            }
        }

        /**
         * A failed image fetch clears the small image URL on the view.
         */
        private inner class ImageLoadErrorListener(private val view: CardItemView) : ImageResponseCallbacks.Error {
            override fun onError(error: VolleyError?) {
                view.cardUrlImage = null
            }
        }
        /**
         * Snapshots the holder's model at request time so a late response can be matched against
         * the card the row shows now.
         */
        private inner class ImageLoadSuccessListener(private val view: CardItemView, private val holder: CardViewHolder, position: Int) :
            ImageResponseCallbacks.Success<CardRepresentationVO> {
            private val boundCard = holder.cardModel
            override fun onSuccess(response: CardRepresentationVO) {
                // Reference comparison: if the holder has been rebound to another model while the
                // fetch ran, the response is ignored.
                if (holder.cardModel !== boundCard) return
                view.cardUrlImage = response.frontImageSmall.orEmpty()
                response.apply {
                    // Starts a load of the large front image with a placeholder; the large back
                    // image is loaded too only for the PENDIENTE and STATE_RENEW states.
                    ImageLoader.getInstance().load(this.frontImageBig)?.apply {
                        placeholder(R.drawable.placeholder)
                    }?.start()
                    if (holder.cardModel.cardState == "PENDIENTE" || holder.cardModel.cardState == "STATE_RENEW"){
                        ImageLoader.getInstance().load(this.backImageBig)?.apply {
                            placeholder(R.drawable.placeholder)
                        }?.start()
                    }
                }
            }
        }

        /**
         * Choice values not listed give an empty label.
         */
        fun getCardTypeText(context: Context): String = when (cardModel.cardType) {
            Choice.Accept -> context.getString(R.string.card_type_credit)
            Choice.Decline -> context.getString(R.string.card_type_debit)
            Choice.Dismissed -> context.getString(R.string.card_type_obe)
            Choice.Later -> context.getString(R.string.card_type_prepaid)
            else -> ""
        }

        fun bindPrepay() {
            cardItemView.prepayVisibility = cardModel.cardType == Choice.Later
        }

        fun bindTags() {
            cardItemView.tags = cardModel.tags
        }

        fun bindObeVisibility() {
            // Visible only for Choice.Dismissed cards with a consumed amount present and not zero;
            // for example a consumed amount of 0 cents hides it, and so does a missing one.
            val isDismissedNonZero = cardModel.cardType == Choice.Dismissed &&
                    cardModel.consumedAmount != null &&
                    (cardModel.consumedAmount?.cents != 0L)
            cardItemView.obeCreditVisibility = isDismissedNonZero
        }

        fun bindOperationButtons(position: Int, context: Context) {
            // Both button labels are cleared first so a recycled row shows no buttons from its
            // previous card unless the steps below set them again.
            cardItemView?.operationRightName = null
            cardItemView?.operationLeftName = null

            val cardOperations = cardModel.operations
            // Operations and the notification flag only count when the card can operate.
            val hasOperations = cardOperations.isNotEmpty() && cardModel.canOperate
            val needShowNotification = cardModel.hasNotification && cardModel.canOperate

            // For cards that can be activated, tapping the alert requests the activate operation;
            // a PENDIENTE card then gets only an Activate button on the left and no right button.
            if (cardModel.canBeActivated) {
                cardItemView.actionOnClickAlertLayout = { onClickFavoriteOperation(adapterPosition, ActivateCardOperation.name) }
                when(cardModel.cardState){
                    "PENDIENTE" -> {
                        setLeftOperation(view.context.getString(R.string.activate)) { onClickFavoriteOperation(adapterPosition, ActivateCardOperation.name) }
                    }
                    else -> {
                        bindOperations(cardOperations, needShowNotification, hasOperations, context)
                    }
                }
            } else {
                // Cards that cannot be activated get a no-op alert tap.
                cardItemView.actionOnClickAlertLayout = {}
                bindOperations(cardOperations, needShowNotification, hasOperations, context)
            }
        }

        /**
         * The button lambdas read adapterPosition when clicked, so they follow the row if it moves
         * after binding.
         */
        fun bindOperations(cardOperations: List<String>, needShowNotification: Boolean, hasOperations: Boolean, context: Context) {
            if (hasOperations) {
                setLeftOperation(view.context.getString(CommonR.string.operations)) {
                    onClickOperations(adapterPosition)
                }
                // The right button shows the favorite operation when the card's list contains it;
                // for example operations A and B with favorite C fall through to the first item
                // built from the list, here A. If building the item gives null, no right button is
                // set.
                if (cardModel.operations.contains(cardModel.favoriteOperation)) {
                    OperationSheetItems.instance.buildOperationItem(context, cardModel.favoriteOperation.orEmpty())?.let { elem ->
                        setRightOperation(elem.title) { onClickFavoriteOperation(adapterPosition, elem.commandName) }
                    }
                } else {
                    val operations = OperationSheetItems.instance.buildOperationItems(context, cardOperations)
                    operations.firstOrNull()?.let { elem ->
                        setRightOperation(elem.title) { onClickFavoriteOperation(adapterPosition, elem.commandName) }
                    }
                }
            }
        }

        fun setLeftOperation(text: String, sideEffect: () -> Unit) {
            cardItemView?.apply {
                this.operationLeftName = text
                this.operationLeft = sideEffect
            }
        }

        fun setRightOperation(text: String, sideEffect: () -> Unit) {
            cardItemView?.apply {
                this.operationRightName = text
                this.operationRight = sideEffect
            }
        }
    }

    /**
     * The card number must already be in the list; the matching entry is replaced by the new model
     * and that row is rebound.
     */
    fun updateCard(card: CardModel) {
        cardsList[cardsList.indexOfFirst { it.cardNumber == card.cardNumber }] = card
        notifyItemChanged(cardsList.indexOfFirst { it.cardNumber == card.cardNumber })
    }

    /**
     * Swaps in the given list as the backing list and rebinds all rows.
     */
    fun replaceCards(cards: MutableList<CardModel>) {
        this.cardsList.clear()
        this.cardsList = cards
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cardsList.count()
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cardsList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val cardRootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_card, parent, false)
        return CardViewHolder(cardRootView)
    }
}
