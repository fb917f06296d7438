/*
 * Builds a user-agent string of space-separated "name/version" tokens. create takes the
 * LibraryVersion set from the container once and formats it in the constructor. getUserAgent then
 * appends whatever the LibraryRegistry singleton holds at call time.
 */
package libversion;

import java.util.Iterator;
import java.util.Set;

import zr.c_2;
import zr.d_2;
import zr.q_2;

public class VersionedUserAgent implements UserAgentProvider {

  private final String userAgent;
  private final LibraryRegistry registry;

  VersionedUserAgent(Set<LibraryVersion> libraries, LibraryRegistry registry) {
    // Formatted once, so later changes to the given set do not appear.
    this.userAgent = formatLibraries(libraries);
    this.registry = registry;
  }

  public static c_2<UserAgentProvider> component() {
    return c_2.c(UserAgentProvider.class)
        .b(q_2.o(LibraryVersion.class))
        .f(container -> create(container))
        .d();
  }

  private static UserAgentProvider create(d_2 container) {
    return new VersionedUserAgent(
        container.c(LibraryVersion.class), LibraryRegistry.getInstance());
  }

  private static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> it = libraries.iterator();
    while (it.hasNext()) {
      LibraryVersion library = it.next();
      builder.append(library.getLibraryName());
      builder.append('/').append(library.getVersion());
      // The space goes only between entries, so there is no trailing space. An empty set yields
      // "", and {a/1, b/2} yields "a/1 b/2" in the set's iteration order.
      if (it.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    if (registry.getLibraries().isEmpty()) {
      return userAgent;
    }
    return userAgent + ' ' + formatLibraries(registry.getLibraries());
  }
}
