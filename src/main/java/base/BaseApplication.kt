package base

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Application base: sets up the utility library that the screens' helpers read the app from.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
