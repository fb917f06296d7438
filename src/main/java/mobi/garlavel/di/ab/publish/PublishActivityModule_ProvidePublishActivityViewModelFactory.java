/*
 * Builds a PublishActivityViewModel by passing the activity, a PatchRepository and a
 * RemoveRepository to PublishActivityModule.providePublishActivityViewModel. The three providers
 * are only stored at construction. Each get call resolves all three in argument order and then
 * calls the static helper, which rejects a null result. No instance is kept here, so every get
 * call goes back to the module.
 */
package mobi.garlavel.di.ab.publish;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.repository.PatchRepository;
import mobi.garlavel.studio.publish.repository.RemoveRepository;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

public final class PublishActivityModule_ProvidePublishActivityViewModelFactory
        implements Factory<PublishActivityViewModel> {
    public final PublishActivityModule module;

    public final Provider<FragmentActivity> activityProvider;

    public final Provider<PatchRepository> patchRepositoryProvider;

    public final Provider<RemoveRepository> removeRepositoryProvider;

    public PublishActivityModule_ProvidePublishActivityViewModelFactory(
            PublishActivityModule module,
            Provider<FragmentActivity> activityProvider,
            Provider<PatchRepository> patchRepositoryProvider,
            Provider<RemoveRepository> removeRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.patchRepositoryProvider = patchRepositoryProvider;
        this.removeRepositoryProvider = removeRepositoryProvider;
    }

    @Override
    public PublishActivityViewModel get() {
        // Every dependency is fetched eagerly, before the module method runs. An exception from
        // any provider therefore stops construction before the module is called.
        return providePublishActivityViewModel(
                module, activityProvider.get(), patchRepositoryProvider.get(), removeRepositoryProvider.get());
    }

    public static PublishActivityModule_ProvidePublishActivityViewModelFactory create(
            PublishActivityModule module,
            Provider<FragmentActivity> activityProvider,
            Provider<PatchRepository> patchRepositoryProvider,
            Provider<RemoveRepository> removeRepositoryProvider) {
        return new PublishActivityModule_ProvidePublishActivityViewModelFactory(
                module, activityProvider, patchRepositoryProvider, removeRepositoryProvider);
    }

    /**
     * This method is static, so code that already holds the module and its dependencies can build
     * the view model without a factory instance. The same null check applies on that path.
     */
    public static PublishActivityViewModel providePublishActivityViewModel(
            PublishActivityModule instance,
            FragmentActivity activity,
            PatchRepository patchRepository,
            RemoveRepository removeRepository) {
        return Preconditions.checkNotNull(
                instance.providePublishActivityViewModel(activity, patchRepository, removeRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
