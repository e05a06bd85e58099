/*
 * Sign-in modes numbered 1 to 3; code() is the only way to read the number, since value is
 * private.
 */
package com.aldevia.fori.login

/**
 * How the login screen signs in: by SMS code, by password, or through a third party (WeChat).
 * The code travels as the route extra "extra_login_method" and as the view model's step.
 */
enum class LoginType(private val value: Int) {
    VERIFY(1),
    PASSWORD(2),
    THIRD(3);

    fun code(): Int = value
}
