package decoration

/** The sticky section header decoration under the name the pension plan's detail uses. */
typealias HeaderDecoration = decorations.HeaderItemDecoration
