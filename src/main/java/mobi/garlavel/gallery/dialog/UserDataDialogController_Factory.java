/*
 * Builds a UserDataDialogController for Dagger from five dependencies, one of which is the hosting
 * FragmentActivity. get() pulls one value from each stored Provider in constructor order and hands
 * them to newInstance, which invokes the constructor. create() only wraps the providers in a new
 * factory, and no state is kept beyond those provider references.
 */
package mobi.garlavel.gallery.dialog;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.UserDataDialogCriterion;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

public final class UserDataDialogController_Factory implements Factory<UserDataDialogController> {
    /**
     * Supplies the activity the controller is built against. Because get() reads it on each call,
     * a controller made later receives whatever activity the provider returns at that moment.
     */
    public final Provider<FragmentActivity> fragmentActivityProvider;
    public final Provider<UserDataRepository> userDataRepositoryProvider;
    public final Provider<GalleryDialogInteractor> galleryDialogInteractorProvider;
    public final Provider<UserUISessionStorage> userUISessionStorageProvider;
    public final Provider<UserDataDialogCriterion> userDataDialogCriterionProvider;

    public UserDataDialogController_Factory(Provider<FragmentActivity> fragmentActivityProvider, Provider<UserDataRepository> userDataRepositoryProvider, Provider<GalleryDialogInteractor> galleryDialogInteractorProvider, Provider<UserUISessionStorage> userUISessionStorageProvider, Provider<UserDataDialogCriterion> userDataDialogCriterionProvider) {
        this.fragmentActivityProvider = fragmentActivityProvider;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
        this.galleryDialogInteractorProvider = galleryDialogInteractorProvider;
        this.userUISessionStorageProvider = userUISessionStorageProvider;
        this.userDataDialogCriterionProvider = userDataDialogCriterionProvider;
    }

    @Override
    public UserDataDialogController get() {
        // The arguments are evaluated left to right, so the activity is fetched first and the
        // criterion last. An exception from any provider stops construction.
        return newInstance(fragmentActivityProvider.get(), userDataRepositoryProvider.get(), galleryDialogInteractorProvider.get(), userUISessionStorageProvider.get(), userDataDialogCriterionProvider.get());
    }

    public static UserDataDialogController_Factory create(Provider<FragmentActivity> fragmentActivityProvider, Provider<UserDataRepository> userDataRepositoryProvider, Provider<GalleryDialogInteractor> galleryDialogInteractorProvider, Provider<UserUISessionStorage> userUISessionStorageProvider, Provider<UserDataDialogCriterion> userDataDialogCriterionProvider) {
        return new UserDataDialogController_Factory(fragmentActivityProvider, userDataRepositoryProvider, galleryDialogInteractorProvider, userUISessionStorageProvider, userDataDialogCriterionProvider);
    }

    /**
     * Direct construction path for already-resolved objects. get() uses it, and it can also be
     * called without any providers.
     */
    public static UserDataDialogController newInstance(FragmentActivity fragmentActivity, UserDataRepository userDataRepository, GalleryDialogInteractor galleryDialogInteractor, UserUISessionStorage userUISessionStorage, UserDataDialogCriterion userDataDialogCriterion) {
        return new UserDataDialogController(fragmentActivity, userDataRepository, galleryDialogInteractor, userUISessionStorage, userDataDialogCriterion);
    }
}
