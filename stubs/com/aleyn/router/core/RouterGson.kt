// Stand-in for LRouter (com.aleyn.router): the Gson instance the router shares with its callers.
package com.aleyn.router.core

import com.google.gson.Gson

private val routerGson = Gson()

fun getRouterGson(): Gson = routerGson
