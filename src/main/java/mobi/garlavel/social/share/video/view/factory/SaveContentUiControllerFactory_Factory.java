/*
 * Provides SaveContentUiControllerFactory objects. The SaveContentCriterion is resolved at once,
 * but the two UI controllers are handed over only as Lazy wrappers. Neither controller is
 * constructed when the factory object is built; each one is created the first time its Lazy is
 * read. This keeps the SaveLoaderUiController, which needs an Activity, a GalleryFragment and five
 * other objects, unbuilt unless that Lazy is read.
 */
package mobi.garlavel.social.share.video.view.factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.share.video.model.SaveContentCriterion;
import mobi.garlavel.social.share.video.view.empty.NoDialogUIController;
import mobi.garlavel.social.share.video.view.loader.SaveLoaderUiController;

public final class SaveContentUiControllerFactory_Factory implements Factory<SaveContentUiControllerFactory> {
    public final Provider<SaveContentCriterion> saveContentCriterionProvider;
    public final Provider<NoDialogUIController> noDialogUiControllerProvider;
    public final Provider<SaveLoaderUiController> saveLoaderUiControllerProvider;

    public SaveContentUiControllerFactory_Factory(Provider<SaveContentCriterion> saveContentCriterionProvider, Provider<NoDialogUIController> noDialogUiControllerProvider, Provider<SaveLoaderUiController> saveLoaderUiControllerProvider) {
        this.saveContentCriterionProvider = saveContentCriterionProvider;
        this.noDialogUiControllerProvider = noDialogUiControllerProvider;
        this.saveLoaderUiControllerProvider = saveLoaderUiControllerProvider;
    }

    @Override
    public SaveContentUiControllerFactory get() {
        // DoubleCheck.lazy wraps a provider so that the first get() on the Lazy calls it and later
        // get() calls return that same controller, with locking for reads from several threads.
        // Each call here makes new wrappers, so that cache lasts only as long as one
        // SaveContentUiControllerFactory.
        return newInstance(saveContentCriterionProvider.get(), DoubleCheck.lazy(noDialogUiControllerProvider), DoubleCheck.lazy(saveLoaderUiControllerProvider));
    }

    public static SaveContentUiControllerFactory_Factory create(Provider<SaveContentCriterion> saveContentCriterionProvider, Provider<NoDialogUIController> noDialogUiControllerProvider, Provider<SaveLoaderUiController> saveLoaderUiControllerProvider) {
        return new SaveContentUiControllerFactory_Factory(saveContentCriterionProvider, noDialogUiControllerProvider, saveLoaderUiControllerProvider);
    }

    public static SaveContentUiControllerFactory newInstance(SaveContentCriterion saveContentCriterion, Lazy<NoDialogUIController> noDialogUiControllerLazy, Lazy<SaveLoaderUiController> saveLoaderUiControllerLazy) {
        return new SaveContentUiControllerFactory(saveContentCriterion, noDialogUiControllerLazy, saveLoaderUiControllerLazy);
    }
}
