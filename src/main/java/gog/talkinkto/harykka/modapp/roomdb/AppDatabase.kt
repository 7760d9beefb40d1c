/*
 * Room database with the EntityForDB table as its only table; modDao is how the app reaches it.
 */
package gog.talkinkto.harykka.modapp.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [EntityForDB::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun modDao(): ModDao
}
