/*
 * Tracks which wizard page a ViewPager shows and reports each page the user leaves through
 * pageChanged. attach stores the pager and the item list and starts listening. detach stops
 * listening but keeps the items and the last position. moveToNext either moves the pager one page
 * forward or, past the end, passes control to the result manager.
 */
package mobi.garlavel.profile.wizard

import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.wizard.WizardAdapter.WizardItems

@ActivityScope
class WizardPageNavigator @Inject constructor(
    private val resultManager: WizardResultManager,
    eventsTracker: WizardEventsTracker
) {
    /**
     * A PublishSubject sends only the pages left after a subscriber subscribes; earlier changes
     * are not replayed.
     */
    private val pageChangedSubject = PublishSubject.create<WizardItems>()
    private var items: List<WizardItems> = emptyList()
    private var pager: ViewPager? = null
    private var previousPage: WizardItems? = null
    private var currentPosition = 0

    val pageChanged: Observable<WizardItems>
        get() = pageChangedSubject

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Reports the page being left, not the one just selected, and then records the new
            // position. With items A, B, C at position 0, selecting position 1 emits A. Before
            // attach the list is empty, getOrNull returns null and nothing is emitted.
            items.getOrNull(currentPosition)?.let { onPageChanged(it) }
            currentPosition = position
        }
    }

    fun attach(pager: ViewPager, items: List<WizardItems>) {
        this.items = items
        this.pager = pager
        // Starts from the pager's current page, so the first selection reports the page actually
        // left.
        currentPosition = pager.currentItem
        pager.addOnPageChangeListener(pageChangeListener)
    }

    fun detach() {
        pager?.removeOnPageChangeListener(pageChangeListener)
        pager = null
    }

    fun getPreviousPage(): WizardItems? = previousPage

    fun isLastElement(item: WizardItems): Boolean = items.lastOrNull() == item

    fun onPageChanged(leftPage: WizardItems) {
        previousPage = leftPage
        pageChangedSubject.onNext(leftPage)
    }

    fun moveToNext(item: WizardItems) {
        val index = items.indexOf(item)
        // An item missing from the list (index -1) is treated like the last item, so both end the
        // wizard instead of moving the pager. With A, B, C, moveToNext(B) shows C and
        // moveToNext(C) calls handleResult. After detach, pager is null and moving forward does
        // nothing.
        if (index < 0 || index == items.lastIndex) {
            resultManager.handleResult()
        } else {
            pager?.currentItem = index + 1
        }
    }
}
