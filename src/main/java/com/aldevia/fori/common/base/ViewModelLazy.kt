package com.aldevia.fori.common.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * The activity's view model of the ViewModel type argument its class declares (for example
 * `BaseViewModelActivity<ActivityXBinding, XViewModel>`), created on first use and kept in this
 * activity's ViewModelStore.
 */
fun <VM : ViewModel> ComponentActivity.activityViewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[viewModelClass<VM>(this)] }

/**
 * The fragment's own view model of the ViewModel type argument its class declares, created on
 * first use and kept in this fragment's ViewModelStore.
 */
fun <VM : ViewModel> Fragment.fragmentViewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[viewModelClass<VM>(this)] }

/**
 * The first type argument that is a ViewModel class, searched from the owner's class up through
 * its superclasses.
 */
@Suppress("UNCHECKED_CAST")
private fun <VM : ViewModel> viewModelClass(owner: Any): Class<VM> {
    var clazz: Class<*>? = owner.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach { argument ->
                if (argument is Class<*> && ViewModel::class.java.isAssignableFrom(argument)) {
                    return argument as Class<VM>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} must have a type parameter of ViewModel!")
}
