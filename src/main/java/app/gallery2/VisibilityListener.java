/*
 * Callback told when something becomes visible or hidden.
 */
package app.gallery2;

public interface VisibilityListener
{
  void onVisibilityChanged(boolean isVisible);
}
