/*
 * Supplies the StudioSourceViewModel that StudioEditingModule builds from a Fragment. get() takes
 * a Fragment from the stored provider on every call and passes it to the static helper. The helper
 * calls the module and rejects a null result.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

public final class StudioEditingModule_ProvideStudioEditingViewModelFactory implements Factory<StudioSourceViewModel> {
    public final StudioEditingModule module;

    public final Provider<Fragment> fragmentProvider;

    public StudioEditingModule_ProvideStudioEditingViewModelFactory(StudioEditingModule module,
                                                                    Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static StudioEditingModule_ProvideStudioEditingViewModelFactory create(StudioEditingModule module,
                                                                                  Provider<Fragment> fragmentProvider) {
        return new StudioEditingModule_ProvideStudioEditingViewModelFactory(module, fragmentProvider);
    }

    /**
     * A component can call this static entry without a factory instance. If the module returns
     * null, checkNotNull throws a NullPointerException with the message below rather than passing
     * null on.
     */
    public static StudioSourceViewModel provideStudioEditingViewModel(StudioEditingModule instance,
                                                                      Fragment fragment) {
        return Preconditions.checkNotNull(instance.provideStudioEditingViewModel(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StudioSourceViewModel get() {
        // Nothing is cached here, so each call runs the module method again with whatever Fragment
        // the provider gives at that moment.
        return provideStudioEditingViewModel(module, fragmentProvider.get());
    }
}
