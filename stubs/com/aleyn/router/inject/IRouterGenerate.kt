// Stand-in for LRouter (com.aleyn.router): the contract of the generated module holder.
package com.aleyn.router.inject

interface IRouterGenerate {
    fun initModuleRouter()
    fun injectAutowired(target: Any?)
    fun registerIntercept()
    fun registerAllInitializer()
}
