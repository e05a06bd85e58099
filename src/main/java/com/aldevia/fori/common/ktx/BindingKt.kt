/*
 * Finds the ViewBinding class named as a type argument of the receiver's generic superclass and
 * calls its static inflate method by reflection, giving an Activity or Fragment its binding
 * without naming the class.
 */
package com.aldevia.fori.common.ktx

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

fun Any.getBindingClass(): Class<*> {
    // Checks up to three superclass levels and uses the first parameterized one; if that one has
    // no ViewBinding argument, the exception below is thrown.
    val type = javaClass.genericSuperclass as? ParameterizedType
        ?: javaClass.superclass.genericSuperclass as? ParameterizedType
        ?: (javaClass.superclass.superclass.genericSuperclass as? ParameterizedType)
    val arguments = type?.actualTypeArguments ?: arrayOf()
    return arguments.find {
        val clazz = it as Class<*>
        val interfaces = clazz.interfaces
        interfaces.contains(ViewBinding::class.java)
    } as? Class<*> ?: throw Exception("${javaClass.name} must have a type parameter of ViewBinding!")
}

@Suppress("UNCHECKED_CAST")
fun <BINDING> Activity.inflate(): BINDING {
    val clazz = getBindingClass()
    return clazz.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, LayoutInflater.from(this)) as BINDING
}

@Suppress("UNCHECKED_CAST")
fun <BINDING> Fragment.inflate(parent: ViewGroup? = null): BINDING {
    val clazz = getBindingClass()
    // Passing false for attachToParent leaves adding the view to the caller, and parent only
    // supplies layout parameters.
    return clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, LayoutInflater.from(requireActivity()), parent, false) as BINDING
}
