/*
 * Exposes ActivityModule.provideTaskManager as a TaskManager binding that may be null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.tasks.TaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideTaskManagerFactory implements Factory<TaskManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideTaskManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public TaskManager get() {
    return provideTaskManager(module);
  }

  public static ActivityModule_ProvideTaskManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTaskManagerFactory(module);
  }

  @Nullable
  public static TaskManager provideTaskManager(ActivityModule instance) {
    return instance.provideTaskManager();
  }
}
