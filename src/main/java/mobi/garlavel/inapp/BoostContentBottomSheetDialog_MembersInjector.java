/*
 * Sets the presenter field of a BoostContentBottomSheetDialog from a provider: injectMembers pulls
 * one presenter and hands it to the static injectPresenter, which writes it straight into the
 * field. The constructor and create only store the provider, so no presenter is requested until
 * injectMembers runs.
 */
package mobi.garlavel.inapp;

import app.boost.presenter.BoostContentDialogPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.inapp.boost.BoostContentBottomSheetDialog;

@QualifierMetadata
@DaggerGenerated
public final class BoostContentBottomSheetDialog_MembersInjector implements MembersInjector<BoostContentBottomSheetDialog> {
    private final Provider<BoostContentDialogPresenter> presenterProvider;

    public BoostContentBottomSheetDialog_MembersInjector(Provider<BoostContentDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BoostContentBottomSheetDialog> create(Provider<BoostContentDialogPresenter> presenterProvider) {
        return new BoostContentBottomSheetDialog_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("mobi.garlavel.inapp.BoostContentBottomSheetDialog.presenter")
    public static void injectPresenter(BoostContentBottomSheetDialog instance, BoostContentDialogPresenter presenter) {
        // A plain field write with no null check, so whatever the caller passes, null included,
        // becomes the dialog's presenter; the field must be reachable from this class for this
        // line to compile.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BoostContentBottomSheetDialog instance) {
        // Calls get() on every injection, so injecting the same dialog twice replaces its
        // presenter with whatever the provider returns the second time.
        injectPresenter(instance, presenterProvider.get());
    }
}
