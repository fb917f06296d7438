/*
 * Three status values for an ad report: on screen, previously on screen, last loaded.
 */
package mobi.garlavel.ads.report

enum class ReportAdStatus {
    ON_SCREEN,
    PREV_ON_SCREEN,
    LAST_LOADED,
}
