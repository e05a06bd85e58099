/*
 * Builds an explicit Intent for a Context subclass using the application from Utils.getApp().
 */
package com.aldevia.fori.common.ktx

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import kotlin.reflect.KClass

fun <T : Context> KClass<T>.newIntent() =
    Intent(Utils.getApp(), this.java)
