/*
 * Creates UserDataDialogClosingInteractor instances by calling its constructor with a Fragment and
 * a GalleryDialogInteractor taken from two Providers. No module is involved and the result is not
 * null-checked, since a constructor call cannot yield null.
 */
package mobi.garlavel.dialog.user.model;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.dialog.GalleryDialogInteractor;

public final class UserDataDialogClosingInteractor_Factory implements Factory<UserDataDialogClosingInteractor> {
    public final Provider<Fragment> fragmentProvider;

    public final Provider<GalleryDialogInteractor> galleryInteractorProvider;

    public UserDataDialogClosingInteractor_Factory(Provider<Fragment> fragmentProvider, Provider<GalleryDialogInteractor> galleryInteractorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.galleryInteractorProvider = galleryInteractorProvider;
    }

    @Override
    public UserDataDialogClosingInteractor get() {
        // Both dependencies are resolved again on each get(), the fragment first, and newInstance
        // uses new, so every call yields a distinct interactor.
        return newInstance(fragmentProvider.get(), galleryInteractorProvider.get());
    }

    public static UserDataDialogClosingInteractor_Factory create(Provider<Fragment> fragmentProvider, Provider<GalleryDialogInteractor> galleryInteractorProvider) {
        return new UserDataDialogClosingInteractor_Factory(fragmentProvider, galleryInteractorProvider);
    }

    public static UserDataDialogClosingInteractor newInstance(Fragment fragment, GalleryDialogInteractor galleryInteractor) {
        return new UserDataDialogClosingInteractor(fragment, galleryInteractor);
    }
}
