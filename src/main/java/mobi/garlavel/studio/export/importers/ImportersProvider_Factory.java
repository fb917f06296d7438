/*
 * Assembles an ImportersProvider from three importers: picture, local video and remote video, each
 * drawn from its own provider. create() and the constructor only store the providers, and nothing
 * is built until get() runs.
 */
package mobi.garlavel.studio.export.importers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportersProvider_Factory implements Factory<ImportersProvider> {
  public final Provider<PictureImporter> pictureImporterProvider;

  public final Provider<LocalVideoImporter> localVideoImporterProvider;

  public final Provider<RemoteVideoImporter> remoteVideoImporterProvider;

  public ImportersProvider_Factory(Provider<PictureImporter> pictureImporterProvider,
      Provider<LocalVideoImporter> localVideoImporterProvider,
      Provider<RemoteVideoImporter> remoteVideoImporterProvider) {
    this.pictureImporterProvider = pictureImporterProvider;
    this.localVideoImporterProvider = localVideoImporterProvider;
    this.remoteVideoImporterProvider = remoteVideoImporterProvider;
  }

  @Override
  public ImportersProvider get() {
    // Calls each provider once per get(), in constructor order, so every ImportersProvider
    // receives whatever those providers return at that moment.
    return newInstance(pictureImporterProvider.get(), localVideoImporterProvider.get(), remoteVideoImporterProvider.get());
  }

  public static ImportersProvider_Factory create(Provider<PictureImporter> pictureImporterProvider,
      Provider<LocalVideoImporter> localVideoImporterProvider,
      Provider<RemoteVideoImporter> remoteVideoImporterProvider) {
    return new ImportersProvider_Factory(pictureImporterProvider, localVideoImporterProvider, remoteVideoImporterProvider);
  }

  /**
   * The argument order must match the ImportersProvider constructor: picture, local video, then
   * remote video.
   */
  public static ImportersProvider newInstance(PictureImporter pictureImporter, LocalVideoImporter localVideoImporter,
      RemoteVideoImporter remoteVideoImporter) {
    return new ImportersProvider(pictureImporter, localVideoImporter, remoteVideoImporter);
  }
}
