package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of the repositories the screens get `by viewModels`: their calls run in viewModelScope.
 */
open class BaseRepository : ViewModel()
