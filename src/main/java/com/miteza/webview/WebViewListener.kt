/*
 * Callback contract through which WebView ad content reports its state, its failures and its
 * layout requests back to the hosting ad.
 */
package com.miteza.webview

import android.view.View
import com.miteza.adapter.CustomBannerAd
import miteza.error.AdErrorCode

interface WebViewListener {

    fun onReady()

    fun onClicked()

    fun onError(errorCode: AdErrorCode, baseAd: CustomBannerAd?)

    fun onErrorWithMessage(errorCode: AdErrorCode, detailMessage: String)

    fun onClose()

    fun resize(toOriginalSize: Boolean)


    fun setCloseView(view: View?)
}
