/*
 * Carries what one WebView extraction needs: the scope, the extraction and callback dispatchers,
 * the reflection settings, the source object and where the found WebView goes.
 */
package p.haeg.adapter

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * from is held weakly so the params don't keep the ad or activity alive; once get() returns null,
 * the search runs on null and the miss report is skipped.
 */
class WebViewParams(
    val coroutineScope: CoroutineScope,
    val extractorDispatcher: CoroutineDispatcher,
    val callbackDispatcher: CoroutineDispatcher,
    val reflectionId: AdObjectType,
    val from: WeakReference<Any>,
    val md: Int,
    val jsWrapperFlow: AdBlocker,
    val adNetworkClass: Class<*>,
    val functionName: String
) {
    /**
     * Wraps from in a WeakReference and uses Dispatchers.Default for both extraction and callbacks.
     */
    constructor(
        coroutineScope: CoroutineScope,
        reflectionId: AdObjectType,
        from: Any,
        md: Int,
        jsWrapperFlow: AdBlocker,
        adNetworkClass: Class<*>,
        functionName: String
    ) : this(
        coroutineScope,
        Dispatchers.Default,
        Dispatchers.Default,
        reflectionId,
        WeakReference(from),
        md,
        jsWrapperFlow,
        adNetworkClass,
        functionName
    )
}
