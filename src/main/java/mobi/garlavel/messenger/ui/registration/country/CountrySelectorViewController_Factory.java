/*
 * Builds CountrySelectorViewController objects from a MessengerToolbarHelper provider and a
 * MessengerNavigator provider. get() pulls one value from each and passes both to newInstance,
 * which calls the constructor. The ActivityScope metadata records the scope a component may apply;
 * the factory itself makes a new controller on every get().
 */
package mobi.garlavel.messenger.ui.registration.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CountrySelectorViewController_Factory implements Factory<CountrySelectorViewController> {
    private final Provider<MessengerToolbarHelper> toolbarHelperProvider;

    private final Provider<MessengerNavigator> navigatorProvider;

    @Override
    public CountrySelectorViewController get() {
        // Providers are read in constructor parameter order: toolbar helper first, then navigator.
        return newInstance(toolbarHelperProvider.get(), navigatorProvider.get());
    }

    public CountrySelectorViewController_Factory(Provider<MessengerToolbarHelper> toolbarHelperProvider,
            Provider<MessengerNavigator> navigatorProvider) {
        this.toolbarHelperProvider = toolbarHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static CountrySelectorViewController_Factory create(
            Provider<MessengerToolbarHelper> toolbarHelperProvider,
            Provider<MessengerNavigator> navigatorProvider) {
        return new CountrySelectorViewController_Factory(toolbarHelperProvider, navigatorProvider);
    }

    /**
     * Callable without a factory instance when the caller already holds both arguments.
     */
    public static CountrySelectorViewController newInstance(MessengerToolbarHelper toolbarHelper,
            MessengerNavigator navigator) {
        return new CountrySelectorViewController(toolbarHelper, navigator);
    }
}
