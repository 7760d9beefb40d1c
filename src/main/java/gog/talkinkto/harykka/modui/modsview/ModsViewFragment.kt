package gog.talkinkto.harykka.modui.modsview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gog.talkinkto.harykka.databinding.FragmentViewModsBinding
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modui.modsview.modsAdapter.ModsViewAdapter

/**
 * Page 0: every mod of the catalogue.
 */
class ModsViewFragment : Fragment() {

    private lateinit var bindingMods: FragmentViewModsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingMods = FragmentViewModsBinding.inflate(inflater, container, false)
        return bindingMods.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter needs the list, so it is set once the catalogue is loaded
        ModUtils.listWithMods.observe(viewLifecycleOwner) {
            bindingMods.listMods.adapter = ModsViewAdapter(it, this, viewLifecycleOwner)
        }
    }

    override fun onResume() {
        super.onResume()
        // Favourites changed on the other pages show when the list comes back
        bindingMods.listMods.adapter?.notifyDataSetChanged()
    }
}
