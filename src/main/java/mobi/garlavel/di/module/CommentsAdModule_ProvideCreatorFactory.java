/*
 * Supplies the NativeAdModelCreator for Comment items by calling the module's provideCreator,
 * which takes no arguments. The only state held is the module reference.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.rest.content.Comment;

/**
 * CommentsScope is declared in the metadata, yet get() calls provideCreator on every invocation.
 * Keeping one creator per comments scope needs a caching wrapper around this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsAdModule_ProvideCreatorFactory implements Factory<NativeAdModelCreator<Comment>> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideCreatorFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdModelCreator<Comment> get() {
    return provideCreator(module);
  }

  public static CommentsAdModule_ProvideCreatorFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideCreatorFactory(module);
  }

  public static NativeAdModelCreator<Comment> provideCreator(CommentsAdModule module) {
    // A null creator from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCreator());
  }
}
