/*
 * Chooses the force-update presenter for a fragment. The real popup presenter is used only when
 * the fragment counts as featured gallery and a force update should be shown; otherwise the fake
 * one is used.
 */
package app.presentation

import androidx.fragment.app.Fragment
import forceupdate.ForceUpdateAvailability
import forceupdate.ForceUpdatePopupPresenter
import presenter.FakeForceUpdatePresenter
import javax.inject.Provider
import ui.view.ViewLifecycle

class PresenterSelector {
    fun selectPresenter(
        fragment: Fragment,
        criterion: ForceUpdateAvailability,
        newRealPresenter: Provider<ForceUpdatePopupPresenter>,
        fakePresenter: Provider<FakeForceUpdatePresenter>
    ): ViewLifecycle {
        // && short-circuits, so shouldShowForceUpdate is not called when isFeaturedGallery is
        // false.
        return if (criterion.isFeaturedGallery(fragment) && criterion.shouldShowForceUpdate()) {
            newRealPresenter
        } else {
            // get is called only on the chosen Provider, so the other presenter is never
            // requested.
            fakePresenter
        }.get()
    }
}
