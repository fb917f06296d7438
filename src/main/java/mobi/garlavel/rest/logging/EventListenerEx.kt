/*
 * Adds a responseCache hook, a no-op by default, to OkHttp's event listener.
 */
package mobi.garlavel.rest.logging

import okhttp3.Call
import okhttp3.EventListener

public abstract class EventListenerEx : EventListener() {

    open fun responseCache(call: Call, isCached: Boolean) {}

}
