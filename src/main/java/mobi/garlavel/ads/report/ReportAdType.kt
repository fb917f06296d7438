/*
 * Two ad kinds an ad report can refer to: native or banner.
 */
package mobi.garlavel.ads.report

enum class ReportAdType {
    NATIVE,
    BANNER,
}
