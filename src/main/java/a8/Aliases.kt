package a8

typealias SupportSQLiteStatement = androidx.sqlite.db.SupportSQLiteStatement
typealias g_2 = androidx.sqlite.db.SupportSQLiteDatabase
typealias h_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias k_2 = androidx.sqlite.db.SupportSQLiteStatement
