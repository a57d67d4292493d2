package com.pritabex.entity.stats

data class Amount(val name: String, val value: Int)
