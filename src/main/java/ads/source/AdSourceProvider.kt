/*
 * Exposes a FragmentBuilder that serves as the implementer's ad source.
 */
package ads.source

import app.api.di.FragmentBuilder

interface AdSourceProvider {
    val adSource: FragmentBuilder<*>
}
