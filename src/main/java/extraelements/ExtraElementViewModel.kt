/*
 * Decides which extra element the screen may show, reading the list kept by the session data
 * manager and filtering it with the project element filter. On construction it observes the
 * manager's live data without a lifecycle owner, and it detaches in onCleared. Each update clears
 * the payload providers. A refresh of the first supported element follows only for a successful
 * resource outside the vertical feed. findElement depends on canShowElements, and tryShowElement
 * depends on the manager's removal result.
 */
package extraelements

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.config2.ProjectModules
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.gallery.TrackingValueProvider
import extra.elements.ExtraElementsViewModel
import feed.elements.ProjectElementFilter
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.messenger.repository.livedata.Resource
import uisession.ExtraElementsUiSessionDataManager

class ExtraElementViewModel(
    private val payloadViewModel: ExtraElementsViewModel,
    private val extraElementCriterion: ProjectElementFilter,
    private val elementsUiSessionDataManager: ExtraElementsUiSessionDataManager,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : ViewModel(), ElementsScreenState {

    /**
     * Kept in a field so that onCleared can remove this same instance; a new lambda there would
     * not match the registered observer.
     */
    private val elementsObserver = Observer<Resource<List<ExtraElement>>> { resource ->
        onElementsUpdated(this, resource)
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        elementsUiSessionDataManager.getElementsLiveData().observeForever(elementsObserver)
    }

    private fun onElementsUpdated(
        viewModel: ExtraElementViewModel,
        resource: Resource<List<ExtraElement>>?
    ) {
        // Providers are cleared on every update, including failed ones, while a refresh happens
        // only on success outside the vertical feed.
        viewModel.payloadViewModel.clearProviders()
        if (!viewModel.verticalFeedCriterion.isSatisfied()) {
            if (Resource.isSuccess(resource)) {
                viewModel.showFirstSuitableElement()
            }
        }
    }

    private fun getExtraElements(): List<ExtraElement> {
        return elementsUiSessionDataManager.getElements()
    }

    private fun showFirstSuitableElement() {
        // Only the first element whose payload the filter supports is refreshed; if none matches,
        // nothing is requested.
        val element = getExtraElements().firstOrNull {
            extraElementCriterion.isPayloadSupported(it)
        } ?: return

        payloadViewModel.refreshElement(element.type)
    }

    override fun canShowElements(): Boolean {
        val collection = getExtraElements()
        // An empty list gives false. Outside the vertical feed any non-empty list qualifies, and
        // inside it the platform module flag decides.
        return if (collection.isNotEmpty()) {
            if (!verticalFeedCriterion.isSatisfied()) {
                true
            } else {
                ProjectModules.platformModule.isVerticalFeedExtraElementsEnabled()
            }
        } else {
            false
        }
    }

    override fun findElement(trackingValueProvider: TrackingValueProvider?): ExtraElement? {
        if (!canShowElements()) {
            return null
        }
        val element = getExtraElements().firstOrNull {
            extraElementCriterion.isVisible(it, trackingValueProvider)
        }
        // When no element is visible for this tracking value, a refresh of the first supported
        // element is requested, and null is still returned.
        if (element == null) {
            showFirstSuitableElement()
        }
        return element
    }

    override fun tryShowElement(trackingValueProvider: TrackingValueProvider, element: ExtraElement?): Boolean {
        val type = element?.type
        // A null element, a null type or a failed removal returns false with no side effects; the
        // next element is prepared only after a successful removal.
        if (type != null && elementsUiSessionDataManager.removeElement(type)) {
            showFirstSuitableElement()
            return true
        }
        return false
    }

    override fun onCleared() {
        elementsUiSessionDataManager.getElementsLiveData().removeObserver(elementsObserver)
        super.onCleared()
    }
}
