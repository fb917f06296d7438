/*
 * Dagger factory for SimpleTextViewBinder, which needs no dependencies. create() returns one
 * lazily built shared factory, while get() returns a new binder on every call because no scope is
 * recorded.
 */
package mobi.garlavel.arch.view.binder.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleTextViewBinder_Factory implements Factory<SimpleTextViewBinder> {
  @Override
  public SimpleTextViewBinder get() {
    return newInstance();
  }

  public static SimpleTextViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleTextViewBinder newInstance() {
    return new SimpleTextViewBinder();
  }

  /**
   * Class loading runs on the first create() call, which builds the single shared factory.
   */
  private static final class InstanceHolder {
    static final SimpleTextViewBinder_Factory INSTANCE = new SimpleTextViewBinder_Factory();
  }
}
