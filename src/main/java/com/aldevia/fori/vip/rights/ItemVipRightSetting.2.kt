package com.aldevia.fori.vip.rights

/**
 * Sets the callback last, after open, so the initial state is applied before the handler is
 * attached.
 */
fun ItemVipRightSetting.bindSetting(name: String, desc: String, open: Boolean, enableButton: Boolean, switchCallback: (Boolean) -> Unit) {
    this.name = name
    this.desc = desc
    this.open = open
    this.enableButton = enableButton
    this.switchCallback = switchCallback
}
