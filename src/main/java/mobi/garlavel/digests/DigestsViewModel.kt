/*
 * Loads digests from the repository on the Android main thread into per-tag observers from the
 * base view model, and exposes each tag's result as LiveData of a list resource. Single-digest and
 * explore loads wrap the one emitted digest in a one-element list, so every tag carries the same
 * list type. getDigest maps a tag's list resource to its first digest and caches that mapped
 * LiveData per tag until clearModel or onCleared. Each load does nothing when the criterion
 * reports digests as disabled.
 */
package mobi.garlavel.digests

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.arch.view.model.commons.map
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.digests.model.DigestsRepository
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.messenger.repository.livedata.Resource

@FragmentScope
class DigestsViewModel(
    private val digestsRepository: DigestsRepository,
    private val criterion: DigestsMainCriterion
) :
    ObserversViewModel<List<Digest>>() {
    /**
     * Keyed by tag, this holds the mapped LiveData so repeated getDigest calls for one tag return
     * the same instance instead of building a new mapping each time.
     */
    private val liveDataByTag: MutableMap<String, LiveData<Resource<Digest>>> = LinkedHashMap()

    override fun clearModel(tag: String) {
        super.clearModel(tag)
        // Drop the cached mapping with the model, so a later getDigest maps whatever getOrCreateObserver
        // returns at that point.
        liveDataByTag.remove(tag)
    }

    fun getDigest(tag: String): LiveData<Resource<Digest>> {
        // The mapping is built only on the first call for a tag, and later calls reuse it. For
        // example, two calls with DIGEST_GALLERY_LOAD_TAG share one mapped LiveData over that
        // tag's list.
        return liveDataByTag.getOrPut(tag) { map(getOrCreateObserver(tag).liveData, FirstDigestMapper) }
    }

    fun getDigests(tag: String): LiveData<Resource<List<Digest>>> {
        return getOrCreateObserver(tag).liveData
    }

    fun hasData(tag: String): Boolean {
        // This is true only when a value exists and its data is a non-empty list. Before any load
        // the value is null, isNullOrEmpty gives true, and the result is false.
        return getDigests(tag).value?.data.isNullOrEmpty()
            .not()
    }

    fun loadDigest(tag: String, id: String, forceContent: Boolean = false) {
        // With digests disabled nothing is requested and getOrCreateObserver is never called.
        if (!criterion.isDigestsEnabled()) return
        val observer = getOrCreateObserver(tag)
        // forceContent is passed straight to the repository and defaults to false.
        digestsRepository.getDigest(id, forceContent)
            .observeOn(AndroidSchedulers.mainThread())
            .map(DigestListMapper)
            .subscribe(observer)
    }

    fun loadExploreDigest(tag: String) {
        if (!criterion.isDigestsEnabled()) return
        val observer = getOrCreateObserver(tag)
        digestsRepository.exploreDigest
            .observeOn(AndroidSchedulers.mainThread())
            .map(ExploreDigestListMapper)
            .subscribe(observer)
    }

    fun loadRecommendedDigests(tag: String, digestIdToExclude: String) {
        if (!criterion.isDigestsEnabled()) return
        val observer = getOrCreateObserver(tag)
        // This stream is subscribed without a mapper, so the repository already emits the
        // observer's list type.
        digestsRepository.getRecommendedDigests(digestIdToExclude)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun onCleared() {
        // The cached mappings are dropped before the base class clears its own state.
        liveDataByTag.clear()
        super.onCleared()
    }

    /**
     * A null resource or an empty list gives a null digest, which copyWithData then pairs with the
     * original resource.
     */
    private object FirstDigestMapper : (Resource<List<Digest>>?) -> Resource<Digest>? {
        override fun invoke(resource: Resource<List<Digest>>?): Resource<Digest>? {
            val digest = resource?.data
                ?.firstOrNull()
            return Resource.copyWithData(resource, digest)
        }
    }

    /**
     * This wraps the single digest from getDigest so it fits the list-typed observer.
     */
    private object DigestListMapper : Function<Digest, List<Digest>> {
        override fun apply(it: Digest): List<Digest> {
            return listOf(it)
        }
    }

    private object ExploreDigestListMapper : Function<Digest, List<Digest>> {
        override fun apply(it: Digest): List<Digest> {
            return listOf(it)
        }
    }

    /**
     * These strings serve as tags, the keys for both the observers and liveDataByTag.
     */
    companion object {
        const val DIGEST_GALLERY_LOAD_TAG = "DIGEST_GALLERY_LOAD_TAG"
        const val EXPLORE_LOAD_TAG = "EXPLORE_LOAD_TAG"
        const val RECOMMENDED_DIGESTS_LOAD_TAG = "RECOMMENDED_DIGESTS_LOAD_TAG"
    }
}
