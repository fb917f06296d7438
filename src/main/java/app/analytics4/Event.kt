/*
 * Named event with Bundle params, filled directly or through a receiver lambda.
 */
package app.analytics4

import android.os.Bundle

data class Event(val name: String, val params: Bundle = Bundle()) {

    constructor(name: String, paramsSetup: Bundle.() -> Unit)
            : this(name, Bundle().apply(paramsSetup))
}
