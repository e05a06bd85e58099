// Stand-in for LRouter (com.aleyn.router): navigation outcome callbacks.
package com.aleyn.router.core

interface NavCallback {
    fun onFound(navigator: Navigator) {}
    fun onLost(navigator: Navigator) {}
    fun onArrival(navigator: Navigator) {}
}
