/*
 * Declares synchronous read and write access to the stored email and status.
 */
package com.pritabex.persistence_api

interface UserPreferenceStorage {

    fun getEmail(): String
    fun setEmail(name: String?)

    fun getStatus(): Int

    companion object
}
