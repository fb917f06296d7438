/*
 * Lifecycle hooks default to no-ops; implementations must supply performRequest.
 */
package mobi.garlavel.explore2.ui.fragment.element.request

import explore.model.ActiveTab

interface ExploreTwoRequester {

    fun onAttach() = Unit

    fun onDetach() = Unit

    fun onHidden() = Unit

    fun onVisible(request: () -> Unit, tabDataExists: Boolean) = Unit

    fun performRequest(
        tabId: Int,
        tabPosition: Int,
        callback: (ActiveTab) -> Unit
    )

    companion object {
        const val ELEMENTS_COUNT = 36
        const val SHORT_ELEMENT_COUNT = 3
    }
}
