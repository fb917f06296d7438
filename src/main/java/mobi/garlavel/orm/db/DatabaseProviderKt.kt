@file:JvmName("DatabaseProviderKt")

package mobi.garlavel.orm.db

import androidx.room.RoomDatabase

import co.`milavia`.bricks.rx.threads.DirectExecutor

// Runs queries and transactions on the calling thread.
fun <T : RoomDatabase> RoomDatabase.Builder<T>.syncDefaultExecutors(): RoomDatabase.Builder<T> = DirectExecutor.let {
    // One direct executor serves both roles, so transactions also run synchronously on the
    // caller's thread.
    setQueryExecutor(it)
        .setTransactionExecutor(it)
}
