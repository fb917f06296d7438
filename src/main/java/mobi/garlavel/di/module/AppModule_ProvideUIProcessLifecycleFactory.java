/*
 * Obtains a Lifecycle through AppModule.provideUIProcessLifecycle from a LifecycleOwner that is
 * resolved each time get() runs.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUIProcessLifecycleFactory implements Factory<Lifecycle> {
	public final AppModule module;

	public final Provider<LifecycleOwner> ownerProvider;

	public AppModule_ProvideUIProcessLifecycleFactory(AppModule module, Provider<LifecycleOwner> ownerProvider) {
		this.module = module;
		this.ownerProvider = ownerProvider;
	}

	@Override
	public Lifecycle get() {
		// The owner is fetched before the module method runs, and the module turns it into the
		// Lifecycle returned here.
		return provideUIProcessLifecycle(module, ownerProvider.get());
	}

	public static AppModule_ProvideUIProcessLifecycleFactory create(AppModule module, Provider<LifecycleOwner> ownerProvider) {
		return new AppModule_ProvideUIProcessLifecycleFactory(module, ownerProvider);
	}

	public static Lifecycle provideUIProcessLifecycle(AppModule module, LifecycleOwner owner) {
		// A null lifecycle is rejected with NullPointerException carrying this message.
		return Preconditions.checkNotNull(module.provideUIProcessLifecycle(owner), "Cannot return null from a non-@Nullable @Provides method");
	}
}
