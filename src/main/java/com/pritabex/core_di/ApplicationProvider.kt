/*
 * Merges all seven provider interfaces into one ApplicationProvider type. A single implementation
 * must therefore supply every context, feature, domain, network, persistence and repository
 * accessor, and consumers can depend on this one type.
 */
package com.pritabex.core_di

import com.pritabex.core_di.provider.ContextProvider
import com.pritabex.core_di.provider.DomainProvider
import com.pritabex.core_di.provider.FeatureApiProvider
import com.pritabex.core_di.provider.ManagerProvider
import com.pritabex.core_di.provider.NetworkProvider
import com.pritabex.core_di.provider.PersistenceProvider
import com.pritabex.core_di.provider.RepositoryProvider

interface ApplicationProvider : ContextProvider,
        FeatureApiProvider,
        DomainProvider,
        ManagerProvider,
        NetworkProvider,
        PersistenceProvider,
        RepositoryProvider
