/*
 * A listener with a single callback, onFinished, that takes no arguments.
 */
package review2;

public interface ReviewListener {

    void onFinished();

}
