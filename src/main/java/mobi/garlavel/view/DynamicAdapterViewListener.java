/*
 * Callbacks asking for more items as scrolling nears either list edge.
 */
package mobi.garlavel.view;

public interface DynamicAdapterViewListener {

    void onRequestAtEnd();

    void onRequestAtStart();
}
