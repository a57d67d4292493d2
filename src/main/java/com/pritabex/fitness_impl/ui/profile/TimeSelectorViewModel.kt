/*
 * A view model with no state or logic of its own, injected through its constructor.
 */
package com.pritabex.fitness_impl.ui.profile

import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class TimeSelectorViewModel @Inject constructor() : BaseViewModel() {

}
