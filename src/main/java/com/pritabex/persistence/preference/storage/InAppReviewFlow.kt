/*
 * Adapts a Preferences flow into a String flow by wrapping each downstream collector in an
 * InAppReviewFlowCollector.
 */
package com.pritabex.persistence.preference.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InAppReviewFlow(
    private val flow: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing is read until collect runs, and each call collects the source again.
        flow.collect(InAppReviewFlowCollector(collector))
    }
}
