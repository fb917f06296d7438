package app.content

import io.reactivex.Observable
import string.sources.StringListSource

// Delegates to the last added provider, or emits an empty list when none is set
class CompositeItemProvider : StringListSource, MutableItemProviderRegistry {

    private var provider: StringListSource? = null

    override fun removeProvider(provider: StringListSource) {
        // Only the current provider is cleared, so removing an older one after a newer add changes
        // nothing.
        if (this.provider == provider) {
            this.provider = null
        }
    }

    override fun addProvider(provider: StringListSource) {
        // Replaces any earlier provider.
        this.provider = provider
    }

    override fun observeStrings(): Observable<List<String>> {
        return provider?.observeStrings() ?: Observable.just(emptyList())
    }
}
