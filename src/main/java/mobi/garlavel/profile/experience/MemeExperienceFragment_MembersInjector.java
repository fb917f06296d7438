/*
 * Dagger members injector for MemeExperienceFragment: it fills the fields that the fragment and
 * its ToolbarFragment superclass mark for injection. injectMembers takes one value from each of
 * three providers, passes the toolbar controller and view-state holder to
 * ToolbarFragment_MembersInjector's static setters, then sets mMemeExperienceViewController
 * itself. The fragment's onViewCreated and onDestroyView call that controller, so injection has to
 * finish before the view is created.
 */
package mobi.garlavel.profile.experience;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

public final class MemeExperienceFragment_MembersInjector implements MembersInjector<MemeExperienceFragment> {
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;
    public final Provider<MemeExperienceViewController> viewControllerProvider;

    public MemeExperienceFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
                                                  Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
                                                  Provider<MemeExperienceViewController> viewControllerProvider)
    {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    @Override
    public void injectMembers(MemeExperienceFragment instance) {
        // Superclass fields are set through the toolbar injector's static setters, so this
        // injector never touches those fields directly.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        // A new value is fetched from the provider per injection; whether two fragments share a
        // controller depends on that provider.
        injectMMemeExperienceViewController(instance, viewControllerProvider.get());
    }

    public static MembersInjector<MemeExperienceFragment> create(Provider<ToolbarController> toolbarControllerProvider,
                                                                 Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
                                                                 Provider<MemeExperienceViewController> viewControllerProvider) {
        return new MemeExperienceFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, viewControllerProvider);
    }


    /**
     * The annotation records the exact field that this static setter writes.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.experience.MemeExperienceFragment.mMemeExperienceViewController")
    public static void injectMMemeExperienceViewController(MemeExperienceFragment instance, MemeExperienceViewController memeExperienceViewController) {
        instance.mMemeExperienceViewController = memeExperienceViewController;
    }
}
