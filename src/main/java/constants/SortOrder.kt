/*
 * Integer sort directions: 1 ascending, 2 descending; zero matches neither.
 */
package constants

@Retention(AnnotationRetention.SOURCE)
annotation class SortOrder {

    companion object {
        //升序
        const val SORT_ASC = 1

        //降序
        const val SORT_DESC = 2
    }
}
