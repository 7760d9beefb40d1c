/*
 * Shows the mod held in ModUtils.selectedModForDetailedViewFragment and fills the view again
 * whenever that value changes. The heart goes through Repository, as the list's heart does. The
 * download copies the mod's asset file into the app's external Downloads folder. The back button
 * hands the pager's page back through ModUtils. The binding made in onCreateView is read by every
 * later callback.
 */
package gog.talkinkto.harykka.modui.detailedview

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import gog.talkinkto.harykka.R
import gog.talkinkto.harykka.databinding.FragmentViewDetailedBinding
import gog.talkinkto.harykka.modapp.Repository
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modapp.roomdb.EntityForDB
import java.io.File

/**
 * Page 2: the mod in ModUtils.selectedModForDetailedViewFragment.
 */
class DetailedViewFragment : Fragment() {

    private lateinit var bindingMods: FragmentViewDetailedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingMods = FragmentViewDetailedBinding.inflate(inflater, container, false)
        return bindingMods.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never used after that.
        ModUtils.selectedModForDetailedViewFragment.observe(viewLifecycleOwner) { mod ->
            Picasso.get().load(Uri.parse("file:///android_asset/korichka/" + mod.modSrcImage))
                .into(bindingMods.imgMod)
            bindingMods.textNameMod.text = mod.modName
            bindingMods.textDescriptionMod.text = mod.modDescription
            // Reset on each mod, so a saved text left by the last download does not carry over to
            // a different mod.
            bindingMods.textDownload.setText(R.string.download)
            showFavorite(mod)
        }

        // The same as the heart of the mods list
        bindingMods.btnFavoriteDetailed.setOnClickListener {
            val mod = ModUtils.selectedModForDetailedViewFragment.value!!
            // indexOf uses data-class equality over every field, favourite flag included. Example:
            // for an unfavoured mod, functionForPushFavoriteModToList(position, true) sets the
            // flag and adds the mod to both lists, so the check below does nothing. For a favoured
            // mod, the call clears the flag and adds nothing, and the check below takes the mod
            // out of the lists.
            val position = ModUtils.listWithMods.value!!.indexOf(mod)
            Repository.functionForPushFavoriteModToList(position, !mod.modIsFavorite)
            if (!mod.modIsFavorite) Repository.removeFromFavoriteLists(mod.modId)
            showFavorite(mod)
        }

        bindingMods.buttonBack.setOnClickListener { ModUtils.functionButtonBack() }

        // Copies the mod's file from the assets into the app's Downloads folder
        bindingMods.buttonDownload.setOnClickListener {
            val mod = ModUtils.selectedModForDetailedViewFragment.value!!
            val context = requireContext()
            // getExternalFilesDir is the app's own folder, and a file there with the same name is
            // overwritten. Both streams are closed by use. The text turns to saved only if open
            // and copy return without throwing.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mod.modSrcFile)
            context.assets.open("mods/" + mod.modSrcFile).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            bindingMods.textDownload.setText(R.string.saved)
        }
    }

    private fun showFavorite(mod: EntityForDB) {
        bindingMods.btnFavoriteDetailed.setImageResource(
            if (mod.modIsFavorite) R.drawable.btn_favorite_active else R.drawable.btn_favorite_disabled
        )
    }
}
