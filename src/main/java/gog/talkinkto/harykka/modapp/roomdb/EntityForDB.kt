package gog.talkinkto.harykka.modapp.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One mod of the catalogue. modId is its place in the catalogue, so loading the catalogue again
 * finds the same rows.
 */
@Entity
data class EntityForDB(
    @PrimaryKey val modId: Int,
    val modName: String,
    val modDescription: String,
    val modSrcImage: String,
    val modSrcFile: String,
    var modIsFavorite: Boolean = false
)
