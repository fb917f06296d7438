/*
 * Callback with a single no-argument method for reacting once the app region is identified.
 */
package mobi.garlavel.app;

public interface AppRegionListener {
    void onAppRegionIdentified();
}
