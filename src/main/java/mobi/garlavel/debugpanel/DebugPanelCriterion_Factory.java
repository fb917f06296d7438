/*
 * Makes a new DebugPanelCriterion on each get(), since it has no dependencies. The Singleton scope
 * in the metadata is not applied here, because this factory caches nothing itself.
 */
package mobi.garlavel.debugpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPanelCriterion_Factory implements Factory<DebugPanelCriterion> {
  @Override
  public DebugPanelCriterion get() {
    return newInstance();
  }

  public static DebugPanelCriterion_Factory create() {
    return DebugPanelCriterionHolder.INSTANCE;
  }

  public static DebugPanelCriterion newInstance() {
    return new DebugPanelCriterion();
  }

  // Lazy holder: the one shared factory is created on the first create() call, and JVM class
  // initialisation guards it.
  private static final class DebugPanelCriterionHolder {
    private static final DebugPanelCriterion_Factory INSTANCE = new DebugPanelCriterion_Factory();
  }
}
