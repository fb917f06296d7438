/*
 * Injects a ContentPreferenceFragment's three fields from Dagger providers. Providers are stored
 * on construction and only resolved inside injectMembers, which sets the toolbar controller and
 * view-state holder through ToolbarFragment_MembersInjector's setters and then the view controller
 * through this class's own setter.
 */
package mobi.garlavel.profile.settings.content;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

public final class ContentPreferenceFragment_MembersInjector implements MembersInjector<ContentPreferenceFragment> {
    public final Provider<ToolbarController> toolbarController;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    public final Provider<ContentPreferenceViewController> contentPreferenceViewController;

    /**
     * Stores the providers only; no get() happens until injection.
     */
    public ContentPreferenceFragment_MembersInjector(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<ContentPreferenceViewController> contentPreferenceViewController) {
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.contentPreferenceViewController = contentPreferenceViewController;
    }

    public static MembersInjector<ContentPreferenceFragment> create(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<ContentPreferenceViewController> contentPreferenceViewController) {
        return new ContentPreferenceFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, contentPreferenceViewController);
    }

    /**
     * Each call resolves all three providers afresh; if one throws, earlier fields stay assigned
     * and later ones are left untouched.
     */
    @Override
    public void injectMembers(ContentPreferenceFragment contentPreferenceFragment) {
        ToolbarFragment_MembersInjector.injectToolbarController(contentPreferenceFragment, this.toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(contentPreferenceFragment, this.fragmentViewStatesHolder.get());
        injectViewController(contentPreferenceFragment, this.contentPreferenceViewController.get());
    }

    /**
     * Writes the viewController field directly with no null check; the annotation names that
     * target field, and the setter can be called alone to replace only it.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.settings.content.ContentPreferenceFragment.viewController")
    public static void injectViewController(ContentPreferenceFragment contentPreferenceFragment, ContentPreferenceViewController contentPreferenceViewController) {
        contentPreferenceFragment.viewController = contentPreferenceViewController;
    }
}
