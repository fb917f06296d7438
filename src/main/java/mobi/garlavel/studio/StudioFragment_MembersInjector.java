/*
 * Fills the injected fields of a StudioFragment. injectMembers first writes the toolbar
 * controller, the view-states holder and the window insets manager through
 * NewToolbarFragment_MembersInjector's static injectors. It then writes the presenter through
 * injectPresenter. Each call resolves all four providers anew, so injecting the same fragment
 * twice replaces every field with freshly provided values. create() returns the injector typed as
 * a MembersInjector<StudioFragment>.
 */
package mobi.garlavel.studio;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

public final class StudioFragment_MembersInjector implements MembersInjector<StudioFragment> {
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<StudioFragmentPresenter> presenterProvider;

    public StudioFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<StudioFragmentPresenter> presenterProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(StudioFragment instance) {
        // The toolbar, view-state and insets values are written before the presenter, and each
        // provider is read exactly once per injectMembers call.
        NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<StudioFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<StudioFragmentPresenter> presenterProvider) {
        return new StudioFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes. Because injectPresenter
     * assigns instance.presenter directly from another class in the same package, that field
     * cannot be private. Renaming it means changing both this assignment and the annotation
     * string.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.StudioFragment.presenter")
    public static void injectPresenter(StudioFragment instance, StudioFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
