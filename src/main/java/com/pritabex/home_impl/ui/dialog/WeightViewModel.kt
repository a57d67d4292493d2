/*
 * Empty view model with an injectable constructor, created for the weight bottom sheet.
 */
package com.pritabex.home_impl.ui.dialog

import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class WeightViewModel @Inject constructor() : BaseViewModel()
