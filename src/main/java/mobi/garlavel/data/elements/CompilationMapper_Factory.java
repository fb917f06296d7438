/*
 * Dagger factory that creates a new CompilationMapper on each call to get(). The factory itself is
 * one shared instance, reached through create().
 */
package mobi.garlavel.data.elements;

import dagger.internal.Factory;

public final class CompilationMapper_Factory implements Factory<CompilationMapper> {
  @Override
  public CompilationMapper get() {
    // The mapper has no dependencies, so every call builds a new, separate instance.
    return newInstance();
  }

  public static CompilationMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static CompilationMapper newInstance() {
    return new CompilationMapper();
  }

  // Lazily holds the single factory instance.
  public static final class InstanceHolder {
    public static final CompilationMapper_Factory INSTANCE = new CompilationMapper_Factory();

    public static CompilationMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
