/*
 * Lists the leaderboard kinds; the empty companion object allows companion extensions.
 */
package mobi.garlavel.wallet.shared

enum class LeaderboardType {
    TOP, DAILY, OWN;

    companion object
}
