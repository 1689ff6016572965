package app.lifecycle3

/** androidx.lifecycle's ViewModel under the name the view model helpers import it by. */
typealias ViewModel = androidx.lifecycle.ViewModel

/** androidx.lifecycle's lazy view model holder under the name the view model helpers import it by. */
typealias ViewModelLazy<VM> = androidx.lifecycle.ViewModelLazy<VM>
