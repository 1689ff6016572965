package app.network

/**
 * The beta programme's remote source under the name the limit module binds it by; it is the same
 * interface as app.beta.remote.NetworkRepository, which the beta repository (RepositoryImpl) takes.
 */
typealias NetworkRepository = app.beta.remote.NetworkRepository
