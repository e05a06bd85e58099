package com.aldevia.fori.common.auth

interface AuthListener {
    fun onLoginSuccess()
    fun onLogout()
}
