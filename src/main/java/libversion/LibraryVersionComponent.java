package libversion;

import android.content.Context;

import zr.c_2;
import zr.d_2;
import zr.q_2;

/**
 * A Component that tells the VersionedUserAgent that a library is participating in version tracking.
 */
public class LibraryVersionComponent {
  /**
   * Create a component that can retrieve a version from the Android context.
   */
  public static c_2<?> registerVersionWithContext(String name, VersionExtractor<Context> e) {
    // The version is resolved only when the container builds this component. That happens through
    // the Context dependency declared here.
    return c_2.m(LibraryVersion.class)
        .b(q_2.k(Context.class))
        .f(c -> resolveVersion(name, e, c))
        .d();
  }

  /**
   * Create a component for a fixed version that does not need a context.
   */
  public static c_2<?> registerVersion(String name, String version) {
    // The version is built immediately, so a null name or version fails at registration time.
    return c_2.l(LibraryVersion.create(name, version), LibraryVersion.class);
  }

  private static LibraryVersion resolveVersion(String name, VersionExtractor extractor, d_2 container) {
    // The extractor is raw, so it receives whatever the container returns for Context.
    Context applicationContext = (Context) container.a(Context.class);
    return LibraryVersion.create(name, extractor.extract(applicationContext));
  }

  /**
   * Interface that allows to plug in a way for extracting a version.
   */
  public interface VersionExtractor<T> {
    String extract(T input);
  }
}
