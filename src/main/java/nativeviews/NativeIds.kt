/*
 * Holds the view ids of the inline native ad layout as compile-time constants.
 */
package nativeviews

import mobi.garlavel.R

object NativeIds {

    const val MAIN_LAYOUT = R.id.llNativeAdContentFrame

    const val REPORT_ICON = R.id.ivReportIcon

    const val SPONSORED = R.id.tvNativeAdHeader
}
