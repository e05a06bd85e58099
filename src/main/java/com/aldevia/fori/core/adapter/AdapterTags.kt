/*
 * Log tag used by the list adapter's diagnostic messages.
 */
package com.aldevia.fori.core.adapter

const val TAG = "MultiTypeListAdapter"
