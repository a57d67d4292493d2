/*
 * Empty view model with an injectable constructor and no members of its own.
 */
package com.pritabex.home_impl.ui.tutorial

import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class FocusViewModel @Inject
constructor(): BaseViewModel()
