/*
 * Supplies an OnlyLikeCommentBottomPanelBinder by resolving a CommentWithOnlyLikeCriterion and a
 * Context on each get() and passing both to FragmentModule.provideBottomPanelBinder. The module's
 * result is checked for null before it is returned.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.comments.binders.base.OnlyLikeCommentBottomPanelBinder;
import mobi.garlavel.comments.holders.CommentWithOnlyLikeCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideBottomPanelBinderFactory implements Factory<OnlyLikeCommentBottomPanelBinder> {
  private final FragmentModule module;

  private final Provider<CommentWithOnlyLikeCriterion> criterionProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; nothing is resolved until get(), so building the factory has no
  // side effects on the criterion or Context.
  public FragmentModule_ProvideBottomPanelBinderFactory(FragmentModule module,
      Provider<CommentWithOnlyLikeCriterion> criterionProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnlyLikeCommentBottomPanelBinder get() {
    // Java evaluates arguments left to right, so the criterion is requested before the Context;
    // both are requested anew on every call.
    return provideBottomPanelBinder(module, criterionProvider.get(), contextProvider.get());
  }

  public static FragmentModule_ProvideBottomPanelBinderFactory create(FragmentModule module,
      Provider<CommentWithOnlyLikeCriterion> criterionProvider,
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvideBottomPanelBinderFactory(module, criterionProvider, contextProvider);
  }

  public static OnlyLikeCommentBottomPanelBinder provideBottomPanelBinder(FragmentModule instance,
      CommentWithOnlyLikeCriterion criterion, Context context) {
    // Throws NullPointerException if the module returns null, so a binder returned from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomPanelBinder(criterion, context));
  }
}
