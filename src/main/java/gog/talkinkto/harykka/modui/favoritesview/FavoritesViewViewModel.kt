/*
 * Holds the favourites list that the favourites page observes; its fragment fills this list again
 * on each resume.
 */
package gog.talkinkto.harykka.modui.favoritesview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB

class FavoritesViewViewModel(application: Application): AndroidViewModel(application) {

    // The favourite mods the page shows
    val modFavorites = MutableLiveData<List<EntityForDB>>()
}
