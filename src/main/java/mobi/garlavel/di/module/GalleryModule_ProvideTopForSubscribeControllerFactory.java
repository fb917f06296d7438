/*
 * Supplies a TopForSubscribePresenter by delegating to
 * GalleryModule.provideTopForSubscribeController. Only the TopForSubscribeCriterion is resolved
 * when get() runs. The events tracker, rename criterion, users provider, fragment view-state
 * holder and adapter factory are all wrapped in DoubleCheck lazies, so none of them is built until
 * get() is called on its Lazy. The module's result must pass a null check, which throws
 * NullPointerException, before it is returned. create and the constructor only store providers, so
 * no dependency is touched before the first get().
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeAdapterFactory;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeCriterion;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeUsersProvider;

@DaggerGenerated
public final class GalleryModule_ProvideTopForSubscribeControllerFactory implements Factory<TopForSubscribePresenter> {
	/**
	 * Module instance used on every get(); the factory holds it for its whole life.
	 */
	private final GalleryModule module;

	/**
	 * The one dependency fetched eagerly; every other provider below is handed to the module as a
	 * Lazy.
	 */
	private final Provider<TopForSubscribeCriterion> topForSubscribeCriterionProvider;

	private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

	private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

	/**
	 * This field is a Provider of TopForSubscribeUsersProvider, not that object itself; get()
	 * wraps it in a Lazy like the others.
	 */
	private final Provider<TopForSubscribeUsersProvider> topForSubscribeUsersProvider;

	private final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;

	private final Provider<TopForSubscribeAdapterFactory> topForSubscribeAdapterFactoryProvider;

	public GalleryModule_ProvideTopForSubscribeControllerFactory(GalleryModule module,
			Provider<TopForSubscribeCriterion> topForSubscribeCriterionProvider,
			Provider<InnerEventsTracker> innerEventsTrackerProvider,
			Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
			Provider<TopForSubscribeUsersProvider> topForSubscribeUsersProvider,
			Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
			Provider<TopForSubscribeAdapterFactory> topForSubscribeAdapterFactoryProvider) {
		this.module = module;
		this.topForSubscribeCriterionProvider = topForSubscribeCriterionProvider;
		this.innerEventsTrackerProvider = innerEventsTrackerProvider;
		this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
		this.topForSubscribeUsersProvider = topForSubscribeUsersProvider;
		this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
		this.topForSubscribeAdapterFactoryProvider = topForSubscribeAdapterFactoryProvider;
	}

	@Override
	public TopForSubscribePresenter get() {
		// The argument order must follow the module signature: criterion, tracker, rename
		// criterion, users provider, view-state holder, adapter factory. Five new DoubleCheck
		// wrappers are made per call, so a lazily built object is shared within one provision but
		// not across get() calls.
		return provideTopForSubscribeController(module, topForSubscribeCriterionProvider.get(), DoubleCheck.lazy(innerEventsTrackerProvider), DoubleCheck.lazy(renameSubscribeToFollowCriterionProvider), DoubleCheck.lazy(topForSubscribeUsersProvider), DoubleCheck.lazy(fragmentViewStateHolderProvider), DoubleCheck.lazy(topForSubscribeAdapterFactoryProvider));
	}

	public static GalleryModule_ProvideTopForSubscribeControllerFactory create(GalleryModule module,
			Provider<TopForSubscribeCriterion> topForSubscribeCriterionProvider,
			Provider<InnerEventsTracker> innerEventsTrackerProvider,
			Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
			Provider<TopForSubscribeUsersProvider> topForSubscribeUsersProvider,
			Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
			Provider<TopForSubscribeAdapterFactory> topForSubscribeAdapterFactoryProvider) {
		return new GalleryModule_ProvideTopForSubscribeControllerFactory(module, topForSubscribeCriterionProvider, innerEventsTrackerProvider, renameSubscribeToFollowCriterionProvider, topForSubscribeUsersProvider, fragmentViewStateHolderProvider, topForSubscribeAdapterFactoryProvider);
	}

	/**
	 * The parameter topForSubscribeUsersProvider here is a Lazy, so passing it on does not
	 * construct the users provider.
	 */
	public static TopForSubscribePresenter provideTopForSubscribeController(GalleryModule instance,
			TopForSubscribeCriterion topForSubscribeCriterion,
			Lazy<InnerEventsTracker> innerEventsTrackerLazy,
			Lazy<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionLazy,
			Lazy<TopForSubscribeUsersProvider> topForSubscribeUsersProvider,
			Lazy<FragmentViewStateHolder> fragmentViewStateHolderLazy,
			Lazy<TopForSubscribeAdapterFactory> topForSubscribeAdapterFactoryLazy) {
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(instance.provideTopForSubscribeController(topForSubscribeCriterion, innerEventsTrackerLazy, renameSubscribeToFollowCriterionLazy, topForSubscribeUsersProvider, fragmentViewStateHolderLazy, topForSubscribeAdapterFactoryLazy));
	}
}
