/*
 * Application subclass that runs at process start, storing itself in companion fields and building
 * the Room database named "database". Other code can then reach the instance, its context and the
 * database through modInstance.
 */
package gog.talkinkto.harykka.modapp

import android.app.Application
import android.content.Context
import androidx.room.Room
import gog.talkinkto.harykka.modapp.roomdb.AppDatabase

class AppMod: Application() {

    lateinit var modDatabase: AppDatabase
        private set

    override fun onCreate() {
        super.onCreate()
        baseModContext = this
        modInstance = this
        this.modDatabase = Room.databaseBuilder(this, AppDatabase::class.java, "database").build()
    }

    fun getBaseModContext() : Context {
        return baseModContext
    }

    companion object {
        private lateinit var baseModContext : Context
        lateinit var modInstance: AppMod
            private set
    }
}
