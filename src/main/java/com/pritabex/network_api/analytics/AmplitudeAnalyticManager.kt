/*
 * Marker interface with no members of its own; it inherits sendEvent's default Timber logging.
 */
package com.pritabex.network_api.analytics

interface AmplitudeAnalyticManager : AnalyticManager
