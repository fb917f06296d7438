/*
 * Something that can be told to stop through onStop.
 */
package p.haeg.adapter;

public interface Stoppable {
    void onStop();
}
