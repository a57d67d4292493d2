package com.pritabex.fitness_impl.ui.profile
