/*
 * Creates ViewModels for a ViewModelProvider by looking up the requested class in an injected map
 * of class-to-provider bindings. An exact key match is tried first. Failing that, the first map
 * entry whose key is a subclass of the requested class is used. Each created model comes from
 * calling that provider's get().
 */
package mobi.garlavel.di.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * ViewModelProvider.Factory that creates ViewModels from the injected map of providers.
 */
@ActivityScope
public class GarlaVelViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    @Inject
    public GarlaVelViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> viewModelProvider = providers.get(modelClass);

        if (viewModelProvider == null) {
            // workaround for checking subclasses of modelClass
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :
                    providers.entrySet()) {
                // Example: a request for a base class B matches an entry keyed by its subclass S,
                // because B.isAssignableFrom(S) is true. If several subclasses match, the map's
                // iteration order decides which one wins.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    viewModelProvider = entry.getValue();
                    break;
                }
            }
        }

        if (viewModelProvider == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        try {
            // The unchecked cast relies on the chosen key being modelClass or a subclass of it,
            // with each provider returning an instance of its key class.
            return (T) viewModelProvider.get();
        } catch (Exception e) {
            // Any exception from the provider is rethrown unchecked, with the original as its
            // cause.
            throw new RuntimeException(e);
        }
    }

}
