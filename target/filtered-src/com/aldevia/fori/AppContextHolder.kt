package com.aldevia.fori

import android.content.Context

object AppContextHolder {
    lateinit var appContext: Context
}
