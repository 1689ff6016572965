package event

/** The one-shot LiveData value (ui.errordialog.Event) under the name some upload view models import. */
typealias Event<T> = ui.errordialog.Event<T>
