/*
 * Supplies the fragment-scoped Presenter tagged with the ForceUpdatePresenter qualifier, picking
 * between the real force-update popup presenter and a fake one.
 */
package mobi.garlavel.forceupdate.di

import androidx.fragment.app.Fragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion
import mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter

@Module
class ForceUpdateFragmentModule {

    @Provides
    @FragmentScope
    @ForceUpdatePresenter
    fun provideForceUpdatePopupPresenter(
        fragment: Fragment,
        criterion: ForceUpdatePopupCriterion,
        newRealPresenter: Lazy<NewForceUpdatePopupPresenter>,
        fakePresenter: Lazy<FakePresenter>
    ): Presenter {
        // Both candidates arrive as Lazy, so only the chosen one is built. The real one needs a
        // supported fragment and the show-popup flag; for example, a supported fragment with the
        // flag false gets the fake.
        val presenter = if (criterion.isFragmentSupported(fragment) && criterion.isShouldShowPopup) {
            newRealPresenter
        } else {
            fakePresenter
        }
        return presenter.get()
    }
}
