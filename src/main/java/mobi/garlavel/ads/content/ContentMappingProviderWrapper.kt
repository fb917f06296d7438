/*
 * Contract for attaching a ContentMappingProvider to an implementing holder and detaching it
 * again.
 */
package mobi.garlavel.ads.content

import co.`milavia`.bricks.ads.content.ContentMappingProvider

interface ContentMappingProviderWrapper {
    fun attachProvider(provider: ContentMappingProvider)
    fun detachProvider(provider: ContentMappingProvider)
}
