/*
 * Flattens a URI's query into a map and joins repeated parameters with commas, so a=1&a=2 gives a
 * -> "1,2".
 */
package com.miteza.webview

import android.net.Uri
import android.text.TextUtils

object UriQueryParser {

    @JvmStatic
    fun parseQueryParams(uri: Uri):Map<String,String>{
        val map = HashMap<String,String>()
        for (queryParameterName in uri.queryParameterNames) {
            map[queryParameterName] = TextUtils.join(",", uri.getQueryParameters(queryParameterName))
        }
        return map
    }
}
