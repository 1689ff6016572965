package app.databinding8

/**
 * A card of the cards tab (CardItemView), under the name the view imports: it is [TagCardBinding], whose layout (d0)
 * the cards' mapper binds as item_card_view with [CreditCardBinding].
 */
typealias ItemCardViewBinding = TagCardBinding
