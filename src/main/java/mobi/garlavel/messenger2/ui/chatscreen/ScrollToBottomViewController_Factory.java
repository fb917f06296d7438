/*
 * Supplies ScrollToBottomViewController objects. They need no dependencies, so the factory holds
 * no state.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScrollToBottomViewController_Factory implements Factory<ScrollToBottomViewController> {
  @Override
  public ScrollToBottomViewController get() {
    return newInstance();
  }

  /**
   * Every caller gets the one shared factory held in InstanceHolder, which the JVM initialises
   * lazily and only once. Each get() still creates a new controller.
   */
  public static ScrollToBottomViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollToBottomViewController newInstance() {
    return new ScrollToBottomViewController();
  }

  private static final class InstanceHolder {
    private static final ScrollToBottomViewController_Factory INSTANCE = new ScrollToBottomViewController_Factory();
  }
}
