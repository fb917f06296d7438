/*
 * Dagger-generated factory that builds an IxroZaBottomSheetPopupPresenter from an events tracker,
 * the hosting Fragment and bottom-sheet interactions. get() reads all three providers and hands
 * the values to newInstance, which can also be called on its own with ready values. The fragment
 * scope metadata tells the component how to reuse instances, and this factory itself keeps no
 * instance.
 */
package mobi.garlavel.gallery.collective;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class IxroZaBottomSheetPopupPresenter_Factory implements Factory<IxroZaBottomSheetPopupPresenter> {
    private final Provider<InnerEventsTracker> trackerProvider;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<BaseBottomSheetInteractions> interactionsProvider;

    public IxroZaBottomSheetPopupPresenter_Factory(Provider<InnerEventsTracker> trackerProvider, Provider<Fragment> fragmentProvider, Provider<BaseBottomSheetInteractions> interactionsProvider) {
        this.trackerProvider = trackerProvider;
        this.fragmentProvider = fragmentProvider;
        this.interactionsProvider = interactionsProvider;
    }

    @Override
    public IxroZaBottomSheetPopupPresenter get() {
        // Providers are read in constructor argument order: tracker, fragment, then interactions.
        return newInstance(this.trackerProvider.get(), this.fragmentProvider.get(), this.interactionsProvider.get());
    }

    public static IxroZaBottomSheetPopupPresenter_Factory create(Provider<InnerEventsTracker> trackerProvider, Provider<Fragment> fragmentProvider, Provider<BaseBottomSheetInteractions> interactionsProvider) {
        return new IxroZaBottomSheetPopupPresenter_Factory(trackerProvider, fragmentProvider, interactionsProvider);
    }

    /**
     * Builds the presenter without providers, for callers that already hold the three
     * dependencies.
     */
    public static IxroZaBottomSheetPopupPresenter newInstance(InnerEventsTracker tracker, Fragment fragment, BaseBottomSheetInteractions interactions) {
        return new IxroZaBottomSheetPopupPresenter(tracker, fragment, interactions);
    }
}
