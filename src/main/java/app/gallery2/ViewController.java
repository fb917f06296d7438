/*
 * Positions, hides, sets percentage progress on, and destroys a controlled view.
 */
package app.gallery2;

public interface ViewController
{
  void setPosition(int top);

  void hide();

  void setProgress(int percent);

  void destroy();
}
