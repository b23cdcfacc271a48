package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of the presenters: a view-model, so their calls run in viewModelScope.
 */
open class BasePresenter : ViewModel()
