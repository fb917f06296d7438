/*
 * Declares callbacks for a web view ad: load success or failure with an error code, click, close,
 * expand, resize and renderer loss.
 */
package com.miteza.webview

import android.view.View

import miteza.error.AdErrorCode

interface BaseWebViewListener {
    fun onLoaded(view: View?)
    fun onFailed()
    fun onClicked()
    fun onClose()
    fun onExpand()
    fun onFailedToLoad(errorCode: AdErrorCode, detailMessage: String)
    fun onResize(toOriginalSize: Boolean)
    fun onRenderProcessGone(errorCode: AdErrorCode)
}
