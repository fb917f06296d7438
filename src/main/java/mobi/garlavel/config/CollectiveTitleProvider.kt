/*
 * Singleton function object that resolves the collective feed title string through the given
 * ResourcesProvider.
 */
package mobi.garlavel.config

import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider

internal object CollectiveTitleProvider : (ResourcesProvider) -> String {

    override fun invoke(resourcesProvider: ResourcesProvider): String {
        return resourcesProvider.getString(R.string.feed_collective_title)
    }
}
