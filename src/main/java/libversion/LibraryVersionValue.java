/*
 * Immutable holder of a library name and version that rejects null for either. Equality, hash and
 * text form all use both fields.
 */
package libversion;

/** AutoValue class. */
final class LibraryVersionValue extends LibraryVersion {

  private final String libraryName;
  private final String version;

  LibraryVersionValue(String libraryName, String version) {
    // The name is checked first, so when both are null the message reports the name.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LibraryVersion is equal if both getters return equal strings, not only this concrete
    // class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiply-then-xor with 1000003 makes the hash depend on field order, so equal objects always
    // share a hash.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
