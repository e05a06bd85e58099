/*
 * Display modes: none 0x00, list 0x01, grid 0x02; each nonzero mode is a single distinct bit.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class ViewMode {

    companion object {
        const val MODE_NONE = 0x00

        /**
         * 列表视图
         */
        const val MODE_LIST = 0x01

        /**
         * 网格视图
         */
        const val MODE_GRID = 0x02
    }
}
