package app.databinding4

/**
 * The binding PersonalizeInfoFragment inflates: a layout with no bound views, the account mapper's
 * SimpleBinding (fragment_personalize_information_who_is_in).
 */
typealias ViewBinding = SimpleBinding
