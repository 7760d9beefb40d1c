/*
 * Shows the favorite entries as RecyclerView rows and lets each row be removed from favorites or
 * opened on its own page. The rows start from the list passed in. When the first row is created,
 * the adapter starts observing the view model's modFavorites LiveData, and each different list
 * object it emits replaces the rows. A tap on the heart hands the entry's id, its row position and
 * that LiveData to Repository.removeFavoriteMod. A tap on the row writes ModUtils LiveData values
 * that Flow observes.
 */
package gog.talkinkto.harykka.modui.favoritesview.favoritesAdapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import gog.talkinkto.harykka.R
import gog.talkinkto.harykka.databinding.ItemViewModBinding
import gog.talkinkto.harykka.modapp.Repository
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB
import gog.talkinkto.harykka.modui.favoritesview.FavoritesViewViewModel

class FavoritesViewAdapter(
    exampleList: List<EntityForDB>?,
    private val viewModelModsStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<FavoritesViewAdapter.FavoritesModsViewHolder>() {

    /**
     * Looks up the row's child views once, so binding a recycled row does no view lookups.
     */
    class FavoritesModsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgMod = itemView.findViewById<ImageView>(R.id.imgMod)
        val lock = itemView.findViewById<ImageView>(R.id.lock)
        val nameMod = itemView.findViewById<TextView>(R.id.textNameMod)
        val descriptionMod = itemView.findViewById<TextView>(R.id.textDescriptionMod)
        val isFavoriteMod = itemView.findViewById<ImageView>(R.id.btnFavoriteMod)
    }


    /**
     * Holds only the most recently inflated row binding; it is used just to hand its root to the
     * new view holder.
     */
    private var _bindingMods: ItemViewModBinding? = null
    private val bindingMods get() = _bindingMods!!
    /**
     * Set in onCreateViewHolder; the heart click listener reads it and relies on at least one row
     * having been created, which holds for any bound row.
     */
    private lateinit var viewModelMods: FavoritesViewViewModel
    private var listWithEntityForDBS: List<EntityForDB>? = exampleList

    // One observer for every view holder, which LiveData adds only once. The list passed in comes
    // back first, while the rows are being laid out, and needs no redraw.
    private val favoritesObserver = Observer<List<EntityForDB>> { modList ->
        if (modList !== listWithEntityForDBS) {
            listWithEntityForDBS = modList
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoritesModsViewHolder {
        _bindingMods = ItemViewModBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        viewModelMods = ViewModelProvider(viewModelModsStoreOwner)[FavoritesViewViewModel::class.java]

        viewModelMods.modFavorites.observe(this.lifecycleOwner, favoritesObserver)
        return FavoritesModsViewHolder(bindingMods.root)
    }

    override fun onBindViewHolder(holder: FavoritesModsViewHolder, position: Int) {

        val entity = listWithEntityForDBS?.get(position)
        // The image file is looked up by the entry's modSrcImage inside the korichka folder of the
        // app's assets.
        Picasso.get().load( Uri.parse("file:///android_asset/korichka/" + listWithEntityForDBS?.get(position)?.modSrcImage)).into(holder.imgMod)
        // Every favorite row hides the lock and shows the active heart, whatever the entry holds.
        holder.lock.visibility = View.GONE
        holder.nameMod.text = entity?.modName
        holder.descriptionMod.text = entity?.modDescription
        holder.isFavoriteMod.setImageResource(R.drawable.btn_favorite_active)

        // The list is read at tap time, using the position this row was bound with, so the removal
        // acts on whichever list the observer has installed by then.
        holder.isFavoriteMod.setOnClickListener {
            listWithEntityForDBS?.get(position)?.modId?.let { id ->
                Repository.removeFavoriteMod(
                    id,
                    position,
                    viewModelMods.modFavorites
                )
            }
        }

        holder.itemView.setOnClickListener {
            // Writing 2 makes Flow's observer move its pager to page 2 and hide the bottom menu.
            // The tapped entry is published in selectedModForDetailedViewFragment.
            ModUtils.viewPagerCurrentPage.value = 2
            ModUtils.tempViewPagerCurrentPage.value = 1
            ModUtils.selectedModForDetailedViewFragment.value = listWithEntityForDBS?.get(position)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null here; a null list ends in a NullPointerException from the
        // non-null assertion.
        return listWithEntityForDBS?.size!!
    }
}
