package search.tabs

import explore.model.ActiveTab
import explore2.ui.ExploreTwoErrorHandler
import explore2.ui.ExploreTwoStateViews
import h00.s_2
import l00.c_2
import mobi.garlavel.rest.retrofit.RestResponse

class TabResponseObserver(
    private val reportHelper: ExploreTwoStateViews,
    private val restErrorConsumer: ExploreTwoErrorHandler,
    private val callback: (ActiveTab) -> Unit
) : s_2<RestResponse<ActiveTab>> {

    /**
     * Set by a value, completion or error, so isPending stays true until one of those arrives.
     */
    private var completed = false

    /** Called when the tab request is subscribed. */
    override fun onSubscribe(d: c_2) {
        reportHelper.showContent()
    }

    /** Delivers the loaded tab to the callback. */
    override fun onNext(tab: RestResponse<ActiveTab>) {
        completed = true
        callback(tab.data)
    }

    val isPending: Boolean
        get() = !completed

    override fun onComplete() {
        completed = true
    }

    override fun onError(e: Throwable) {
        completed = true
        restErrorConsumer.accept(e)
        // After an error the view is switched to loading, not back to content.
        reportHelper.showLoading()
    }
}
