/*
 * Obfuscated names of Room's RoomDatabase and SharedSQLiteStatement as the Kotlin DAO code calls
 * them: they are the j1 stand-ins, which hand on to Room.
 */
package database

typealias RoomDatabase = j1.c0_2
typealias StatementPool = j1.h0_2
