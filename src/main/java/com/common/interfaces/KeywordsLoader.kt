/*
 * Reports keywords to a listener, can cancel loading, and holds an optional keywordsDownSource
 * loader.
 */
package com.common.interfaces

import com.mopub.nativeads.KeywordsLoadListener

interface KeywordsLoader {
    var keywordsDownSource: KeywordsLoader?
    fun loadKeywords(listener: KeywordsLoadListener)
    fun cancelLoading()
}
