package app.loading

/**
 * The loading parameters under the name the document box's view model passes them by: the
 * [CodeRange] that BaseViewModel.setLoading takes, holding the loading code.
 */
typealias LoadingRequest = CodeRange
