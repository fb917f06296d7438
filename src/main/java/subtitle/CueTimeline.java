/*
 * Serves subtitle output from a cue source. Cue lookups forward the time to the source together
 * with the style, region and alias maps. Event-time queries are answered from the array the source
 * returned at construction.
 */
package subtitle;

import util.ArrayBinarySearch;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import text.Cue;
import text.SubtitleOutput;

final class CueTimeline implements SubtitleOutput {

    private final CueSource source;
    private final Map<String, CueRegion> regions;
    private final Map<String, String> aliases;
    private final Map<String, CueStyle> styles;
    private final long[] eventTimes;

    public CueTimeline(CueSource source, Map<String, CueStyle> styles, Map<String, CueRegion> regions, Map<String, String> aliases) {
        this.source = source;
        this.regions = regions;
        this.aliases = aliases;
        // Styles are wrapped read-only, or replaced by an empty map when null. Regions and aliases
        // are kept exactly as passed.
        this.styles = styles != null ? Collections.unmodifiableMap(styles) : Collections.emptyMap();
        this.eventTimes = source.getEventTimes();
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return source.getCues(timeUs, styles, regions, aliases);
    }

    @Override
    public long getEventTime(int index) {
        // There is no range check, so an index outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        return eventTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return eventTimes.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int idx = ArrayBinarySearch.binarySearchCeil(eventTimes, timeUs, false, false);
        // A search result at or past the end of the array becomes -1.
        return idx >= eventTimes.length ? -1 : idx;
    }
}
