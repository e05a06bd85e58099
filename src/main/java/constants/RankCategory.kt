/*
 * Names each leaderboard by its API string and builds its period tabs. Every category gets all
 * RankPeriod entries in declared order, so SENT yields SENT-DAY, SENT-WEEK, SENT-MONTH.
 */
package constants

/**
 * The leaderboard kind, as the ranking API takes it in `ranking/gift/{type}/{cycle}` and as the
 * Rank route passes it in its "type" extra: gifts received (red), gifts sent (wealth), CP (intimate).
 */
enum class RankCategory(val value: String) {
    RECEIVED("received"),
    SENT("sent"),
    CP("cp");

    /**
     * The period tabs of this board, one page per [RankPeriod].
     */
    fun tabs(): List<RankTab> = RankPeriod.entries.map { RankTab(this, it) }

    /**
     * Lookup is a scan over three entries; a null value matches none and also gives RECEIVED.
     */
    companion object {
        /** The category of an API value; an unknown value is the red board. */
        fun of(value: String?): RankCategory = entries.firstOrNull { it.value == value } ?: RECEIVED
    }
}

/**
 * One page of a board: its category and period.
 */
data class RankTab(val category: RankCategory, val period: RankPeriod)
