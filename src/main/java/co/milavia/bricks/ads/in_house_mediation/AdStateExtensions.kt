/*
 * State checks on BannerAdController that compare its state with fixed strings.
 */
package co.`milavia`.bricks.ads.in_house_mediation

internal fun BannerAdController.isIdleOrTerminal(): Boolean {
    return state == "IDLE" || state == "FAILED" || state == "SHOW"
}

internal fun BannerAdController.isLoading(): Boolean {
    return state == "LOADING"
}
