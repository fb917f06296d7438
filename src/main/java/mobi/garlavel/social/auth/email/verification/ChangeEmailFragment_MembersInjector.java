/*
 * Fills the fields of a ChangeEmailFragment. The toolbar controller and view-states holder are
 * declared on the toolbar fragment base class and are set through ToolbarFragment_MembersInjector.
 * The fragment's own change email presenter is then set through the helper here. Each of the three
 * providers is asked once per injectMembers call, in that fixed order. Each value is assigned
 * directly to its field.
 */
package mobi.garlavel.social.auth.email.verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.auth.email.verification.presenter.ChangeEmailPresenter;

@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;
    private final Provider<ChangeEmailPresenter> changeEmailPresenterProvider;

    public ChangeEmailFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider, Provider<ChangeEmailPresenter> changeEmailPresenterProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.changeEmailPresenterProvider = changeEmailPresenterProvider;
    }

    public static MembersInjector<ChangeEmailFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider, Provider<ChangeEmailPresenter> changeEmailPresenterProvider) {
        return new ChangeEmailFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, changeEmailPresenterProvider);
    }

    @Override
    public void injectMembers(ChangeEmailFragment instance) {
        // Base class fields come first; a provider that throws part way leaves the earlier fields
        // set and the later ones untouched.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        injectChangeEmailPresenter(instance, changeEmailPresenterProvider.get());
    }

    /**
     * Injects the given fields.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.email.verification.ChangeEmailFragment.changeEmailPresenter")
    public static void injectChangeEmailPresenter(ChangeEmailFragment instance, ChangeEmailPresenter changeEmailPresenter) {
        // Direct assignment, so the field must be visible from this package; the presenter is
        // stored as given, with no null check.
        instance.changeEmailPresenter = changeEmailPresenter;
    }
}
