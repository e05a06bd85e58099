/*
 * String keys for stats entries: two expiry keys and an account key.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class StatsKeys {

    companion object {
        const val EXPIRE_KEY = "exp"
        const val EXPIRE_7D_KEY = "exp_7d"
        const val ACCOUNT_KEY = "acc"
    }

}
