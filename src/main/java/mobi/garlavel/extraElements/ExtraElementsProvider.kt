/*
 * Decides which extra element, if any, the gallery should show, and keeps one element's payload
 * loaded ahead of time. From construction until onCleared it observes the session manager's
 * extra-element list. Every emission clears all payloads and, when the vertical feed is off and
 * the resource is a success, prefetches the first element the criterion allows. getElementToShow
 * returns the first showable element, and removeViewedElement drops a shown element from the
 * session; both prefetch again afterwards.
 */
package mobi.garlavel.extraElements

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion
import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
Class contains logic for defining the visibility of the extra element.
 */
class ExtraElementsProvider(
    private val payloadViewModel: PayloadViewModel,
    private val extraElementCriterion: ExtraElementCriterion,
    private val elementsUISessionDataManager: ElementsUISessionDataManager,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val extraElementsVerticalFeedCriterion: ExtraElementVerticalFeedCriterion
) : ViewModel(), ExtraElementsProviderInterface {

    /**
     * Held in a field so that onCleared can remove this exact observer instance.
     */
    private val extraElementsObserver = Observer<Resource<List<ExtraElement>>> { onExtraElementsChanged(this, it) }

    init {
        // observeForever has no lifecycle owner, so callbacks keep arriving until the removal in
        // onCleared.
        elementsUISessionDataManager.extraElements.observeForever(extraElementsObserver)
    }

    private fun onExtraElementsChanged(provider: ExtraElementsProvider, resource: Resource<List<ExtraElement>>) {
        // Runs on every emission, failures included, so payloads tied to the previous list are
        // dropped even when nothing new is prefetched.
        provider.payloadViewModel.clearAll()
        if (!verticalFeedCriterion.isVerticalFeedEnabled && Resource.isSuccess(resource)) {
            prefetchPayload()
        }
    }

    private fun getExtraElementsList(): List<ExtraElement> = elementsUISessionDataManager.currentExtraElements

    private fun prefetchPayload() {
        // Only the first prefetchable element is loaded: with list [A, B] where both qualify, only
        // A's payload is requested.
        val extraElementToPrefetch = getExtraElementsList().firstOrNull { extraElementCriterion.elementCanBePrefetched(it) }
        extraElementToPrefetch?.let { payloadViewModel.load(it.type) }
    }

    override fun onCleared() {
        elementsUISessionDataManager.extraElements.removeObserver(extraElementsObserver)
        super.onCleared()
    }

    override fun getElementToShow(trackingValueProvider: TrackingValueProvider?): ExtraElement? {
        if (hasElements()) {
            val element =
                getExtraElementsList().firstOrNull {
                    extraElementCriterion.elementCanBeShown(it, trackingValueProvider)
                }
            //should prefetch next element
            if (element == null) {
                prefetchPayload()
            }
            return element
        }
        return null
    }

    /**
     * Outside the vertical feed a non-empty list is enough; inside it, the vertical-feed
     * experiment must also be on.
     */
    override fun hasElements(): Boolean =
            !getExtraElementsList().isNullOrEmpty() &&
            if (verticalFeedCriterion.isVerticalFeedEnabled) extraElementsVerticalFeedCriterion.isExtraElementVerticalFeedEnabled()
            else true

    override fun removeViewedElement(trackingValueProvider: TrackingValueProvider, extraElement: ExtraElement?): Boolean {
        // Returns false without prefetching when the element or its type is null or the session
        // manager reports no removal.
        return if (extraElement?.type != null
            && elementsUISessionDataManager.removeElement(extraElement.type)) {
                prefetchPayload()
                true
        } else false
    }
}
