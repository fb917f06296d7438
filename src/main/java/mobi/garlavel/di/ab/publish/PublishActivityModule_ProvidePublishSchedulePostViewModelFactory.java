/*
 * Passes the FragmentActivity from activityProvider to
 * PublishActivityModule.providePublishSchedulePostViewModel and returns the resulting
 * PublishScheduleSettingsViewModel. The factory holds only the module and the provider. Every get
 * call repeats the activity lookup and the module call, keeping no instance between calls.
 */
package mobi.garlavel.di.ab.publish;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.schedule.PublishScheduleSettingsViewModel;

public final class PublishActivityModule_ProvidePublishSchedulePostViewModelFactory
        implements Factory<PublishScheduleSettingsViewModel> {
    public final PublishActivityModule module;

    public final Provider<FragmentActivity> activityProvider;

    public PublishActivityModule_ProvidePublishSchedulePostViewModelFactory(
            PublishActivityModule module, Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PublishScheduleSettingsViewModel get() {
        // The activity is requested from its provider on each call, not at construction.
        return providePublishSchedulePostViewModel(module, activityProvider.get());
    }

    public static PublishActivityModule_ProvidePublishSchedulePostViewModelFactory create(
            PublishActivityModule module, Provider<FragmentActivity> activityProvider) {
        return new PublishActivityModule_ProvidePublishSchedulePostViewModelFactory(module, activityProvider);
    }

    public static PublishScheduleSettingsViewModel providePublishSchedulePostViewModel(
            PublishActivityModule instance, FragmentActivity activity) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.providePublishSchedulePostViewModel(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
