/*
 * Finds the first fragment in this manager that implements ValuePicker, or null.
 */
package com.pritabex.fitness

import androidx.fragment.app.FragmentManager
import com.pritabex.fitness.listeners.ValuePicker

fun FragmentManager.getValuePicker(): ValuePicker? =
    this.fragments.firstOrNull { it is ValuePicker } as? ValuePicker
