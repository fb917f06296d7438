package libversion;

/**
 * A result looks like "lib/1.0 other/2.3", with one token per library.
 */
public interface UserAgentProvider {
  /**
   * Gets the User-Agent string, made of "library-name/version" tokens separated by spaces.
   *
   * @return the user agent string.
   */
  String getUserAgent();
}
