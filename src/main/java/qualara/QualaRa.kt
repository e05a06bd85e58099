package qualara

import android.content.Context
import androidx.activity.ComponentActivity
import app.powermenu.PowerMenu
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Special delegate of the kotlin [Lazy] interface for the PowerMenu class. The PowerMenu is
 * created by a [PowerMenu.Factory] from a context that must be a ComponentActivity.
 * You can find its initializers in the ViewModelLazyKt.kt
 */
@PublishedApi
internal class QualaRa<T : PowerMenu.Factory>(
    private val context: Context,
    private val factory: KClass<T>
) : Lazy<PowerMenu>, Serializable {

    /**
     * Stays null until the first successful read, so a failed read is retried on the next access.
     */
    private var cached: PowerMenu? = null

    override fun isInitialized() = cached != null

    override val value: PowerMenu
        get() {
            return cached ?: let {
                if (context is ComponentActivity) {
                    // A new factory is built through its no-argument constructor on each uncached
                    // read; the factory class must have one.
                    return factory.java.newInstance().create(context, context)
                        .also { cached = it }
                } else {
                    throw IllegalArgumentException("PowerMenu can not be initialized. The passed context is not an instance of the ComponentActivity.")
                }
            }
        }

    /**
     * Avoids creating the PowerMenu just to print it.
     */
    override fun toString(): String {
        return if (isInitialized()) {
            value.toString()
        } else {
            "Lazy value not initialized yet."
        }
    }
}
