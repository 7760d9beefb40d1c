/*
 * Checks three things: Flow's start stores mods.json in file order, no row appears twice, and one
 * favourite stays set through a reload by the view model and through a simulated restart. It uses
 * AppMod's real database through AppTest's helpers, and settle runs after each load.
 */
package gog.talkinkto.harykka

import androidx.lifecycle.ViewModelProvider
import gog.talkinkto.harykka.modapp.AppMod
import gog.talkinkto.harykka.modapp.Repository
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modui.mainview.Flow
import gog.talkinkto.harykka.modui.mainview.MainViewViewModel
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The catalogue in the database: loaded on each Flow start, without duplicates or lost favourites. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest : AppTest() {

    @Test
    fun catalogueLoadsInOrderOnceAndFavouritesSurviveReloadAndRestart() {
        val flow = start(Flow::class.java)
        settle()
        val catalogue = JSONArray(flow.assets.open("mods.json").reader().use { it.readText() })
        val names = (0 until catalogue.length()).map { catalogue.getJSONObject(it).getString("name") }
        // The table and the published list must both match the file order exactly, which also
        // shows that no row was added twice.
        assertEquals(names, query { it.getAllMods() }.map { it.modName })
        assertEquals(names, ModUtils.listWithMods.value!!.map { it.modName })
        // Only index 1 is expected true; for example, four mods give false, true, false, false.
        val favorites = names.indices.map { it == 1 }
        Repository.functionForPushFavoriteModToList(1, true)

        ViewModelProvider(flow)[MainViewViewModel::class.java].functionAddAllModsToRoomDataBase()
        settle()
        assertEquals(names, query { it.getAllMods() }.map { it.modName })
        assertEquals(favorites, ModUtils.listWithMods.value!!.map { it.modIsFavorite })
        // Entity equality compares every field, so this also checks the reloaded flag of the
        // favourite entity.
        assertEquals(listOf(ModUtils.listWithMods.value!![1]), ModUtils.listWithFavoriteEntityForDBS)

        // A restart: the app's state is gone, AppMod opens the same database file again
        Repository.databaseExecutor.submit { AppMod.modInstance.modDatabase.close() }.get()
        // The ModUtils lists are emptied by hand because they live in an object that outlives the
        // closed database.
        ModUtils.listWithMods.value = emptyList()
        ModUtils.listWithFavoriteModsId.clear()
        ModUtils.listWithFavoriteEntityForDBS.clear()
        AppMod.modInstance.onCreate()
        start(Flow::class.java)
        settle()
        assertEquals(favorites, ModUtils.listWithMods.value!!.map { it.modIsFavorite })
        assertEquals(listOf(ModUtils.listWithMods.value!![1].modId), ModUtils.listWithFavoriteModsId)
    }
}
