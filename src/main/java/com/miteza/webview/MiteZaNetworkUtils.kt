/*
 * Flattens a Uri's query string into a map from parameter name to value.
 */
package com.miteza.webview

import android.net.Uri
import android.text.TextUtils

import java.util.HashMap

import kotlin.jvm.JvmStatic

object MiteZaNetworkUtils {
    @JvmStatic
    fun getQueryParamMap(uri: Uri): Map<String, String> {
        val names = uri.queryParameterNames
        val paramMap: MutableMap<String, String> = HashMap()
        for (name in names) {
            // Repeated parameters are joined with commas, so "?a=1&a=2" becomes a -> "1,2". The
            // returned HashMap keeps no parameter order.
            val value = TextUtils.join(",", uri.getQueryParameters(name))
            paramMap[name] = value
        }
        return paramMap
    }
}
