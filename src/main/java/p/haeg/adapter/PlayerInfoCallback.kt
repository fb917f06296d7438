/*
 * Single-method callback through which a PlayerInfo value is delivered.
 */
package p.haeg.adapter

interface PlayerInfoCallback {
    fun onPlayerInfo(playerInfo: PlayerInfo)
}
