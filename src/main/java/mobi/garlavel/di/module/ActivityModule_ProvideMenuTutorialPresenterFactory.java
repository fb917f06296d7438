/*
 * Assembles the menu tutorial presenter by passing a MenuTutorialCriterion and five deferred
 * collaborators to ActivityModule.provideMenuTutorialPresenter. The collaborators are the menu
 * actions director, bitmap pool, menu view holder, prefs and inner events tracker. Only the
 * criterion is resolved while get() runs; the rest stay as Lazy handles until the presenter first
 * calls get() on them. The static provide method also works on its own with arguments that are
 * already resolved, and it turns a null presenter into a NullPointerException.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.main.menu.tutorial.IMenuTutorialPresenter;
import mobi.garlavel.main.menu.tutorial.MenuTutorialCriterion;

public final class ActivityModule_ProvideMenuTutorialPresenterFactory implements Factory<IMenuTutorialPresenter> {
	public final ActivityModule module;

	/**
	 * The only provider read eagerly, so its object exists before the module method is entered.
	 */
	public final Provider<MenuTutorialCriterion> criterionProvider;

	public final Provider<MenuActionsDirector> menuActionsDirectorProvider;

	public final Provider<BitmapPool> bitmapPoolProvider;

	public final Provider<MenuViewHolder> menuViewHolderProvider;

	public final Provider<Prefs> prefsProvider;

	public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

	public ActivityModule_ProvideMenuTutorialPresenterFactory(ActivityModule module, Provider<MenuTutorialCriterion> criterionProvider, Provider<MenuActionsDirector> menuActionsDirectorProvider, Provider<BitmapPool> bitmapPoolProvider, Provider<MenuViewHolder> menuViewHolderProvider, Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
		this.module = module;
		this.criterionProvider = criterionProvider;
		this.menuActionsDirectorProvider = menuActionsDirectorProvider;
		this.bitmapPoolProvider = bitmapPoolProvider;
		this.menuViewHolderProvider = menuViewHolderProvider;
		this.prefsProvider = prefsProvider;
		this.innerEventsTrackerProvider = innerEventsTrackerProvider;
	}

	@Override
	public IMenuTutorialPresenter get() {
		// Each remaining provider is wrapped in a fresh DoubleCheck.lazy, which builds its object
		// on the first get() and returns the same one afterwards. Nothing is cached across calls,
		// so every get() yields a new presenter with its own Lazy handles.
		return provideMenuTutorialPresenter(module, criterionProvider.get(), DoubleCheck.lazy(menuActionsDirectorProvider), DoubleCheck.lazy(bitmapPoolProvider), DoubleCheck.lazy(menuViewHolderProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(innerEventsTrackerProvider));
	}

	public static ActivityModule_ProvideMenuTutorialPresenterFactory create(ActivityModule module, Provider<MenuTutorialCriterion> criterionProvider, Provider<MenuActionsDirector> menuActionsDirectorProvider, Provider<BitmapPool> bitmapPoolProvider, Provider<MenuViewHolder> menuViewHolderProvider, Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider) {
		return new ActivityModule_ProvideMenuTutorialPresenterFactory(module, criterionProvider, menuActionsDirectorProvider, bitmapPoolProvider, menuViewHolderProvider, prefsProvider, innerEventsTrackerProvider);
	}

	public static IMenuTutorialPresenter provideMenuTutorialPresenter(ActivityModule module, MenuTutorialCriterion criterion, Lazy<MenuActionsDirector> menuActionsDirector, Lazy<BitmapPool> bitmapPool, Lazy<MenuViewHolder> menuViewHolder, Lazy<Prefs> prefs, Lazy<InnerEventsTracker> innerEventsTracker) {
		// Arguments must line up with the module method's parameter order. A null presenter raises
		// NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideMenuTutorialPresenter(criterion, menuActionsDirector, bitmapPool, menuViewHolder, prefs, innerEventsTracker), "Cannot return null from a non-@Nullable @Provides method");
	}
}
