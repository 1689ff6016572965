package repository

/**
 * MailboxRepositoryImpl's name for the mailbox repository, app.datasource.RemoteDataSource, which
 * the mailbox use cases take.
 */
typealias RemoteDataSource3 = app.datasource.RemoteDataSource
