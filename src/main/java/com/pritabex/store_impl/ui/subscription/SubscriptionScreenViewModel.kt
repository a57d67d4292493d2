package com.pritabex.store_impl.ui.subscription
