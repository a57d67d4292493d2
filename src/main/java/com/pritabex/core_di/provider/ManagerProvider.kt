/*
 * Declares no members; ApplicationProvider still inherits it with the other providers.
 */
package com.pritabex.core_di.provider

interface ManagerProvider {

}
