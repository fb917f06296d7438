/*
 * Produces the ABExperimentsManager by calling AppModule.provideABExperimentsManager with six
 * inputs: a product params repository, a params storage, an analytics facade, a debug panel
 * criterion, a validator and a deferred InstantProductParamsController. In get() the first five
 * are pulled from their providers in argument order before the module method runs. The params
 * controller is passed as a Lazy, so it is built only if the manager asks for it. The static
 * method may be called directly with resolved arguments and refuses a null manager.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.app.ab.ABExperimentsValidator;
import mobi.garlavel.app.ab.AbExperimentsParamsStorage;
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.params.ProductParamsRepository;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.InstantProductParamsController;

public final class AppModule_ProvideABExperimentsManagerFactory implements Factory<ABExperimentsManager> {
	public final AppModule module;

	public final Provider<ProductParamsRepository> repositoryProvider;

	public final Provider<AbExperimentsParamsStorage> storageProvider;

	public final Provider<ProductParamsAnalyticsFacade> facadeProvider;

	public final Provider<DebugPanelCriterion> criterionProvider;

	public final Provider<ABExperimentsValidator> validatorProvider;

	/**
	 * Read only through DoubleCheck.lazy, so its object is not created during get() unless the
	 * module method calls get() on the Lazy.
	 */
	public final Provider<InstantProductParamsController> paramsControllerProvider;

	public AppModule_ProvideABExperimentsManagerFactory(AppModule module
			, Provider<ProductParamsRepository> repositoryProvider
			, Provider<AbExperimentsParamsStorage> storageProvider
			, Provider<ProductParamsAnalyticsFacade> facadeProvider
			, Provider<DebugPanelCriterion> criterionProvider
			, Provider<ABExperimentsValidator> validatorProvider
			, Provider<InstantProductParamsController> paramsControllerProvider
	) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
		this.storageProvider = storageProvider;
		this.facadeProvider = facadeProvider;
		this.criterionProvider = criterionProvider;
		this.validatorProvider = validatorProvider;
		this.paramsControllerProvider = paramsControllerProvider;
	}

	@Override
	public ABExperimentsManager get() {
		// Providers are invoked left to right, so the repository is resolved first and the
		// validator last. An exception from any one stops the rest, and no manager is built.
		return provideABExperimentsManager(module, repositoryProvider.get(), storageProvider.get(), facadeProvider.get(), criterionProvider.get(), validatorProvider.get(), DoubleCheck.lazy(paramsControllerProvider));
	}

	public static AppModule_ProvideABExperimentsManagerFactory create(
			AppModule module, Provider<ProductParamsRepository> repositoryProvider
			, Provider<AbExperimentsParamsStorage> storageProvider
			, Provider<ProductParamsAnalyticsFacade> facadeProvider
			, Provider<DebugPanelCriterion> criterionProvider
			, Provider<ABExperimentsValidator> validatorProvider
			, Provider<InstantProductParamsController> paramsControllerProvider) {
		return new AppModule_ProvideABExperimentsManagerFactory(module, repositoryProvider, storageProvider,
				facadeProvider, criterionProvider, validatorProvider, paramsControllerProvider);
	}

	public static ABExperimentsManager provideABExperimentsManager(AppModule module, ProductParamsRepository repository, AbExperimentsParamsStorage storage, ProductParamsAnalyticsFacade facade, DebugPanelCriterion criterion, ABExperimentsValidator validator, Lazy<InstantProductParamsController> paramsController) {
		// A null from the module becomes a NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideABExperimentsManager(repository, storage, facade, criterion, validator, paramsController), "Cannot return null from a non-@Nullable @Provides method");
	}
}
