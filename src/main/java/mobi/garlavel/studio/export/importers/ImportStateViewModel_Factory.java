/*
 * Supplies ImportStateViewModel objects, which take no dependencies. create() hands back one
 * shared factory, and every get() builds a new model.
 */
package mobi.garlavel.studio.export.importers;

import dagger.internal.Factory;

public final class ImportStateViewModel_Factory implements Factory<ImportStateViewModel> {
  @Override
  public ImportStateViewModel get() {
    return newInstance();
  }

  public static ImportStateViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static ImportStateViewModel newInstance() {
    return new ImportStateViewModel();
  }

  public static final class InstanceHolder {
    /**
     * This field is set when InstanceHolder is first loaded, so create() returns one shared
     * factory without locking.
     */
    public static final ImportStateViewModel_Factory INSTANCE = new ImportStateViewModel_Factory();

    public static ImportStateViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
