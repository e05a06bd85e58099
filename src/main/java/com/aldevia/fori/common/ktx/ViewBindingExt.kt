/*
 * Creates ViewBindings lazily from an Activity's layoutInflater, or immediately from a Fragment's
 * view.
 */
package com.aldevia.fori.common.ktx

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater(layoutInflater)
    }

/**
 * This binds at once, so calling it before the Fragment has a view makes requireView throw.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) = viewBindingFactory(requireView())
