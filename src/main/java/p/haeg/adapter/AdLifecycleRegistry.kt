/*
 * Keeps a process-wide map from weak references to ad objects to their AdLifecycleObserver.
 * Callers that hold only the ad can then check whether its lifecycle is active, or tear the
 * observer down. Every lookup scans all keys and compares referents by identity, because the keys
 * are the observers' own WeakReference instances.
 */
package p.haeg.adapter

import androidx.lifecycle.Lifecycle
import com.mibefen.sdk.engine.AdLifecycleObserver
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object AdLifecycleRegistry {

    /**
     * Two different reference objects for the same ad make two separate entries.
     */
    private val adLifecycleObserverMap = ConcurrentHashMap<WeakReference<Any>, AdLifecycleObserver>()

    fun register(observer: AdLifecycleObserver) {
        // An observer without an ad reference is never stored.
        observer.weakRefOfAd?.let { adRef ->
            adLifecycleObserverMap[adRef] = observer
        }
    }

    fun unregister(observer: AdLifecycleObserver) {
        observer.weakRefOfAd?.let { adRef ->
            adLifecycleObserverMap.remove(adRef)
        }
    }

    fun isAdActive(adObject: Any?): Boolean {
        if (adObject == null) {
            return false
        }

        for (weakRef in adLifecycleObserverMap.keys) {
            // A cleared reference returns null and never matches, so its entry stays until it is
            // removed.
            if (weakRef.get() === adObject) {
                val observer = adLifecycleObserverMap[weakRef]
                // Returns false when the observer, lifecycle or state is missing.
                return observer?.weakRefOfLifecycle?.get()?.currentState?.let {
                    it == Lifecycle.State.STARTED || it == Lifecycle.State.RESUMED
                } == true
            }
        }
        return false
    }

    fun disposeAd(adObject: Any?) {
        if (adObject == null) {
            return
        }
        // Unlike releaseAd, this does not stop at the first match: it removes every entry for the
        // ad and calls clearReferences rather than dispose.
        for (weakRef in adLifecycleObserverMap.keys) {
            if (weakRef.get() === adObject) {
                adLifecycleObserverMap[weakRef]?.clearReferences()
                adLifecycleObserverMap.remove(weakRef)
            }
        }
    }

    fun releaseAd(adObject: Any) {
        for (entry in adLifecycleObserverMap.entries) {
            val ref = entry.key.get() ?: continue
            if (ref === adObject) {
                adLifecycleObserverMap[entry.key]?.dispose()
                adLifecycleObserverMap.remove(entry.key)
                break
            }
        }
    }

}
