package gog.talkinkto.harykka.modapp

import androidx.lifecycle.MutableLiveData
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Repository {

    // All database work runs here, off the main thread, in the order it is asked for
    val databaseExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private fun saveFavorite(modId: Int, isFavorite: Boolean) = databaseExecutor.execute {
        AppMod.modInstance.modDatabase.modDao().updateFavorite(modId, isFavorite)
    }

    /**
     * Sets the favourite state of the mod at this position of listWithMods and keeps it in the
     * database. A new favourite is added to the two favourite lists; the caller removes an old one.
     */
    fun functionForPushFavoriteModToList(position: Int, isFavorite: Boolean) {
        val mod = ModUtils.listWithMods.value!![position]
        mod.modIsFavorite = isFavorite
        saveFavorite(mod.modId, isFavorite)
        if (isFavorite) {
            ModUtils.listWithFavoriteModsId.add(mod.modId)
            ModUtils.listWithFavoriteEntityForDBS.add(mod)
        }
    }

    /**
     * Takes the mod out of the favourites everywhere: database, listWithMods, the two favourite
     * lists, and the favourites page's list at this position.
     */
    fun removeFavoriteMod(id: Int, position: Int, modFavorites: MutableLiveData<List<EntityForDB>>) {
        ModUtils.listWithMods.value?.find { it.modId == id }?.modIsFavorite = false
        saveFavorite(id, false)
        removeFromFavoriteLists(id)
        modFavorites.value = modFavorites.value!!.filterIndexed { i, _ -> i != position }
    }

    /** Takes the mod out of the two favourite lists, which keep the same order. */
    fun removeFromFavoriteLists(modId: Int) {
        val index = ModUtils.listWithFavoriteModsId.indexOf(modId)
        if (index >= 0) {
            ModUtils.listWithFavoriteModsId.removeAt(index)
            ModUtils.listWithFavoriteEntityForDBS.removeAt(index)
        }
    }
}
