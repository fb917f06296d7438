/*
 * Keyword loading for a MoPub unit id, with cancellation and a settable downstream loader.
 */
package com.mopub.nativeads

interface KeywordsLoader {
    fun loadKeywords(listener: KeywordsLoadListener, mopubUnitId: String)

    fun cancelLoading()

    var keywordsDownSource: KeywordsLoader?
}
