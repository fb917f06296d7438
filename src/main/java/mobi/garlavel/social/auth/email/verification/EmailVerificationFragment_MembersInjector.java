/*
 * Fills the fields of an EmailVerificationFragment from three providers. Two of those fields
 * belong to the toolbar fragment base class and are filled through
 * ToolbarFragment_MembersInjector. The third, the email verification presenter, is this fragment's
 * own field and is filled through the helper below. Each provider is called once per injectMembers
 * call, in declaration order. Each result goes straight into its field, with no Lazy wrapping.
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
import mobi.garlavel.social.auth.email.verification.presenter.EmailVerificationPresenter;

@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;
    private final Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

    public EmailVerificationFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider, Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.emailVerificationPresenterProvider = emailVerificationPresenterProvider;
    }

    public static MembersInjector<EmailVerificationFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider, Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
        return new EmailVerificationFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, emailVerificationPresenterProvider);
    }

    @Override
    public void injectMembers(EmailVerificationFragment instance) {
        // Toolbar controller and view-states holder are set before the presenter; an exception
        // from any provider stops injection at that step, leaving earlier fields assigned.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        injectEmailVerificationPresenter(instance, emailVerificationPresenterProvider.get());
    }

    /**
     * Injects the given fields.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.email.verification.EmailVerificationFragment.emailVerificationPresenter")
    public static void injectEmailVerificationPresenter(EmailVerificationFragment instance, EmailVerificationPresenter emailVerificationPresenter) {
        // Writes the presenter into a field this package can reach, storing whatever is passed,
        // null included.
        instance.emailVerificationPresenter = emailVerificationPresenter;
    }
}
