/*
 * Single callback for a confirmed clear of recent entries.
 */
package searchui;

public interface ClearRecentListener {
    void onClearConfirmed();
}
