/*
 * Gives the height settings screen a ViewModel with nothing beyond BaseViewModel.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel

import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class HeightSettingsViewModel @Inject constructor() : BaseViewModel()
