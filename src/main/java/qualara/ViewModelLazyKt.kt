/*
 * Extension functions that return a lazy PowerMenu typed by a reified factory class. The View
 * variant creates the menu on first access and throws if the view's context is not a
 * ComponentActivity.
 */
package qualara

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.powermenu.PowerMenu

inline fun <reified T : PowerMenu.Factory> View.qualaRaFromView(): Lazy<PowerMenu> {
    return QualaRa(context, T::class)
}

inline fun <reified T : PowerMenu.Factory> ComponentActivity.qualaRaFromActivity(): Lazy<PowerMenu> {
    return ActivityViewModelLazy(this, this, T::class)
}

inline fun <reified T : PowerMenu.Factory> Fragment.qualaRaFromFragment(): Lazy<PowerMenu> {
    return FragmentViewModelLazy(this, T::class)
}
