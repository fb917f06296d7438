package app.feeds.di;

import app.evlarel.EvlaRelManagerImpl;
import app.evlarel.EvlaRelStore;
import channel.feed2.EvlaRelRepository;
import evlarel.data.EvlaRelDao;
import evlarel.store.EvlaRelStoreProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static factory class used for creating implementations of
 * {@link EvlaRelComponent} component.
 */
public final class EvlaRelComponentFactory {
	/**
	 * Returns a factory that builds {@link EvlaRelComponent} instances.
	 */
	public static EvlaRelComponent.Factory create() {
		return new ComponentFactoryImpl();
	}

	/**
	 * An implementation of the {@link EvlaRelComponent} interface.
	 */
	private static final class EvlaRelComponentImpl implements EvlaRelComponent {
		/**
		 * Handed to each ComponentProvider, so providers can read the component's other provider
		 * fields when get() runs.
		 */
		private final EvlaRelComponentImpl self = this;

		private final EvlaRelDependencies dependencies;

		private Provider<EvlaRelDao> feedsProvider;

		private Provider<EvlaRelRepository> apiProvider;

		private Provider<evlarel.store.EvlaRelStore> configProvider;

		private Provider<EvlaRelManagerImpl> managerImplProvider;

		private Provider<EvlaRelStore> repositoryProvider;

		/**
		 * initialize runs in the constructor, so every provider field is set before getFeedsStore
		 * can be called.
		 */
		private EvlaRelComponentImpl(EvlaRelDependencies dependencies1) {
			dependencies = dependencies1;
			initialize(dependencies1);
		}

		/**
		 * Builds the {@link EvlaRelStoreProvider} instance.
		 */
		private EvlaRelStoreProvider buildConfig() {
			// Reads apiProvider, so it may only run after initialize. It is called from provider
			// id 1.
			return new EvlaRelStoreProvider(Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()), Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()), apiProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.getEvlaRelFeature()));
		}

		/**
		 * Initializes the component.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		private void initialize(EvlaRelDependencies dependencies1) {
			// Providers build nothing until get() is called, so the assignment order here does not
			// drive construction. Resolution runs 0 to 1 to 2 to 3: manager, then config store,
			// then repository, then DAO.
			feedsProvider = DoubleCheck.provider(new ComponentProvider<>(self, 3));
			apiProvider = DoubleCheck.provider(new ComponentProvider<>(self, 2));
			configProvider = DoubleCheck.provider(new ComponentProvider<>(self, 1));
			// managerImplProvider keeps the unwrapped provider, and only the DoubleCheck.provider-wrapped
			// repositoryProvider is read by getFeedsStore. The raw cast lets the manager provider
			// back the EvlaRelStore-typed field.
			repositoryProvider = DoubleCheck.provider((Provider) (managerImplProvider = new ComponentProvider<>(self, 0)));
		}

		/**
		 * Returns the scoped {@link EvlaRelStore} instance.
		 */
		@Override
		public EvlaRelStore getFeedsStore() {
			return repositoryProvider.get();
		}

		/**
		 * Provides the dependency selected by {@code id}.
		 */
		private static final class ComponentProvider<T extends Object> implements Provider<T> {
			private final EvlaRelComponentImpl owner;

			private final int id;

			ComponentProvider(EvlaRelComponentImpl owner1, int id1) {
				owner = owner1;
				id = id1;
			}

			/**
			 * Returns the instance of the specified dependency.
			 */
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				// Ids 0 to 3 match the providers created in initialize. Any other id throws
				// AssertionError.
				switch (id) {
					// Receives the config provider wrapped by DoubleCheck.lazy, not a store already obtained
					// from get().
					case 0: return (T) new EvlaRelManagerImpl(DoubleCheck.lazy(owner.configProvider));
					case 1: return (T) FeedsConfigProviderFactory.createFeedsConfig(owner.buildConfig());
					case 2: return (T) EvlaRelProviderFactory.createEvlaRel(Preconditions.checkNotNullFromComponent(owner.dependencies.getEvlaRelApi()), owner.feedsProvider.get());
					case 3: return (T) ContextProviderFactory.createFromContext(Preconditions.checkNotNullFromComponent(owner.dependencies.getContext()));
				}
				throw new AssertionError(id);
			}
		}
	}

	/**
	 * An implementation of the {@link EvlaRelComponent.Factory} interface.
	 */
	private static final class ComponentFactoryImpl implements EvlaRelComponent.Factory {
		/**
		 * Creates a new component implementation.
		 */
		@Override
		public EvlaRelComponent create(EvlaRelDependencies dependencies) {
			Preconditions.checkNotNull(dependencies);
			return new EvlaRelComponentImpl(dependencies);
		}
	}
}
