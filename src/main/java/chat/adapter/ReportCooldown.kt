package chat.adapter

import java.util.concurrent.TimeUnit

/** Minimal time between two message reports */
val reportCooldownMillis: Long = TimeUnit.SECONDS.toMillis(15)
