/*
 * Dagger Factory that builds a CommentBaseAttachmentContentBinder bound to a Fragment. The
 * constructor or create() saves the Fragment provider, which is read only when get() runs. get()
 * passes the Fragment to newInstance() and returns a fresh binder every time.
 */
package mobi.garlavel.comments.binders.base;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded fragment scope matches the Fragment dependency. The factory itself keeps no binder
 * between calls.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseAttachmentContentBinder_Factory implements Factory<CommentBaseAttachmentContentBinder> {
  private final Provider<Fragment> fragmentProvider;

  public CommentBaseAttachmentContentBinder_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentBaseAttachmentContentBinder get() {
    return newInstance(fragmentProvider.get());
  }

  public static CommentBaseAttachmentContentBinder_Factory create(
      Provider<Fragment> fragmentProvider) {
    return new CommentBaseAttachmentContentBinder_Factory(fragmentProvider);
  }

  public static CommentBaseAttachmentContentBinder newInstance(Fragment fragment) {
    return new CommentBaseAttachmentContentBinder(fragment);
  }
}
