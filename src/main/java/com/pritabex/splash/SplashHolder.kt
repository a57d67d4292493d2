/*
 * A host fragment or activity implements this to learn that the splash has finished.
 */
package com.pritabex.splash

interface SplashHolder {
    fun onSplashCompleted()
}
