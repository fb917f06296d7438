package w7

typealias EntityInsertionAdapter<T> = androidx.room.EntityInsertionAdapter<T>
typealias RoomDatabase = androidx.room.RoomDatabase
typealias RoomSQLiteQuery = androidx.room.RoomSQLiteQuery
typealias SharedSQLiteStatement = androidx.room.SharedSQLiteStatement
typealias g_2 = androidx.room.DatabaseConfiguration
typealias j_2<T> = androidx.room.EntityInsertionAdapter<T>
typealias q_2 = androidx.room.Room
typealias r_2 = androidx.room.RoomDatabase
typealias t_2 = androidx.room.RoomOpenHelper
typealias u_2 = androidx.room.RoomSQLiteQuery
typealias x_2 = androidx.room.SharedSQLiteStatement
