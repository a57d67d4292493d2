package com.pritabex.entity.fitness

data class Trainer(
    val id: String,
    val name: String,
    val icon: String
)
