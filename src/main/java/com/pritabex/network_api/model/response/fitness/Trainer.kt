/*
 * Trainer record holding id, name, icon and pic, all non-null strings.
 */
package com.pritabex.network_api.model.response.fitness

data class Trainer(
    val id: String,
    val name: String,
    val icon: String,
    val pic: String
)
