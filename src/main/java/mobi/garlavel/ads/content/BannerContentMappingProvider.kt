package mobi.garlavel.ads.content

import co.`milavia`.bricks.ads.content.ContentMappingProvider
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/**
 * Delegates content mapping for banners to the attached provider, or emits an empty list when none is attached.
 */
@ActivityScope
class BannerContentMappingProvider @Inject constructor() : ContentMappingProvider, ContentMappingProviderWrapper {

    private var provider: ContentMappingProvider? = null

    override fun attachProvider(provider: ContentMappingProvider) {
        this.provider = provider
    }

    override fun detachProvider(provider: ContentMappingProvider) {
        // Only the matching instance is cleared, so a late detach from an old provider never drops
        // a newer one.
        if (this.provider === provider) {
            this.provider = null
        }
    }

    override fun provide(): Observable<List<String>> {
        // With no provider attached, this emits a single empty list instead of staying silent.
        return provider?.provide() ?: Observable.just(emptyList())
    }
}
