package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view-models: their withScopeLaunch calls run in viewModelScope.
 */
open class BaseViewModel : ViewModel()
