/*
 * Picks one update presenter when it is constructed and forwards attach and release to it. In-app
 * updates take precedence over forced updates when both criteria hold. If neither holds, a
 * presenter that does nothing is used.
 */
package app.update.presenter

import android.os.Bundle
import android.view.View
import forceupdate.ForceUpdateCriterion
import inappupdate.criterion.InAppUpdatesCriterion
import javax.inject.Provider
import ui.view.ViewLifecycle

class UpdatePresenterSelector(
        inAppUpdatesCriterion: InAppUpdatesCriterion,
        forceUpdateCriterion: ForceUpdateCriterion,
        forceUpdatePresenter: Provider<ViewLifecycle>,
        inAppUpdatesPresenter: Provider<ViewLifecycle>
) : ViewLifecycle {

    /**
     * Only the chosen Provider's get is called, so the other presenter is never requested.
     */
    private val delegate: ViewLifecycle = when {
        inAppUpdatesCriterion.isInAppUpdatesEnabled() -> inAppUpdatesPresenter.get()
        forceUpdateCriterion.isForceUpdateRequired() -> forceUpdatePresenter.get()
        else -> NoOpUpdatePresenter()
    }

    override fun release() {
        delegate.release()
    }

    override fun attach(view: View, args: Bundle) {
        delegate.attach(view, args)
    }

    private class NoOpUpdatePresenter : ViewLifecycle {
        override fun attach(view: View, args: Bundle) = Unit

        override fun release() = Unit
    }
}
