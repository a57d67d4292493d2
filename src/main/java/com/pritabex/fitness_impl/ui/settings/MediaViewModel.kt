/*
 * Empty view model for the media screen, adding nothing to BaseViewModel.
 */
package com.pritabex.fitness_impl.ui.settings

import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class MediaViewModel @Inject constructor(): BaseViewModel() {
}
