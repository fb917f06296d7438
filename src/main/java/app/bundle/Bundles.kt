/*
 * buildBundle runs the block on source itself, so source is changed and returned, while newBundle
 * starts from an empty Bundle.
 */
package app.bundle

import android.os.Bundle

fun buildBundle(source: Bundle, init: BundleBuilder.() -> Unit): Bundle {
    val builder = BundleBuilder(source)
    builder.init()
    return builder.getBundle()
}

fun newBundle(init: BundleBuilder.() -> Unit) = buildBundle(Bundle(), init)
