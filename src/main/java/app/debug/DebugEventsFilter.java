/*
 * Holds a debug event filter: an on/off flag plus a set of event names, loaded from Prefs when the
 * observed lifecycle starts and written back when it stops. Callers add or remove single names,
 * the six fixed ad event names, or every name from DebugConstantsReader, and check membership
 * through isEventFiltered. The Prefs round trip only happens after observeLifecycle has handed the
 * observer to LifecycleObserverUtils. Until the first start, the flag is false and the set is an
 * empty HashSet.
 */
package app.debug;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util6.LifecycleObserverUtils;
import mobi.garlavel.app.prefs.Prefs;

public class DebugEventsFilter {

    /**
     * Fixed ad event names handled as one group by containsAdEvent, addAdEvents and
     * removeAdEvents.
     */
    @NonNull
    private static final List<String> adEventNames =
            Arrays.asList("Ad Attempt", "Ad Revenue", "Ad Requested", "Ad Viewed Error", "Ad Tapped", "Ad Viewed");

    private boolean enabled;
    private Set<String> filteredEvents = new HashSet<>();

    @NonNull
    private final Lifecycle lifecycle;
    @NonNull
    private final Prefs prefs;

    private final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            loadPrefs();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            savePrefs();
        }
    };

    public DebugEventsFilter(@NonNull Lifecycle lifecycle, @NonNull Prefs prefs) {
        this.lifecycle = lifecycle;
        this.prefs = prefs;
    }

    /**
     * A stored set replaces the current one; when none is stored the current set is kept, so a
     * first run starts with the empty set.
     */
    private void loadPrefs() {
        enabled = prefs.getBoolean("prefs.debug_panel.events_filter_state", false);
        Set<String> strings = prefs.getStringSet("prefs.debug_panel.events_filter");
        if (strings != null) {
            filteredEvents = strings;
        }
    }

    private void savePrefs() {
        prefs.putBoolean("prefs.debug_panel.events_filter_state", enabled);
        prefs.putStringSet("prefs.debug_panel.events_filter", filteredEvents);
    }

    /**
     * Wraps the reader's array in a fixed-size list view, so callers can read it but not add or
     * remove entries.
     */
    public List<String> getAvailableEvents() {
        return Arrays.asList(DebugConstantsReader.getConstantValues());
    }

    public boolean isFiltering() {
        return !filteredEvents.isEmpty();
    }

    /**
     * True as soon as any one of the six ad names is in the set, for example when only Ad Tapped
     * has been added.
     */
    public boolean containsAdEvent() {
        for (String adEventName : adEventNames) {
            if (isEventFiltered(adEventName)) {
                return true;
            }
        }
        return false;
    }

    public void addAdEvents() {
        filteredEvents.addAll(adEventNames);
    }

    public void addAllEvents() {
        filteredEvents.addAll(getAvailableEvents());
    }

    public void addEvent(String event) {
        filteredEvents.add(event);
    }

    public void observeLifecycle() {
        LifecycleObserverUtils.addObserverIfMain(lifecycle, lifecycleObserver);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEventFiltered(String eventName) {
        return filteredEvents.contains(eventName);
    }

    public void removeAdEvents() {
        adEventNames.forEach(filteredEvents::remove);
    }

    public void clearEvents() {
        filteredEvents.clear();
    }

    public void removeEvent(String event) {
        filteredEvents.remove(event);
    }
}
