/*
 * Gives the splash screen a view model with only what BaseViewModel provides.
 */
package com.aldevia.fori.splash

import com.aldevia.fori.common.base.mvvm.BaseViewModel

class SplashViewModel : BaseViewModel()
