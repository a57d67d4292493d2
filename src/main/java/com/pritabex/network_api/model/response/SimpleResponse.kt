package com.pritabex.network_api.model.response

/**
 * The body of a write that the app only checks for success; none of its fields are read.
 */
class SimpleResponse
