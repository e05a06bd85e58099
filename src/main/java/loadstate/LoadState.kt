/*
 * A closed set a paged-list screen switches on: the objects carry no data, Success says whether
 * more pages remain, and Failure holds the cause.
 */
package loadstate

/**
 * State of a paged list load: [None] for the first page or an empty result, [Loading] while a
 * later page loads, [Success] once a page arrived and [Failure] when a later page failed.
 */
sealed class LoadState {
    data object None : LoadState()
    data object Loading : LoadState()

    /** [isLastPage] is true when the page held fewer items than a full page. */
    data class Success(val isLastPage: Boolean) : LoadState()

    data class Failure(val error: Throwable) : LoadState()
}
