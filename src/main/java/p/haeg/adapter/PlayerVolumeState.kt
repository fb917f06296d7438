/*
 * Volume state reported for a player: Muted or UnMuted as found before muting, or Unknown.
 */
package p.haeg.adapter

enum class PlayerVolumeState {
    Muted,
    UnMuted,
    Unknown
}
