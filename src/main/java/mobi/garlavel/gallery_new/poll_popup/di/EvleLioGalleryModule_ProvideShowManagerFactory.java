/*
 * Supplies an EvleLioShowManager by passing the experiment manager and the NewGalleryFragment to
 * EvleLioGalleryModule.provideShowManager. get() pulls both from providers on every call, and the
 * static provideShowManager refuses a null result from the module.
 */
package mobi.garlavel.gallery_new.poll_popup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager;
import mobi.garlavel.gallery_new.poll_popup.EvleLioShowManager;

/**
 * The GalleryScope name is recorded, but this class stores no manager between calls.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class EvleLioGalleryModule_ProvideShowManagerFactory implements Factory<EvleLioShowManager> {
    /**
     * Read before the fragment provider in get(), matching the module method's parameter order.
     */
    private final Provider<EvleLioExperimentManager> experimentManagerProvider;
    private final Provider<NewGalleryFragment> fragmentProvider;

    @Override // javax.inject.Provider
    public EvleLioShowManager get() {
        // The experiment manager is fetched first and the fragment second. Each call asks the
        // module for a new show manager.
        return provideShowManager(this.experimentManagerProvider.get(), this.fragmentProvider.get());
    }

    public EvleLioGalleryModule_ProvideShowManagerFactory(Provider<EvleLioExperimentManager> provider, Provider<NewGalleryFragment> provider2) {
        this.experimentManagerProvider = provider;
        this.fragmentProvider = provider2;
    }

    public static EvleLioGalleryModule_ProvideShowManagerFactory create(Provider<EvleLioExperimentManager> provider, Provider<NewGalleryFragment> provider2) {
        return new EvleLioGalleryModule_ProvideShowManagerFactory(provider, provider2);
    }

    public static EvleLioShowManager provideShowManager(EvleLioExperimentManager evleLioExperimentManager, NewGalleryFragment newGalleryFragment) {
        // Throws a NullPointerException if the module returns null, so a show manager is always
        // either built or reported as missing.
        return Preconditions.checkNotNullFromProvides(EvleLioGalleryModule.provideShowManager(evleLioExperimentManager, newGalleryFragment));
    }
}
