package databinding

import app.databinding8.CardItemBinding

/**
 * The virtual card detail's binding (layout fragment_virtual_card_detail), under the name VirtualCardDetailFragment
 * uses; the generated class is [CardItemBinding], whose implementation the card binder mapper builds for that layout.
 */
typealias FragmentVirtualCardDetailBinding = CardItemBinding
