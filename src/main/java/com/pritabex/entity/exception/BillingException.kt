/*
 * Signals a billing failure; as a data class, equality compares the message.
 */
package com.pritabex.entity.exception

data class BillingException(override val message: String) : Exception(message)
