/*
 * Cooldown between message reports: 15 seconds, which is 15000 ms.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import java.util.concurrent.TimeUnit

internal val reportCooldownMillis = TimeUnit.SECONDS.toMillis(15L)
