/*
 * Shows a list of mod entries in a RecyclerView, one row each with an asset image loaded by
 * Picasso, a name, a description, a lock icon and a favourite button. The rows start from the list
 * passed in. That list is replaced, with a full rebind, whenever ModUtils.listWithMods emits a
 * different list object. Taps on a row or its favourite button act only when NURSULTAN is true or
 * the row is the first one. Otherwise they start MountBill and finish Flow.activity. Opening a row
 * writes three ModUtils LiveData values, and favourite changes go through Repository.
 */
package gog.talkinkto.harykka.modui.modsview.modsAdapter

import android.content.Intent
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
import gog.talkinkto.harykka.MountBill
import gog.talkinkto.harykka.R
import gog.talkinkto.harykka.databinding.ItemViewModBinding
import gog.talkinkto.harykka.modapp.Repository
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB
import gog.talkinkto.harykka.modui.mainview.Flow
import gog.talkinkto.harykka.modui.modsview.ModsViewViewModel
import gog.talkinkto.harykka.modui.splashview.NURSULTAN

/**
 * The list may arrive null, but it must be non-null by the time the RecyclerView asks for the item
 * count.
 */
class ModsViewAdapter(
    exampleList: List<EntityForDB>?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<ModsViewAdapter.ModsViewViewHolder>() {

    private var _bindingMods: ItemViewModBinding? = null
    /**
     * Throws if read before onCreateViewHolder has inflated a row, and only ever holds the most
     * recently inflated row.
     */
    private val bindingMods get() = _bindingMods!!
    /**
     * Reassigned on each holder creation, and ViewModelProvider returns the same instance for the
     * same store owner.
     */
    private lateinit var viewModelMods: ModsViewViewModel

    private var listWithEntityForDBS: List<EntityForDB>? = exampleList

    // One observer for every view holder, which LiveData adds only once. The list passed in comes
    // back first, while the rows are being laid out, and needs no redraw.
    private val listObserver = Observer<List<EntityForDB>> {
        // This is a reference comparison, so a new list with equal contents still causes a full
        // redraw.
        if (it !== listWithEntityForDBS) {
            listWithEntityForDBS = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModsViewViewHolder {

        _bindingMods = ItemViewModBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        viewModelMods = ViewModelProvider(viewModelStoreOwner).get(ModsViewViewModel::class.java)

        ModUtils.listWithMods.observe(lifecycleOwner, listObserver)
        return ModsViewViewHolder(bindingMods.root)
    }

    override fun onBindViewHolder(holder: ModsViewViewHolder, position: Int) {

        // position indexes whatever list the observer last stored, and get throws if it is out of
        // range.
        val entity = listWithEntityForDBS?.get(position)
        // Picture path inside the assets folder
        val url = "file:///android_asset/korichka/${listWithEntityForDBS?.get(position)?.modSrcImage}"
        val uri: Uri = Uri.parse(url)
        Picasso.get().load(uri).into(holder.imgMod)

        // The lock is hidden when everything is unlocked and always for the first item
        if (NURSULTAN) holder.lock.visibility = View.GONE
        if (position == 0) holder.lock.visibility = View.GONE

        holder.nameMod.text = entity?.modName
        holder.descriptionMod.text = entity?.modDescription
        // The !! requires both the list entry and its modIsFavorite flag to be non-null.
        if (listWithEntityForDBS?.get(position)?.modIsFavorite!!) {
            holder.isFavoriteMod.setImageResource(R.drawable.btn_favorite_active)
        } else {
            holder.isFavoriteMod.setImageResource(R.drawable.btn_favorite_disabled)
        }
        // The listener keeps the bind-time position, and every rebind replaces it with a new
        // listener.
        holder.isFavoriteMod.setOnClickListener {
            if (NURSULTAN) {
                toggleFavorite(position, holder)
            } else {
                if (position == 0) {
                    toggleFavorite(position, holder)
                } else {
                    // Locked rows leave this screen. The current activity is finished after
                    // MountBill is started.
                    Flow.activity.startActivity(
                        Intent(
                            Flow.activity,
                            MountBill::class.java
                        )
                    )
                    Flow.activity.finish()
                }
            }
        }

        // The lock check reads the holder's current layout position, but openDetailedView gets the
        // position captured at bind time.
        holder.itemView.setOnClickListener {
            if (NURSULTAN) {
                openDetailedView(position)
                holder.lock.visibility = View.GONE
            } else {
                if (holder.layoutPosition == 0) {
                    openDetailedView(position)
                    holder.lock.visibility = View.GONE
                } else {
                    Flow.activity.startActivity(
                        Intent(
                            Flow.activity,
                            MountBill::class.java
                        )
                    )
                    Flow.activity.finish()
                }
            }
        }
    }

    private fun openDetailedView(position: Int) {
        // Writes the pager page, the temporary page, then the selected entity in that order.
        // Setting value must happen on the main thread, which holds inside a click listener.
        ModUtils.viewPagerCurrentPage.value = 2
        ModUtils.tempViewPagerCurrentPage.value = 0
        ModUtils.selectedModForDetailedViewFragment.value = listWithEntityForDBS?.get(position)
    }

    /**
     * Toggles the favourite state. On removal, the mod also leaves the two favourite lists.
     */
    private fun toggleFavorite(position: Int, holder: ModsViewViewHolder) {
        // The icon is swapped here at once, while the stored flag changes only through Repository,
        // using the row position and the new state.
        if (listWithEntityForDBS?.get(position)?.modIsFavorite!!) {
            holder.isFavoriteMod.setImageResource(R.drawable.btn_favorite_disabled)
            Repository.functionForPushFavoriteModToList(position, false)
            Repository.removeFromFavoriteLists(listWithEntityForDBS!![position].modId)
        } else {
            holder.isFavoriteMod.setImageResource(R.drawable.btn_favorite_active)
            Repository.functionForPushFavoriteModToList(position, true)
        }
    }

    /**
     * The !! throws if the list is still null when the RecyclerView asks for the count.
     */
    override fun getItemCount() = listWithEntityForDBS!!.size

    /**
     * Finds the five child views once per holder, so each bind skips searching the view tree.
     */
    class ModsViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgMod: ImageView = itemView.findViewById(R.id.imgMod)
        val lock: ImageView = itemView.findViewById(R.id.lock)
        val nameMod: TextView = itemView.findViewById(R.id.textNameMod)
        val descriptionMod: TextView = itemView.findViewById(R.id.textDescriptionMod)
        val isFavoriteMod: ImageView = itemView.findViewById(R.id.btnFavoriteMod)
    }
}
