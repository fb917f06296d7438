/*
 * Collects Rx emitters in a headless fragment and, when an activity result arrives with the
 * configured request code, delivers it to all of them: on RESULT_OK each gets the result intent
 * followed by completion, otherwise each gets an ApiException with the canceled status.
 * getOrCreate reuses the fragment found under a tag or adds a new one. After delivering a result,
 * or once the last emitter is removed, the fragment clears its emitters and removes itself from
 * the activity. The request code must be set before any result arrives.
 */
package mobi.garlavel.util.google

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.annotation.Keep
import app.assertion.Assert
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import io.reactivex.ObservableEmitter

/**
 * Headless fragment which receives activity results for Google API operations
 * and passes them to the registered emitters.
 */
class GoogleTasksHackFragment : Fragment() {
    /**
     * Every registered emitter receives the same result, and the list is emptied whenever the
     * fragment removes itself.
     */
    private val emitters: MutableList<ObservableEmitter<Intent>> = mutableListOf()
    /**
     * -1 marks the code as unset, which onActivityResult asserts against.
     */
    private var operationRequestCode: Int = -1

    /**
     * Returns this fragment so registration can be chained with other calls.
     */
    fun addEmitter(emitter: ObservableEmitter<Intent>) = this.also {
        emitters.add(emitter)
    }

    fun removeEmitter(emitter: ObservableEmitter<Intent>) {
        // Once dismissSelf has cleared the list, later removals return here, so the fragment is
        // not removed a second time.
        if (emitters.isEmpty()) return
        emitters.remove(emitter)
        if (emitters.isEmpty()) dismissSelf()
    }

    fun setOperationRequestCode(requestCode: Int) {
        operationRequestCode = requestCode
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (operationRequestCode == -1) {
            Assert.fail("operationRequestCode is not set")
        }
        // Results for other request codes are ignored and leave the emitters registered.
        if (requestCode != operationRequestCode) return
        if (resultCode == Activity.RESULT_OK) {
            // A null result intent is replaced by an empty one, because RxJava does not accept
            // null items.
            emitters.onEach { it.onNext(data ?: Intent()); it.onComplete() }
        } else {
            emitters.onEach { it.onError(ApiException(Status.RESULT_CANCELED)) }
        }
        dismissSelf()
    }

    private fun dismissSelf() {
        emitters.clear()
        // Throws if the fragment is no longer attached to an activity.
        activity!!
            .supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    companion object {
        fun getOrCreate(
            activity: FragmentActivity,
            fragmentTag: String
        ): GoogleTasksHackFragment {
            // The cast throws if a fragment of another type is stored under this tag.
            var fragment = activity.supportFragmentManager.findFragmentByTag(fragmentTag) as GoogleTasksHackFragment?
            if (fragment == null) {
                fragment = GoogleTasksHackFragment()
                // The new instance is returned at once, before the commit has run.
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, fragmentTag)
                    .commit()
            }
            return fragment
        }
    }
}
