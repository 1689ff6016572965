package decoration

/** The sticky section header decoration under the package the account detail imports it from. */
typealias HeaderItemDecoration = decorations.HeaderItemDecoration
