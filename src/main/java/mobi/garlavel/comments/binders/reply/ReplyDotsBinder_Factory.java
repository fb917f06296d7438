/*
 * Builds ReplyDotsBinder objects for Dagger; the binder has no dependencies, so the factory holds
 * no providers. create() returns one shared factory from a holder class, while get() and
 * newInstance() still construct a new ReplyDotsBinder on each call.
 */
package mobi.garlavel.comments.binders.reply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ReplyDotsBinder_Factory implements Factory<ReplyDotsBinder> {
  @Override
  public ReplyDotsBinder get() {
    return newInstance();
  }

  public static ReplyDotsBinder_Factory create() {
    // The holder class is initialized by the JVM only on first access, so the single factory is
    // created lazily and thread-safely without locks.
    return InstanceHolder.INSTANCE;
  }

  public static ReplyDotsBinder newInstance() {
    return new ReplyDotsBinder();
  }

  private static final class InstanceHolder {
    static final ReplyDotsBinder_Factory INSTANCE = new ReplyDotsBinder_Factory();
  }
}
