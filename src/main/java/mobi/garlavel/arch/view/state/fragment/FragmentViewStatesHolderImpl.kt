/*
 * Gives a fragment-scoped ViewStateHolder by forwarding every call to one GeneralViewStatesHolder,
 * so tagged view state for the fragment goes to a single store. Its onCreate and
 * onSaveInstanceState pass the Bundle along with a key from this class's name, which differs from
 * the activity holder's key.
 */
package mobi.garlavel.arch.view.state.fragment

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.state.GeneralViewStatesHolder
import mobi.garlavel.arch.view.state.ViewStateHolder
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class FragmentViewStatesHolderImpl(
    private val holder: GeneralViewStatesHolder
) : ViewStateHolder, FragmentViewStateHolder {

    /**
     * The injector uses this no-argument constructor, so each instance creates its own fresh
     * GeneralViewStatesHolder.
     */
    @Inject
    constructor() : this(GeneralViewStatesHolder())

    private val key = FragmentViewStatesHolderImpl::class.java.name

    override fun clearState(tag: String) {
        holder.clearState(tag)
    }

    override fun isStateAvailable(tag: String) = holder.isStateAvailable(tag)

    fun onCreate(restoredState: Bundle?) {
        holder.onCreate(key, restoredState)
    }

    fun onSaveInstanceState(outState: Bundle) {
        holder.onSaveInstanceState(key, outState)
    }

    override fun restoreState(tag: String, view: View) {
        holder.restoreState(tag, view)
    }

    override fun saveState(tag: String, view: View) {
        holder.saveState(tag, view)
    }
}
