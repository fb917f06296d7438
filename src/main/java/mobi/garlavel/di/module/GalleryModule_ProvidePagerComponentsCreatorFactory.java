/*
 * Supplies a PagerComponentsHolder by resolving a RecycleViewPagerComponentsHolder and passing it
 * to GalleryModule.providePagerComponentsCreator; the module's return is what consumers of
 * PagerComponentsHolder receive. Both get() and the static providePagerComponentsCreator end in a
 * null check that throws NullPointerException if the module returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.RecycleViewPagerComponentsHolder;

@DaggerGenerated
public final class GalleryModule_ProvidePagerComponentsCreatorFactory implements Factory<PagerComponentsHolder> {
	private final GalleryModule module;

	private final Provider<RecycleViewPagerComponentsHolder> recycleViewPagerComponentsHolderProvider;

	public GalleryModule_ProvidePagerComponentsCreatorFactory(GalleryModule module,
			Provider<RecycleViewPagerComponentsHolder> recycleViewPagerComponentsHolderProvider) {
		this.module = module;
		this.recycleViewPagerComponentsHolderProvider = recycleViewPagerComponentsHolderProvider;
	}

	@Override
	public PagerComponentsHolder get() {
		// The concrete holder is resolved eagerly on every get(), not lazily, so it always exists
		// before the module method runs.
		return providePagerComponentsCreator(module, recycleViewPagerComponentsHolderProvider.get());
	}

	public static GalleryModule_ProvidePagerComponentsCreatorFactory create(GalleryModule module,
			Provider<RecycleViewPagerComponentsHolder> recycleViewPagerComponentsHolderProvider) {
		return new GalleryModule_ProvidePagerComponentsCreatorFactory(module, recycleViewPagerComponentsHolderProvider);
	}

	public static PagerComponentsHolder providePagerComponentsCreator(GalleryModule instance,
			RecycleViewPagerComponentsHolder recycleViewPagerComponentsHolder) {
		return Preconditions.checkNotNullFromProvides(instance.providePagerComponentsCreator(recycleViewPagerComponentsHolder));
	}
}
