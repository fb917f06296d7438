/*
 * Fills the four injected fields of a FreeCropImageFragment from Dagger providers. The constructor
 * or create stores one provider per dependency, and injectMembers then calls get on each one and
 * passes the result to a static setter. The toolbar controller and view-state holder go through
 * ToolbarFragment_MembersInjector's setters. The bitmap pool and analytics manager use this
 * class's own setters, which other code can also call directly.
 */
package mobi.garlavel.studio.crop.free;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.studio.StudioAnalyticsManager;

public final class FreeCropImageFragment_MembersInjector implements MembersInjector<FreeCropImageFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again; whether
     * that yields a new or a shared object depends on how each provider was bound.
     */
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    public final Provider<BitmapPool> bitmapPoolProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    public FreeCropImageFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
                                                 Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                                 Provider<BitmapPool> bitmapPoolProvider,
                                                 Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.bitmapPoolProvider = bitmapPoolProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    }

    /**
     * Static factory that returns the same injector the constructor builds, typed as
     * MembersInjector so callers need not name this class.
     */
    public static MembersInjector<FreeCropImageFragment> create(Provider<ToolbarController> toolbarControllerProvider,
                                                                Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                                                Provider<BitmapPool> bitmapPoolProvider,
                                                                Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        return new FreeCropImageFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, bitmapPoolProvider, studioAnalyticsManagerProvider);
    }

    @Override
    public void injectMembers(FreeCropImageFragment instance) {
        // The two fields set through ToolbarFragment_MembersInjector come first, then this
        // fragment's own two; nothing is null-checked, so whatever a provider returns is assigned
        // as it is.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMBitmapPool(instance, bitmapPoolProvider.get());
        injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes, so that field must keep its name
     * and stay assignable from this package.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.crop.free.FreeCropImageFragment.mBitmapPool")
    public static void injectMBitmapPool(FreeCropImageFragment instance, BitmapPool mBitmapPool) {
        instance.mBitmapPool = mBitmapPool;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.crop.free.FreeCropImageFragment.mStudioAnalyticsManager")
    public static void injectMStudioAnalyticsManager(FreeCropImageFragment instance, StudioAnalyticsManager mStudioAnalyticsManager) {
        instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
    }
}
