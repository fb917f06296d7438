/*
 * Supplies MemorySnapshotCreator instances to Dagger. The factory holds a Context provider, and
 * each get resolves a Context and hands it to newInstance, which calls the constructor. Nothing is
 * cached here, and every get call builds a new creator.
 */
package mobi.garlavel.analytics.system.memory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MemorySnapshotCreator_Factory implements Factory<MemorySnapshotCreator> {
  private final Provider<Context> contextProvider;

  public MemorySnapshotCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MemorySnapshotCreator get() {
    // The Context is pulled from the provider at build time, so the creator gets whatever Context
    // the graph binds when it is built.
    return newInstance(contextProvider.get());
  }

  public static MemorySnapshotCreator_Factory create(Provider<Context> contextProvider) {
    return new MemorySnapshotCreator_Factory(contextProvider);
  }

  public static MemorySnapshotCreator newInstance(Context context) {
    return new MemorySnapshotCreator(context);
  }
}
