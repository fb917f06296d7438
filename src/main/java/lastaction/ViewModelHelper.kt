/*
 * Returns the activity-scoped LastActionViewModel through ViewModelProvider, so calls for the same
 * activity share one instance, built with the factory's SavedStateHandle.
 */
package lastaction

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper as ViewModelFactories

class ViewModelHelper {

    fun obtainLastActionViewModel(activity: FragmentActivity): LastActionViewModel = ViewModelProvider(
        activity,
        ViewModelFactories.SavedProviderBaseFactory(activity, null) { LastActionViewModel(it) }
    ).get(LastActionViewModel::class.java)

}
