/*
 * Pairs each API cycle string with the tab title ViewPagerAdapter.updateTab writes; the ordinal is
 * the page argument.
 */
package constants

/**
 * The period of a leaderboard, as the ranking API takes it in `ranking/gift/{type}/{cycle}`.
 * The order is the tab order: day, week, month.
 */
enum class RankPeriod(val value: String, val title: String) {
    DAY("day", "日榜"),
    WEEK("week", "周榜"),
    MONTH("month", "月榜")
}
