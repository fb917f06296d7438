/*
 * Tracks a session's extra elements and rotates or hides them as they are removed. Session start
 * subscribes for supported types not yet hidden, resets per-element counters from
 * showInSessionRate on each emission and publishes on the main thread through elementsObserver.
 * removeElement spends counter units, moving the element to the list end until they run out, then
 * hiding its type.
 */
package app.feed.extras

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import app.session.UISessionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import lifecycle.livedata.getLatestValue
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.util.rx.LiveDataObserver

class ExtraElementsController(
    private val elementsRepository: ExtraElementsRepository
) : UISessionListener {

    private val hiddenTypes: MutableSet<String> = hashSetOf()
    /**
     * Rebuilt from showInSessionRate on every repository emission, so new data restarts the
     * counts.
     */
    private val sessionRateCounters: HashMap<ExtraElement, Int> = hashMapOf()
    private var elementsObserver: LiveDataObserver<List<ExtraElement>> = LiveDataObserver(MutableLiveData())

    private fun elements(): MutableList<ExtraElement> =
        (elementsLiveData.getLatestValue() ?: emptyList()) as MutableList<ExtraElement>

    val elementsLiveData: LiveData<Resource<List<ExtraElement>>>
        get() = elementsObserver.liveData as LiveData<Resource<List<ExtraElement>>>

    override fun onSessionStarted(isFromAuth: Boolean) {
        val supportedElementTypes = ExtraElement.SUPPORTED_TYPES.filterNot { it in hiddenTypes }
        elementsRepository
            .observeSupportedElements(supportedElementTypes)
            .map { it as MutableList<ExtraElement> }
            .doOnNext { elements ->
                sessionRateCounters.clear()
                elements!!.forEach {
                    sessionRateCounters[it] = it.showInSessionRate
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(elementsObserver)
    }

    override fun onSessionEnded(isFromAuth: Boolean) {
        // Hidden types survive a session restart that comes from auth and are dropped otherwise.
        if (!isFromAuth) {
            hiddenTypes.clear()
        }
        elementsObserver.cancelSubscription()
    }

    fun getElements(): List<ExtraElement> = elementsLiveData.getLatestValue().orEmpty()

    /**
     * With showInSessionRate 3, the first two calls move the element to the end and return true;
     * the third hides the type and returns whether the list holds it. Types without a counter are
     * hidden at once.
     */
    fun removeElement(@ExtraElement.ExtraElementType type: String): Boolean {
        if (decrementSessionRate(type)) {
            Log.e("ElementsTag", "removeElement: ${elements().joinToString { it.type }}")
            val elementIndex = elements().indexOfFirst { it.type == type }
            elements().moveToEnd(elementIndex)
            Log.e("ElementsTag", "removeElement 2: ${elements().joinToString { it.type }}")
            return true
        }
        // Takes effect only at the next onSessionStarted; the current list keeps the element.
        hiddenTypes += type
        val currentValue = elementsObserver.liveData.value
        return currentValue
            ?.data
            ?.any { it.type == type }
            ?: false
    }

    private fun decrementSessionRate(@ExtraElement.ExtraElementType type: String): Boolean {
        val element = sessionRateCounters.keys.find { it.type == type }
        if (element != null) {
            sessionRateCounters[element] = sessionRateCounters[element]!! - 1
            return sessionRateCounters[element]!! > 0
        }
        return false
    }

    private fun <T> MutableList<T>.moveToEnd(index: Int) {
        // indexOfFirst yields -1 for a missing type, which lands in the Assert.fail branch and
        // leaves the list unchanged.
        if (index in indices) {
            val element = this[index]
            removeAt(index)
            add(element)
        } else {
            Assert.fail("Index out of bounds")
        }
    }
}
