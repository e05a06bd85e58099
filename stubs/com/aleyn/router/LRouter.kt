// Stand-in for LRouter (com.aleyn.router), not served by any registry: a path -> activity table.
// init() loads the module holder the router's build plugin would generate (com.fendarel.RouterGenerateHolder),
// which registers the app's routes and injects @Autowired fields.
package com.aleyn.router

import android.content.Context
import com.aleyn.router.core.Navigator
import com.aleyn.router.core.RouteMeta
import com.aleyn.router.inject.IRouterGenerate

object LRouter {
    private const val HOLDER = "com.fendarel.RouterGenerateHolder"
    private val routes = HashMap<String, RouteMeta>()
    private var holder: IRouterGenerate? = null
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
        if (holder != null) return
        holder = (Class.forName(HOLDER).getDeclaredConstructor().newInstance() as IRouterGenerate).apply {
            initModuleRouter()
            registerIntercept()
            registerAllInitializer()
        }
    }

    @JvmStatic
    fun registerRoute(meta: RouteMeta) {
        routes[meta.path] = meta
    }

    internal fun findRoute(path: String): RouteMeta? = routes[path]

    @JvmStatic
    fun build(path: String): Navigator = Navigator(path)

    @JvmStatic
    fun inject(target: Any?) {
        holder?.injectAutowired(target)
    }
}
