package app.touch;

/**
 * A gallery item that the pager shows and hides as it scrolls.
 */
public interface TouchListener {

    boolean isVisible();

    void changeVisibility(boolean visible);
}
