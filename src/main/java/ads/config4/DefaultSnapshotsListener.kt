/*
 * Declares a SnapshotsListener implementation with no members of its own, used as the settings
 * loader's listener.
 */
package ads.config4

import snapshot.listeners.SnapshotsListener

class DefaultSnapshotsListener : SnapshotsListener
