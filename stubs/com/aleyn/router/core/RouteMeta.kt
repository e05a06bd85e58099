// Stand-in for LRouter (com.aleyn.router), not served by any registry: one registered route.
package com.aleyn.router.core

data class RouteMeta(
    val path: String,
    val group: String = "",
    val priority: Int = 0,
    val rawType: String
)
