/*
 * A single-method callback that receives loaded keywords together with a map of local extras.
 */
package com.mopub.nativeads

fun interface KeywordsLoadListener {
    fun onKeywordsLoaded(keywords: String, localExtras: Map<String, Any>)
}
