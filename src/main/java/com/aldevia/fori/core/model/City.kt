package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A place of the region picker: a province with its cities, or a city with its districts.
 */
@Keep
data class City(
    val name: String = "",
    val districts: List<City>? = null
)
