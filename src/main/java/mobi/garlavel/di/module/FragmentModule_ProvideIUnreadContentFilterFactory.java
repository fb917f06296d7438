/*
 * Supplies the IUnreadContentFilter by handing a FakeUnreadContentFilter, fetched from its
 * provider on each get(), to FragmentModule.provideIUnreadContentFilter. A null answer from the
 * module is turned into an exception.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideIUnreadContentFilterFactory implements Factory<IUnreadContentFilter> {
  private final FragmentModule module;

  // The only input; its type is the concrete FakeUnreadContentFilter, while callers of get() see
  // only the IUnreadContentFilter interface.
  private final Provider<FakeUnreadContentFilter> filterProvider;

  public FragmentModule_ProvideIUnreadContentFilterFactory(FragmentModule module,
      Provider<FakeUnreadContentFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public IUnreadContentFilter get() {
    // Each call fetches a filter and calls the module again; no result is kept between calls.
    return provideIUnreadContentFilter(module, filterProvider.get());
  }

  public static FragmentModule_ProvideIUnreadContentFilterFactory create(FragmentModule module,
      Provider<FakeUnreadContentFilter> filterProvider) {
    return new FragmentModule_ProvideIUnreadContentFilterFactory(module, filterProvider);
  }

  public static IUnreadContentFilter provideIUnreadContentFilter(FragmentModule instance,
      FakeUnreadContentFilter filter) {
    // checkNotNullFromProvides throws NullPointerException on a null result instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideIUnreadContentFilter(filter));
  }
}
