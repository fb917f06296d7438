package libversion;

import com.google.auto.value.AutoValue;

/**
 * A library name together with its version.
 */
@AutoValue
abstract class LibraryVersion {
  /**
   * Rejects a null name or version with NullPointerException.
   */
  static LibraryVersion create(String libraryName, String version) {
    return new LibraryVersionValue(libraryName, version);
  }

  public abstract String getLibraryName();

  public abstract String getVersion();
}
