/*
 * IndexProvider returning -1 for both open and close positions, matching the interface's own
 * default methods.
 */
package swipe;

public class DefaultIndexProvider implements SwipeController.IndexProvider {

    @Override
    public int getOpenPosition() {
        return -1;
    }

    @Override
    public int getClosePosition() {
        return -1;
    }
}
