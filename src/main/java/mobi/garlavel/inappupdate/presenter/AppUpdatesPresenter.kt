/*
 * Picks one update presenter once, at construction, from two criteria, and forwards every attach
 * and detach call to it; this class resolves only the chosen Lazy.
 */
package mobi.garlavel.inappupdate.presenter

import android.os.Bundle
import android.view.View
import dagger.Lazy
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion

class AppUpdatesPresenter(
    inAppUpdatesCriterion: InAppUpdatesCriterion,
    forceUpdateCriterion: ForceUpdateCriterion,
    forceUpdatePresenter: Lazy<Presenter>,
    inAppUpdatesPresenter: Lazy<Presenter>,
) : Presenter {

    // In-app updates take priority over force update; otherwise a no-op presenter is used
    private val delegate: Presenter = when {
        inAppUpdatesCriterion.isInAppUpdatesEnabled() -> {
            inAppUpdatesPresenter.get()
        }

        // Read only when in-app updates are disabled.
        forceUpdateCriterion.isForceUpdateEnabled -> {
            forceUpdatePresenter.get()
        }

        else -> object : Presenter {
            // Both criteria are off, so attach and detach do nothing and callers need no null
            // check.
            override fun attach(view: View, args: Bundle) = Unit
            override fun detach() = Unit
        }
    }

    /**
     * The criteria are read once, so later changes don't switch this instance's delegate.
     */
    override fun attach(view: View, args: Bundle) {
        delegate.attach(view, args)
    }

    override fun detach() {
        delegate.detach()
    }
}
