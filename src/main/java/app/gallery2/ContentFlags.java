/*
 * Two yes-or-no queries about a piece of content: web-app origin and blocked author.
 */
package app.gallery2;

public interface ContentFlags
{
  boolean isWebAppContent();

  boolean isContentFromBlockedUser();
}
