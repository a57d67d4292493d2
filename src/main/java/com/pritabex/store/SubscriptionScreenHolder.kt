/*
 * Host callbacks for subscription screen close and successful purchase; both default to doing
 * nothing.
 */
package com.pritabex.store

public interface SubscriptionScreenHolder {
    public fun onSubscriptionScreenClose() {}
    public fun onSuccessfulSubscribed() {}
}
