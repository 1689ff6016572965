/*
 * Defines a view model that passes null for all six base arguments.
 */
package viewmodel

import app.action.BaseViewModel

class EmptyViewModel protected constructor() :
    BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>(
        null,
        null,
        null,
        null,
        null,
        null,
    )
