/*
 * Supplies the Presenter qualified as LocationPermissionPresenter for a fragment. It chooses
 * between the real popup presenter and a FakePresenter, based on two checks from the criterion.
 */
package mobi.garlavel.locationpopup.di

import androidx.fragment.app.Fragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion
import mobi.garlavel.locationpopup.LocationPermissionPopupPresenter

@Module
class LocationPermissionPopupModule {

    /**
     * The binding is fragment-scoped, so the choice is made once per scope. isShouldShowPopup is
     * asked only when the fragment is supported, and only the chosen Lazy is ever resolved.
     */
    @FragmentScope
    @Provides
    @LocationPermissionPresenter
    fun provideForceUpdatePopupPresenter(
        fragment: Fragment,
        criterion: LocationPermissionPopupCriterion,
        realPresenterLazy: Lazy<LocationPermissionPopupPresenter>,
        fakePresenterLazy: Lazy<FakePresenter>
    ): Presenter =
        if (criterion.isFragmentSupported(fragment) && criterion.isShouldShowPopup()) {
            realPresenterLazy.get()
        } else {
            fakePresenterLazy.get()
        }
}
