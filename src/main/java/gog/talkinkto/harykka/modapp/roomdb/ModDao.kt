/*
 * Room DAO for the mod table: it reads every mod back, inserts the catalogue without overwriting
 * rows, and sets one mod's favourite flag.
 */
package gog.talkinkto.harykka.modapp.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ModDao {

    /**
     * Ids follow the catalogue's order, so sorting by modId gives the mods in catalogue order.
     */
    @Query("SELECT * FROM EntityForDB ORDER BY modId")
    fun getAllMods(): List<EntityForDB>

    // Rows already there are kept, with their favourite state.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMods(mods: List<EntityForDB>)

    @Query("UPDATE EntityForDB SET modIsFavorite = :isFavorite WHERE modId = :modId")
    fun updateFavorite(modId: Int, isFavorite: Boolean)
}
