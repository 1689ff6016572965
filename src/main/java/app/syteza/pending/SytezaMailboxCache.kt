package app.syteza.pending

/**
 * The cache of SytezaMailboxRepositoryImpl is the session's Syteza mailbox data, the one
 * ClearAllCachesUseCase clears at logout.
 */
typealias SytezaMailboxCache = app.bizummailbox.SytezaMailboxDataSource
