/*
 * Supplies a GiphyPresenter by passing CommentsModule.provideGiphyPresenter a GiphyCriterion and a
 * deferred handle to a RealGiphyPresenter. The criterion is resolved on every get(), but the real
 * presenter is only wrapped, so building it waits until someone calls get() on that handle. The
 * module's answer is checked for null before it is returned.
 */
package mobi.garlavel.di.module;

import app.di2.CommentsModule;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.comments.giphy.GiphyCriterion;
import mobi.garlavel.comments.giphy.GiphyPresenter;
import mobi.garlavel.comments.giphy.impl.RealGiphyPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsModule_ProvideGiphyPresenterFactory implements Factory<GiphyPresenter> {
  private final CommentsModule module;

  private final Provider<GiphyCriterion> criterionProvider;

  // Never called directly here; it is only wrapped in a Lazy, so RealGiphyPresenter construction
  // is deferred past this factory's get().
  private final Provider<RealGiphyPresenter> presenterProvider;

  public CommentsModule_ProvideGiphyPresenterFactory(CommentsModule module,
      Provider<GiphyCriterion> criterionProvider, Provider<RealGiphyPresenter> presenterProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GiphyPresenter get() {
    // A new Lazy is made on each call, so caching is per returned presenter: two Lazy.get() calls
    // on one wrapper cause one presenterProvider.get(), while two factory get() calls give two
    // wrappers that resolve on their own.
    return provideGiphyPresenter(module, criterionProvider.get(), DoubleCheck.lazy(presenterProvider));
  }

  public static CommentsModule_ProvideGiphyPresenterFactory create(CommentsModule module,
      Provider<GiphyCriterion> criterionProvider, Provider<RealGiphyPresenter> presenterProvider) {
    return new CommentsModule_ProvideGiphyPresenterFactory(module, criterionProvider, presenterProvider);
  }

  public static GiphyPresenter provideGiphyPresenter(CommentsModule instance,
      GiphyCriterion criterion, Lazy<RealGiphyPresenter> giphyPresenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideGiphyPresenter(criterion, giphyPresenter));
  }
}
