package libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Singleton class that keeps track of registered libraries.
 */
public class LibraryRegistry {

  private static volatile LibraryRegistry instance;
  private final Set<LibraryVersion> libraries = new HashSet<>();

  LibraryRegistry() {
  }

  /**
   * Double-checked locking. The volatile field makes sure other threads only ever see a fully
   * constructed instance.
   */
  public static LibraryRegistry getInstance() {
    LibraryRegistry r = instance;
    if (r != null) {
       return r;
    }
    synchronized (LibraryRegistry.class) {
      r = instance;
      if (r != null) {
        return r;
      }
      r = new LibraryRegistry();
      instance = r;
      return r;
    }
  }

  /**
   * Returns an unmodifiable view of all registered library versions.
   */
  Set<LibraryVersion> getLibraries() {
    // Returns a view rather than a copy, so later changes to the set show through it.
    synchronized (libraries) {
      return Collections.unmodifiableSet(libraries);
    }
  }
}
