/*
 * Keeps a session-scoped list of extra elements, exposed as LiveData, and a per-element count of
 * shows left in the session. onSessionValidated loads the supported types that are not hidden. On
 * each emission it resets the counts from each element's showInSessionRate, then delivers the list
 * on the main thread into the observer. removeElement spends one show: while shows remain it
 * rotates the element to the end, otherwise it hides the type and removes the element.
 * onSessionExpired cancels the subscription.
 */
package mobi.garlavel.extraElements.session

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.session.UISessionDataManager
import mobi.garlavel.arch.view.model.commons.data
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.util.rx.LiveDataObserver

@Singleton
class ElementsUISessionDataManager @Inject constructor(elementsRepository: ExtraElementsRepository) : UISessionDataManager {

    private val extraElementsRepository: ExtraElementsRepository = elementsRepository

    /**
     * Types hidden for this session; they are filtered out of the next load and survive expiry
     * only when it comes from auth.
     */
    private val hiddenTypes: MutableSet<String> = mutableSetOf()

    private var elementsObserver =
        LiveDataObserver<List<ExtraElement>>(MutableLiveData())

    val extraElements: LiveData<Resource<List<ExtraElement>>>
        get() = elementsObserver.liveData as LiveData<Resource<List<ExtraElement>>>

    val currentExtraElements: List<ExtraElement>
        get() = extraElements.data.orEmpty()

    /**
     * Same list object as currentExtraElements, cast so removeElement can reorder it in place;
     * such edits are not set as a new LiveData value.
     */
    private val mutableExtraElements: MutableList<ExtraElement>
        get() = extraElements.data.orEmpty() as MutableList<ExtraElement>

    /**
     * Remaining shows per element, keyed by element instance and refilled on every emission of the
     * load.
     */
    private val sessionRates: HashMap<ExtraElement, Int> = HashMap()

    override fun onSessionExpired(isFromAuth: Boolean) {
        if (!isFromAuth) {
            hiddenTypes.clear()
        }
        elementsObserver.cancelSubscription()
    }

    override fun onSessionValidated(isFromAuth: Boolean) {
        ExtraElement.SUPPORTED_TYPES.filter {
            if (hiddenTypes.contains(it)) {
                return@filter false
            } else {
                return@filter true
            }
        }.let { filteredTypes ->
            extraElementsRepository
                .loadExtraElements(filteredTypes)
                .map { it as MutableList<ExtraElement> }
                .doOnNext {
                    // Clearing first keeps counts of elements from a previous emission from
                    // lingering.
                    sessionRates.clear()
                    it.forEach { element ->
                        sessionRates[element] = element.showInSessionRate
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elementsObserver)
        }
    }

    /**
     * Moves the element to the end of the list while it still has shows left in this session.
     * Otherwise, hides its type for the session and removes it from the current list.
     * @return true if the element was moved to the end or removed from the current list.
     */
    fun removeElement(@ExtraElement.ExtraElementType type: String): Boolean {
        // true while the element still has shows left in this session
        val elementShown = decrementSessionRate(type)
        // With showInSessionRate 2, the first call leaves 1 and moves the element to the end; the
        // second leaves 0, so the type is hidden.
        return if (elementShown) {
            Log.e("ElementsTag", "removeElement: ${mutableExtraElements.joinToString { it.type }}")
            mutableExtraElements
                .indexOfFirst { it.type == type }
                .let { index ->
                    moveToEnd(mutableExtraElements, index)
                }
            Log.e("ElementsTag", "removeElement 2: ${mutableExtraElements.joinToString { it.type }}")
            true
        } else {
            // The hidden type only affects the next load; here the element is dropped from the
            // current list, and the result is false when there is no data or no match.
            hiddenTypes.add(type)
            elementsObserver
                .liveData
                .value
                ?.data
                ?.let { it as MutableList<ExtraElement> }
                ?.removeAll { it.type == type } == true
        }
    }

    /**
     * Spends one show of the first element whose type matches; returns false when none matches or
     * the count falls to zero or below.
     */
    private fun decrementSessionRate(@ExtraElement.ExtraElementType type: String): Boolean {
        var isPlayed = false
        sessionRates
            .filter { it.key.type == type }
            .keys
            .firstOrNull()
            ?.let { key ->
                sessionRates[key] = sessionRates[key]!! - 1
                sessionRates[key]?.let { rate ->
                    isPlayed = rate > 0
                }
            }
        return isPlayed
    }

    private fun <T> moveToEnd(list: MutableList<T>, index: Int) {
        // A type missing from the list gives index -1 and falls through to Assert.fail.
        if (index in list.indices) {
            list.removeAt(index).let(list::add)
        } else {
            Assert.fail("Index out of bounds")
        }
    }
}
