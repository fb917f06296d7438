/*
 * Chooses one popup presenter per attach, asking the location criterion only after the update
 * criterion declines, and attaches the chosen presenter on the main thread. It keeps the pending
 * check and the attached presenter so detach can release both.
 */
package mobi.garlavel.popup

import android.os.Bundle
import android.view.View
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.arch.view.PopupPresenter
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion
import mobi.garlavel.inappupdate.di.UpdatesPresenterQualifier
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion
import mobi.garlavel.locationpopup.di.LocationPermissionPresenter

/**
 * Shows at most one popup per attach: the app update popup when its criterion allows, otherwise
 * the location permission popup when its criterion allows.
 */
@FragmentScope
class PopupQueuePresenter @Inject constructor(
    @UpdatesPresenterQualifier private val updatesPresenter: Presenter,
    @LocationPermissionPresenter private val locationPresenter: Presenter,
    private val appUpdatesCriterion: AppUpdatesPopupCriterion,
    private val locationCriterion: LocationPermissionPopupCriterion
) : Presenter {

    /**
     * The pending criterion check is disposed before each new attach and on detach, so an earlier
     * result cannot attach a popup after the view has changed.
     */
    private var disposable: Disposable? = null
    /**
     * This is set only once a presenter is attached, so detach touches no presenter when neither
     * criterion allowed a popup.
     */
    private var shownPresenter: Presenter? = null

    override fun attach(view: View, args: Bundle) {
        disposable?.dispose()
        // The error handler is empty, so a failing criterion check leaves no popup shown and
        // raises nothing.
        disposable = appUpdatesCriterion.canShowPopup()
            .flatMap { canShowUpdates ->
                if (canShowUpdates) {
                    // The update popup takes priority, and the location criterion is not queried
                    // in this branch.
                    Single.just(listOf(updatesPresenter))
                } else {
                    // An empty list means neither popup qualifies, so firstOrNull yields null and
                    // nothing is attached.
                    locationCriterion.canShowPopup().map { canShowLocation ->
                        if (canShowLocation) listOf(locationPresenter) else emptyList()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ presenters ->
                presenters.firstOrNull()?.let { presenter ->
                    shownPresenter = presenter
                    presenter.attach(view, args)
                }
            }, {})
    }

    override fun detach() {
        disposable?.dispose()
        disposable = null
        shownPresenter?.detach()
        shownPresenter = null
    }

    /**
     * Padding goes to both presenters whether or not they are shown, skipping any that is not a
     * PopupPresenter.
     */
    fun updateNotificationPadding(popupTopPadding: Float) {
        listOf(updatesPresenter, locationPresenter).filterIsInstance<PopupPresenter>()
            .forEach { it.updateNotificationPadding(popupTopPadding) }
    }
}
