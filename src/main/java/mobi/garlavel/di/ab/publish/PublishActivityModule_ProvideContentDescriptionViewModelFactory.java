/*
 * Supplies a ContentDescriptionViewModel by passing the activity from activityProvider to
 * PublishActivityModule.provideContentDescriptionViewModel. The constructor and create only store
 * the module and the provider, so nothing is built until get is called. Each get call asks the
 * module again, because this factory keeps no instance between calls.
 */
package mobi.garlavel.di.ab.publish;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;

public final class PublishActivityModule_ProvideContentDescriptionViewModelFactory
        implements Factory<ContentDescriptionViewModel> {
    public final PublishActivityModule module;

    public final Provider<FragmentActivity> activityProvider;

    public PublishActivityModule_ProvideContentDescriptionViewModelFactory(
            PublishActivityModule module, Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ContentDescriptionViewModel get() {
        // The activity is fetched from its provider on every call and handed to the static helper,
        // which adds the null check.
        return provideContentDescriptionViewModel(module, activityProvider.get());
    }

    public static PublishActivityModule_ProvideContentDescriptionViewModelFactory create(
            PublishActivityModule module, Provider<FragmentActivity> activityProvider) {
        return new PublishActivityModule_ProvideContentDescriptionViewModelFactory(module, activityProvider);
    }

    public static ContentDescriptionViewModel provideContentDescriptionViewModel(
            PublishActivityModule instance, FragmentActivity activity) {
        // If the module method returns null, this throws a NullPointerException with the message
        // below instead of passing null to the injection site.
        return Preconditions.checkNotNull(
                instance.provideContentDescriptionViewModel(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
