/*
 * One top-level Gson instance that any code in the program can reuse.
 */
package com.aldevia.fori.core.adapter

import com.google.gson.Gson

val gson = Gson()
