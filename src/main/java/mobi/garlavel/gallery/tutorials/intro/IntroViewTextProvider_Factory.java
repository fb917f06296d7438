/*
 * Lets Dagger create IntroViewTextProvider, which needs no inputs. create() returns a single
 * shared factory from InstanceHolder, and get() delegates to newInstance, so each request yields a
 * new IntroViewTextProvider.
 */
package mobi.garlavel.gallery.tutorials.intro;

import dagger.internal.Factory;

public final class IntroViewTextProvider_Factory implements Factory<IntroViewTextProvider> {
  @Override
  public IntroViewTextProvider get() {
    return newInstance();
  }

  public static IntroViewTextProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IntroViewTextProvider newInstance() {
    return new IntroViewTextProvider();
  }

  /**
   * INSTANCE is built when this holder class is first used, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final IntroViewTextProvider_Factory INSTANCE = new IntroViewTextProvider_Factory();

    public static IntroViewTextProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
