/*
 * Inflates the app-preferences layout and hands the created view to the injected presenter, which
 * does all binding and logic. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so it holds view references only while the view exists.
 */
package mobi.garlavel.prefer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R

class AppPreferencesFragment : BaseFragment() {
    @Inject
    lateinit var appPreferencesPresenter: AppPreferencesPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_app_preferences, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView lets the presenter release its view references
        // while the view still exists.
        appPreferencesPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty Bundle is passed, so the presenter never sees savedInstanceState or fragment
        // arguments.
        appPreferencesPresenter.attach(view, Bundle())
    }

    companion object {
        const val TAG = "PreferFragment"
    }
}
