package gog.talkinkto.harykka.modui.favoritesview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import gog.talkinkto.harykka.databinding.FragmentViewFavoritesBinding
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modui.favoritesview.favoritesAdapter.FavoritesViewAdapter

/**
 * Page 1: the favourite mods.
 */
class FavoritesViewFragment : Fragment() {

    private lateinit var bindingMods: FragmentViewFavoritesBinding
    private lateinit var viewModelMods: FavoritesViewViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingMods = FragmentViewFavoritesBinding.inflate(inflater, container, false)
        viewModelMods = ViewModelProvider(this)[FavoritesViewViewModel::class.java]
        return bindingMods.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter for each list, so that the rows and their positions are the list's
        viewModelMods.modFavorites.observe(viewLifecycleOwner) {
            bindingMods.listFavoriteMods.adapter = FavoritesViewAdapter(it, this, viewLifecycleOwner)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page shows the favourites as they are each time it comes up
        viewModelMods.modFavorites.value = ModUtils.listWithFavoriteEntityForDBS.toList()
    }
}
