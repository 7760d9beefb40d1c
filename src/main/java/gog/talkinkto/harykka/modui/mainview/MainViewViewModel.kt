/*
 * Loads assets/mods.json into the Room table on Repository's database thread. It then posts the
 * stored rows to the main thread, where it rebuilds both favourite lists and publishes the full
 * list in ModUtils. The insert ignores existing rows, so favourites survive each reload.
 */
package gog.talkinkto.harykka.modui.mainview

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import gog.talkinkto.harykka.modapp.AppMod
import gog.talkinkto.harykka.modapp.Repository
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB
import org.json.JSONArray

class MainViewViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Puts the catalogue (assets/mods.json) into the database, keeping the mods already there with
     * their favourite state, then publishes every mod and the favourites from the database.
     */
    fun functionAddAllModsToRoomDataBase() {
        val app = getApplication<Application>()
        Repository.databaseExecutor.execute {
            val dao = AppMod.modInstance.modDatabase.modDao()
            dao.insertMods(readCatalogue(app))
            val mods = dao.getAllMods()
            // LiveData values must be set on the main thread, so every ModUtils change happens in
            // this posted block.
            ContextCompat.getMainExecutor(app).execute {
                // Cleared first, so a second load does not list every favourite twice.
                ModUtils.listWithFavoriteModsId.clear()
                ModUtils.listWithFavoriteEntityForDBS.clear()
                for (mod in mods.filter { it.modIsFavorite }) {
                    ModUtils.listWithFavoriteModsId.add(mod.modId)
                    ModUtils.listWithFavoriteEntityForDBS.add(mod)
                }
                // Set last, so that observers of listWithMods find the favourite lists already
                // rebuilt.
                ModUtils.listWithMods.value = mods
            }
        }
    }

    private fun readCatalogue(app: Application): List<EntityForDB> {
        val catalogue = JSONArray(app.assets.open("mods.json").bufferedReader().use { it.readText() })
        // Ids start at 1, so the third entry gets modId 3. A missing key makes getString throw
        // JSONException on the database thread.
        return (0 until catalogue.length()).map { i ->
            val mod = catalogue.getJSONObject(i)
            EntityForDB(
                i + 1,
                mod.getString("name"),
                mod.getString("description"),
                mod.getString("image"),
                mod.getString("file")
            )
        }
    }
}
