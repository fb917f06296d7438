/*
 * Creates CommentAttachmentContentBinder objects for Dagger from a Fragment: the factory keeps a
 * Provider of the Fragment, and get() pulls a Fragment from it and hands it to newInstance, which
 * calls the binder's constructor. create wraps a provider in a new factory.
 */
package mobi.garlavel.comments.binders.comment;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentAttachmentContentBinder_Factory implements Factory<CommentAttachmentContentBinder> {
  private final Provider<Fragment> fragmentProvider;

  public CommentAttachmentContentBinder_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentAttachmentContentBinder get() {
    // The fragment is fetched on every call and the factory keeps no binder, so each get() returns
    // a new instance. The fragment scope named above is only recorded as metadata here.
    return newInstance(fragmentProvider.get());
  }

  public static CommentAttachmentContentBinder_Factory create(Provider<Fragment> fragmentProvider) {
    return new CommentAttachmentContentBinder_Factory(fragmentProvider);
  }

  public static CommentAttachmentContentBinder newInstance(Fragment fragment) {
    return new CommentAttachmentContentBinder(fragment);
  }
}
