package app.loading

/**
 * The loading parameters under the name the upload view model passes them by: the [CodeRange]
 * that BaseViewModel.setLoading takes (loading code, then the message's string id).
 */
typealias LoadingConfig = CodeRange
