package gog.talkinkto.harykka.modapp.modutils

import androidx.lifecycle.MutableLiveData
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB

/**
 * State shared by Flow, its pages and their adapters.
 */
object ModUtils {

    // Flow's page: 0 the mods list, 1 the favourites, 2 the details
    val viewPagerCurrentPage = MutableLiveData(0)

    // The page the details were opened from, where their back returns
    val tempViewPagerCurrentPage = MutableLiveData(0)

    val selectedModForDetailedViewFragment = MutableLiveData<EntityForDB>()

    // Every mod of the catalogue, as the database holds it
    val listWithMods = MutableLiveData<List<EntityForDB>>()

    // The favourite mods: their ids and their entities, always in the same order
    val listWithFavoriteModsId = mutableListOf<Int>()
    val listWithFavoriteEntityForDBS = mutableListOf<EntityForDB>()

    fun functionButtonBack() {
        viewPagerCurrentPage.value = tempViewPagerCurrentPage.value
    }
}
