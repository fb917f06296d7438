/*
 * Dagger factory that obtains a ContentDescriptionViewModel by calling StudioActivityModule's
 * provide method with a FragmentActivity. The module is held as a fixed instance, while the
 * activity comes from a provider and is looked up each time get runs.
 */
package mobi.garlavel.studio.v2.main.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;

@DaggerGenerated
public final class StudioActivityModule_ProvideContentDescriptionViewModelFactory implements Factory<ContentDescriptionViewModel> {
    private final StudioActivityModule module;

    private final Provider<FragmentActivity> activityProvider;

    public StudioActivityModule_ProvideContentDescriptionViewModelFactory(StudioActivityModule module,
                                                                          Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Delegates to the static helper so that generated code without a factory instance follows the
     * same path.
     */
    @Override
    public ContentDescriptionViewModel get() {
        return provideContentDescriptionViewModel(module, activityProvider.get());
    }

    public static StudioActivityModule_ProvideContentDescriptionViewModelFactory create(
            StudioActivityModule module,
            Provider<FragmentActivity> activityProvider) {
        return new StudioActivityModule_ProvideContentDescriptionViewModelFactory(module, activityProvider);
    }

    public static ContentDescriptionViewModel provideContentDescriptionViewModel(
            StudioActivityModule instance,
            FragmentActivity activity) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a missing view model fails here rather than where it is first used.
        return Preconditions.checkNotNullFromProvides(instance.provideContentDescriptionViewModel(activity));
    }
}
