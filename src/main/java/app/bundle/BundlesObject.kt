/*
 * Builds a Bundle by applying a receiver lambda to a fresh one; bundle simply delegates to
 * createBundle.
 */
package app.bundle

import android.os.Bundle

object Bundles {

    @JvmStatic
    fun createBundle(init: Bundle.() -> Unit): Bundle = Bundle().apply(init)

    @JvmStatic
    fun bundle(init: Bundle.() -> Unit): Bundle = createBundle(init)
}
