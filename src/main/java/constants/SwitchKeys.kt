/*
 * String keys for three switches, robot page, welcome and list, all sharing the key_switch_
 * prefix.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class SwitchKeys {

    companion object {
        /**
         * 机器人页面开关
         */
        const val ROBOT_SWITCH_KEY = "key_switch_robot"

        /**
         * 欢迎开关
         */
        const val WELCOME_SWITCH_KEY = "key_switch_welcome"

        const val LIST_SWITCH_KEY = "key_switch_list"
    }
}
