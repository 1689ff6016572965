package contacts

/**
 * The contact list's letter headers kept on top while the list scrolls: [decorations.HeaderItemDecoration],
 * told which positions hold a header.
 */
typealias AlphabeticDividerDecoration = decorations.HeaderItemDecoration
