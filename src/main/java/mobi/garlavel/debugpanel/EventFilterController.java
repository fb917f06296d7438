/*
 * Holds a debug event filter, made of an on/off flag and a set of event names, and stores both in
 * Prefs. observeLifecycle must be called first: the state is then loaded on each lifecycle start
 * and saved on each stop, and edits made in between live only in memory until the next stop.
 * Callers change the set one event at a time, with the fixed ad defaults, or with every name from
 * DebugConstantsReader, and check names with isFiltered.
 */
package mobi.garlavel.debugpanel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.debug.DebugConstantsReader;
import mobi.garlavel.app.prefs.Prefs;

public class EventFilterController {
    /**
     * The five ad event names the default actions work on. hasDefaultEventFiltered is true as soon
     * as any one of them is in the set; for example, a set holding only "Ad Tapped" gives true.
     */
    private static final List<String> defaultEvents = Arrays.asList(
            "Ad Attempt",
            "Ad Revenue",
            "Ad Requested",
            "Ad Tapped",
            "Ad Viewed"
    );
    private final Lifecycle lifecycle;
    private boolean enabled;
    /**
     * The set starts empty and is swapped for the stored set on load when Prefs has one.
     */
    private Set<String> filteredEvents = new HashSet<>();
    private LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            loadState();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            saveState();
        }
    };

    public EventFilterController(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    private void loadState() {
        enabled = Prefs.instance().getBoolean("prefs.debug_panel.events_filter_state", false);

        Set<String> set = Prefs.instance().getStringSet("prefs.debug_panel.events_filter");
        // A null result means nothing was stored yet, so the current set, with any edits made so
        // far, is kept.
        if (set != null) {
            filteredEvents = set;
        }
    }

    private void saveState() {
        Prefs.instance().putBoolean("prefs.debug_panel.events_filter_state", enabled);
        Prefs.instance().putStringSet("prefs.debug_panel.events_filter", filteredEvents);
    }

    public List<String> getAllEvents() {
        // Builds a fresh list from the reader's array on each call.
        return Arrays.asList(DebugConstantsReader.getConstantValues());
    }

    public boolean hasFilteredEvents() {
        return !filteredEvents.isEmpty();
    }

    public boolean hasDefaultEventFiltered() {
        for (String defaultEvent : defaultEvents) {
            if (isFiltered(defaultEvent)) {
                return true;
            }
        }
        return false;
    }

    public void addDefaultEvents() {
        filteredEvents.addAll(defaultEvents);
    }

    public void addAllEvents() {
        // Being a set, repeated adds are ignored, so adding all names after the defaults leaves
        // each name once.
        filteredEvents.addAll(getAllEvents());
    }

    public void addEvent(String event) {
        filteredEvents.add(event);
    }

    public void observeLifecycle() {
        lifecycle.addObserver(lifecycleObserver);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void turnOnFilter() {
        enabled = true;
    }

    public void turnOffFilter() {
        enabled = false;
    }

    public boolean isFiltered(String event) {
        return filteredEvents.contains(event);
    }

    public void removeDefaultEvents() {
        filteredEvents.removeAll(defaultEvents);
    }

    public void clearEvents() {
        filteredEvents.clear();
    }

    public void removeEvent(String event) {
        filteredEvents.remove(event);
    }
}
