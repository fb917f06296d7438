/*
 * Fills the presenter field of a SaveContentDialogFragment from a provider. injectMembers fetches
 * a SaveContentMainPresenter and hands it to the static injectPresenter, which writes the field
 * directly. For that reason the fragment's field must stay accessible from this package.
 */
package mobi.garlavel.social.share.video.view.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SaveContentDialogFragment_MembersInjector implements MembersInjector<SaveContentDialogFragment> {
    public final Provider<SaveContentMainPresenter> presenterProvider;

    public SaveContentDialogFragment_MembersInjector(Provider<SaveContentMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SaveContentDialogFragment> create(Provider<SaveContentMainPresenter> presenterProvider) {
        return new SaveContentDialogFragment_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("mobi.garlavel.social.share.video.view.dialog.SaveContentDialogFragment.presenter")
    public static void injectPresenter(SaveContentDialogFragment instance, SaveContentMainPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SaveContentDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
