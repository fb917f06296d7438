/*
 * Shows an onboarding screen that asks for the notification permission once and completes the
 * onboarding step whatever the user answers. Dependencies come in through the constructor and are
 * injected in onAttach before the superclass call, so the injected fields are set before any view
 * or result code runs. On first view creation the launcher opens the system prompt, and its
 * callback logs the answer, records that a choice was made and signals completion. A flag kept in
 * saved state stops a recreated fragment from asking again.
 */
package mobi.garlavel.onboarding.notifications.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import a70.FragmentProvider
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import app.fragment.components.Injector
import du0.Dependencies
import javax.inject.Inject
import lg.ScopeProvider
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.app.prefs.Prefs
import zt0.NotificationsAnalytics

class CleanPushRequestFragment(private val dependencies: Dependencies) : BaseFragment() {

    @Inject
    lateinit var onboardingScreenInteractions: OnboardingScreenInteractions
    @Inject
    lateinit var notificationsAnalytics: NotificationsAnalytics
    @Inject
    lateinit var prefs: Prefs

    /**
     * Registered in a property initializer, so it runs during construction, before the fragment is
     * created, as the result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            notificationsAnalytics.popupAllow()
        } else {
            notificationsAnalytics.popupDecline()
        }
        // Set for both answers, so the flag means the user chose, not that permission was granted.
        prefs.putBoolean("PREF_IS_NOTIFICATIONS_PERMISSION_CHOSEN", true)
        onboardingScreenInteractions.onboardingHandleScreenComplete()
    }

    private var permissionRequested = false

    private fun injectDependencies() {
        Injector.get().fragmentScopeBuilder(dependencies, ScopeProvider.predestroy(this)).bind(this)
    }

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives false, so only a fragment restored after it already
        // launched skips the prompt.
        permissionRequested = savedInstanceState?.getBoolean(KEY_PERMISSION_REQUESTED, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PERMISSION_REQUESTED, permissionRequested)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_clean_push_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts the first time the view exists; popupShow is logged after the launch
        // call.
        if (!permissionRequested) {
            permissionRequested = true
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            notificationsAnalytics.popupShow()
        }
    }

    companion object {
        private const val KEY_PERMISSION_REQUESTED = "permission_requested"

        fun createFragmentFactory(dependencies: Dependencies): FragmentProvider<CleanPushRequestFragment> {
            return FragmentProvider.create {
                CleanPushRequestFragment(dependencies)
            }
        }
    }
}
