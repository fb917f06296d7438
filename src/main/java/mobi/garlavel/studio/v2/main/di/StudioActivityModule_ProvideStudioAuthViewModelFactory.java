/*
 * Dagger factory that produces a StudioAuthViewModel through StudioActivityModule's provide
 * method, given the FragmentActivity. Only the activity comes through a provider; the module is
 * fixed when the factory is built, so each get uses the same module with whichever activity the
 * provider currently returns.
 */
package mobi.garlavel.studio.v2.main.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel;

@DaggerGenerated
public final class StudioActivityModule_ProvideStudioAuthViewModelFactory implements Factory<StudioAuthViewModel> {
    private final StudioActivityModule module;

    private final Provider<FragmentActivity> activityProvider;

    public StudioActivityModule_ProvideStudioAuthViewModelFactory(StudioActivityModule module,
                                                                  Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Resolves the activity and then hands both values to the static helper, which holds the null
     * check.
     */
    @Override
    public StudioAuthViewModel get() {
        return provideStudioAuthViewModel(module, activityProvider.get());
    }

    public static StudioActivityModule_ProvideStudioAuthViewModelFactory create(StudioActivityModule module,
                                                                                Provider<FragmentActivity> activityProvider) {
        return new StudioActivityModule_ProvideStudioAuthViewModelFactory(module, activityProvider);
    }

    public static StudioAuthViewModel provideStudioAuthViewModel(StudioActivityModule instance,
                                                                 FragmentActivity activity) {
        // A null result from the module's provide method raises NullPointerException at this point
        // instead of passing a null view model on to the auth screen.
        return Preconditions.checkNotNullFromProvides(instance.provideStudioAuthViewModel(activity));
    }
}
