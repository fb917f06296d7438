/*
 * Fills a FreeCropGifFragment's injected fields from three providers. The toolbar controller and
 * view-state holder go through ToolbarFragment_MembersInjector's static setters, and the analytics
 * manager goes through this class's own. Providers are kept from construction and queried on each
 * injectMembers call, so every injection receives whatever they return at that moment.
 */
package mobi.garlavel.studio.crop.free;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.studio.StudioAnalyticsManager;

public final class FreeCropGifFragment_MembersInjector implements MembersInjector<FreeCropGifFragment> {
    public final Provider<ToolbarController> toolbarControllerProvider;

    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    public FreeCropGifFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<FreeCropGifFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        return new FreeCropGifFragment_MembersInjector(
                toolbarControllerProvider,
                fragmentViewStatesHolderProvider,
                studioAnalyticsManagerProvider);
    }

    @Override
    public void injectMembers(FreeCropGifFragment instance) {
        // Fields inherited from the toolbar fragment are set before the fragment's own field.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
    }

    /**
     * The annotation names the field this writes; being static, it can set that field without an
     * injector instance.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.crop.free.FreeCropGifFragment.mStudioAnalyticsManager")
    public static void injectMStudioAnalyticsManager(
            FreeCropGifFragment instance, StudioAnalyticsManager mStudioAnalyticsManager) {
        instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
    }
}
