/*
 * Pairs an event name with a Bundle of parameters; the lambda constructor fills a fresh Bundle in
 * place.
 */
package mobi.garlavel.analytics.answers

import android.os.Bundle

data class Event @JvmOverloads constructor(
    val name: String,
    val params: Bundle = Bundle()
) {
    constructor(name: String, paramsSetup: Bundle.() -> Unit) : this(name, Bundle().apply(paramsSetup))
}
