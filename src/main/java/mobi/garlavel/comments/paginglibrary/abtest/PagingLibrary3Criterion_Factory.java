/*
 * Builds PagingLibrary3Criterion objects for Dagger, passing in the app experiments helper. The
 * helper comes from the provider given at creation, and get() turns it into a criterion through
 * the static newInstance method.
 */
package mobi.garlavel.comments.paginglibrary.abtest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagingLibrary3Criterion_Factory implements Factory<PagingLibrary3Criterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public PagingLibrary3Criterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public PagingLibrary3Criterion get() {
    // The helper is fetched from its provider on every call, and a new criterion is built each
    // time. The scope metadata on the class is empty, so nothing here ties the factory to one
    // shared instance.
    return newInstance(experimentsHelperProvider.get());
  }

  public static PagingLibrary3Criterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new PagingLibrary3Criterion_Factory(experimentsHelperProvider);
  }

  public static PagingLibrary3Criterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new PagingLibrary3Criterion(experimentsHelper);
  }
}
