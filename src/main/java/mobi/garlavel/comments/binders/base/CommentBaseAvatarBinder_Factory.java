/*
 * Dagger Factory for CommentBaseAvatarBinder, which needs both a Context and a Fragment. get()
 * asks the two providers in that order and feeds the results to newInstance(), producing a new
 * binder on every call. The constructor and create() only capture the providers.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseAvatarBinder_Factory implements Factory<CommentBaseAvatarBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  public CommentBaseAvatarBinder_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentBaseAvatarBinder get() {
    // Context comes first and Fragment second, mirroring the CommentBaseAvatarBinder constructor.
    // Since the types differ, reordering would fail to compile rather than bind the wrong object.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static CommentBaseAvatarBinder_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    return new CommentBaseAvatarBinder_Factory(contextProvider, fragmentProvider);
  }

  public static CommentBaseAvatarBinder newInstance(Context context, Fragment fragment) {
    return new CommentBaseAvatarBinder(context, fragment);
  }
}
