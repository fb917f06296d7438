/*
 * Supplies the profile stub view controller, giving the fragment module a lazy handle on the auth
 * stub controller rather than an instance. get() wraps the auth provider with DoubleCheck.lazy, so
 * the auth controller is built only when the returned Lazy is first asked for it, and is cached in
 * that Lazy afterwards.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.stub.AuthProfileStubViewController;
import mobi.garlavel.profile.stub.ProfileStubViewController;

public final class FragmentModule_ProvideProfileStubViewControllerFactory implements Factory<ProfileStubViewController> {
    public final FragmentModule fragmentModule;
    public final Provider<AuthProfileStubViewController> authProfileStubViewControllerProvider;

    public FragmentModule_ProvideProfileStubViewControllerFactory(FragmentModule fragmentModule, Provider<AuthProfileStubViewController> authProfileStubViewControllerProvider) {
        this.fragmentModule = fragmentModule;
        this.authProfileStubViewControllerProvider = authProfileStubViewControllerProvider;
    }

    @Override
    public ProfileStubViewController get() {
        // If the module's stub controller never calls get() on this Lazy, the auth stub controller
        // is never built at all.
        return provideProfileStubViewController(fragmentModule, DoubleCheck.lazy(authProfileStubViewControllerProvider));
    }

    public static FragmentModule_ProvideProfileStubViewControllerFactory create(FragmentModule fragmentModule, Provider<AuthProfileStubViewController> authProfileStubViewControllerProvider) {
        return new FragmentModule_ProvideProfileStubViewControllerFactory(fragmentModule, authProfileStubViewControllerProvider);
    }

    /**
     * Passes the Lazy straight through and throws a NullPointerException with this message if the
     * module returns null.
     */
    public static ProfileStubViewController provideProfileStubViewController(FragmentModule instance, Lazy<AuthProfileStubViewController> authProfileStubViewController) {
        return Preconditions.checkNotNull(instance.provideProfileStubViewController(authProfileStubViewController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
