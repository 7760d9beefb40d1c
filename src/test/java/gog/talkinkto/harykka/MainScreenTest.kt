/*
 * Drives Flow as a user would, under Robolectric. Each step taps a view and gives the main looper
 * a second, then checks pages, rows, hearts, texts and database rows. openFlow waits for the
 * catalogue load so the lists have rows, and query reads the database on its own thread. Unless a
 * test sets NURSULTAN, only the first mod is unlocked. Tapping a locked row or heart finishes Flow
 * and starts MountBill.
 */
package gog.talkinkto.harykka

import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modui.detailedview.DetailedViewFragment
import gog.talkinkto.harykka.modui.mainview.Flow
import gog.talkinkto.harykka.modui.splashview.NURSULTAN
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 3 to 7: Flow's pages as the user meets them. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    private lateinit var flow: Flow

    private fun openFlow() {
        flow = start(Flow::class.java)
        settle()
    }

    private fun <T : View> view(id: Int): T = flow.findViewById(id)
    /**
     * Works only for rows the RecyclerView has laid out; for any other position the holder is null
     * and the !! throws.
     */
    private fun row(list: Int, position: Int) =
        view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * A list whose adapter is not set yet counts as empty.
     */
    private fun rowCount(list: Int) = view<RecyclerView>(list).adapter?.itemCount ?: 0
    private fun page() = view<ViewPager2>(R.id.mainViewPager).currentItem
    private fun details() = flow.supportFragmentManager.fragments.first { it is DetailedViewFragment }.requireView()
    /**
     * Robolectric's shadow records the resource a drawable was made from, so hearts are compared
     * as drawable ids.
     */
    private fun heart(parent: View, id: Int) = shadowOf(parent.findViewById<ImageView>(id).drawable).createdFromResId
    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()
    /**
     * Rows come sorted by modId, and those ids follow list positions, so a list position indexes
     * the right row.
     */
    private fun favoriteInDatabase(position: Int) = query { it.getAllMods() }[position].modIsFavorite
    /**
     * The second of looper time lets posted work and page changes finish before the asserts run.
     */
    private fun tap(view: View) {
        view.performClick()
        idle(1000)
    }

    @Test
    fun menuSwitchesPagesWithTheActiveButtonHighlightedAndBackLeavesFromTheList() {
        openFlow()
        val pager = view<ViewPager2>(R.id.mainViewPager)
        assertEquals(3, pager.adapter!!.itemCount)
        // Swiping is off, so only the menu buttons and back change the page.
        assertFalse(pager.isUserInputEnabled)
        val on = ContextCompat.getColor(flow, R.color.textBtnOn)
        val off = ContextCompat.getColor(flow, R.color.textBtnOff)

        tap(view(R.id.buttonFavoriteModsList))
        assertEquals(1, page())
        assertEquals(on, view<TextView>(R.id.txtFavoriteModsList).currentTextColor)
        assertEquals(off, view<TextView>(R.id.txtModsList).currentTextColor)

        flow.onBackPressed()
        idle(1000)
        assertEquals(0, page())
        assertEquals(on, view<TextView>(R.id.txtModsList).currentTextColor)
        assertEquals(off, view<TextView>(R.id.txtFavoriteModsList).currentTextColor)
        assertFalse(flow.isFinishing)
        // On page 0, back leaves the app instead of changing the page.
        flow.onBackPressed()
        assertTrue(flow.isFinishing)
    }

    @Test
    fun modsListShowsTheCatalogueLockedButTheFirstAndOpensDetailsOrThePaywall() {
        openFlow()
        val mods = query { it.getAllMods() }
        assertEquals(mods.map { it.modName }, (0 until rowCount(R.id.listMods)).map { text(row(R.id.listMods, it), R.id.textNameMod) })
        assertEquals(mods[1].modDescription, text(row(R.id.listMods, 1), R.id.textDescriptionMod))
        // For example, four mods give GONE, VISIBLE, VISIBLE, VISIBLE: only the first row has no
        // lock.
        assertEquals(listOf(View.GONE) + List(mods.size - 1) { View.VISIBLE },
            (mods.indices).map { row(R.id.listMods, it).findViewById<View>(R.id.lock).visibility })
        repeat(40) { idle(50) } // Picasso's dispatcher batches its results
        assertNotNull(row(R.id.listMods, 0).findViewById<ImageView>(R.id.imgMod).drawable)

        tap(row(R.id.listMods, 0))
        assertEquals(2, page())
        // The details page hides linearLayoutMod, and returning to the list shows it again.
        assertEquals(View.GONE, view<View>(R.id.linearLayoutMod).visibility)
        assertEquals(mods[0].modName, text(details(), R.id.textNameMod))
        flow.onBackPressed()
        idle(1000)
        assertEquals(0, page())
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutMod).visibility)

        // Row 1 is locked while unpaid, so tapping it opens the paywall instead of the details.
        tap(row(R.id.listMods, 1))
        assertTrue(flow.isFinishing)
        assertEquals(MountBill::class.java.name, shadowOf(flow).nextStartedActivity.component!!.className)
    }

    @Test
    fun whenPaidNoModIsLocked() {
        // Set before openFlow so the rows are drawn unlocked; resetApp sets it false again
        // afterwards.
        NURSULTAN = true
        openFlow()
        (0 until rowCount(R.id.listMods)).forEach {
            assertEquals(View.GONE, row(R.id.listMods, it).findViewById<View>(R.id.lock).visibility)
        }
        tap(row(R.id.listMods, 2).findViewById(R.id.btnFavoriteMod))
        assertTrue(favoriteInDatabase(2))
        tap(row(R.id.listMods, 2))
        assertEquals(2, page())
        assertEquals(ModUtils.listWithMods.value!![2].modName, text(details(), R.id.textNameMod))
    }

    /**
     * The heart on row 0 adds the favourite and then removes it, in the database, both ModUtils
     * lists and the favourites page. The heart on locked row 1 leaves the database flag unset and
     * opens MountBill.
     */
    @Test
    fun listHeartTogglesTheFavouriteShownOnTheFavouritesPageAndALockedHeartOpensThePaywall() {
        openFlow()
        val first = row(R.id.listMods, 0)
        tap(first.findViewById(R.id.btnFavoriteMod))
        assertEquals(R.drawable.btn_favorite_active, heart(first, R.id.btnFavoriteMod))
        assertTrue(favoriteInDatabase(0))
        tap(view(R.id.buttonFavoriteModsList))
        assertEquals(1, rowCount(R.id.listFavoriteMods))
        assertEquals(text(first, R.id.textNameMod), text(row(R.id.listFavoriteMods, 0), R.id.textNameMod))

        tap(view(R.id.buttonModsList))
        tap(row(R.id.listMods, 0).findViewById(R.id.btnFavoriteMod))
        assertFalse(favoriteInDatabase(0))
        assertEquals(emptyList<Int>(), ModUtils.listWithFavoriteModsId)
        assertEquals(0, ModUtils.listWithFavoriteEntityForDBS.size)
        tap(view(R.id.buttonFavoriteModsList))
        assertEquals(0, rowCount(R.id.listFavoriteMods))

        tap(view(R.id.buttonModsList))
        tap(row(R.id.listMods, 1).findViewById(R.id.btnFavoriteMod))
        assertFalse(favoriteInDatabase(1))
        assertTrue(flow.isFinishing)
        assertEquals(MountBill::class.java.name, shadowOf(flow).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesOpenDetailsThatComeBackAndTheirHeartRemovesTheModEverywhere() {
        openFlow()
        tap(row(R.id.listMods, 0).findViewById(R.id.btnFavoriteMod))
        tap(view(R.id.buttonFavoriteModsList))
        val name = text(row(R.id.listFavoriteMods, 0), R.id.textNameMod)
        tap(row(R.id.listFavoriteMods, 0))
        assertEquals(2, page())
        assertEquals(name, text(details(), R.id.textNameMod))
        // Back returns to the page the details were opened from, here 1, not always to the list.
        tap(details().findViewById(R.id.buttonBack))
        assertEquals(1, page())

        // This heart on the favourites page must clear the mod from that page, the database,
        // listWithMods and both favourite lists.
        tap(row(R.id.listFavoriteMods, 0).findViewById(R.id.btnFavoriteMod))
        assertEquals(0, rowCount(R.id.listFavoriteMods))
        assertFalse(favoriteInDatabase(0))
        assertFalse(ModUtils.listWithMods.value!![0].modIsFavorite)
        assertEquals(emptyList<Int>(), ModUtils.listWithFavoriteModsId)
        assertEquals(0, ModUtils.listWithFavoriteEntityForDBS.size)
        tap(view(R.id.buttonModsList))
        // The list page must show the disabled heart for a change made on another page.
        assertEquals(R.drawable.btn_favorite_disabled, heart(row(R.id.listMods, 0), R.id.btnFavoriteMod))
    }

    @Test
    fun detailsToggleTheFavouriteDownloadTheModFileAndGoBack() {
        openFlow()
        tap(row(R.id.listMods, 0))
        val mod = ModUtils.listWithMods.value!![0]
        assertEquals(mod.modDescription, text(details(), R.id.textDescriptionMod))
        assertEquals(R.drawable.btn_favorite_disabled, heart(details(), R.id.btnFavoriteDetailed))

        tap(details().findViewById(R.id.btnFavoriteDetailed))
        assertEquals(R.drawable.btn_favorite_active, heart(details(), R.id.btnFavoriteDetailed))
        assertTrue(favoriteInDatabase(0))
        assertEquals(listOf(mod.modId), ModUtils.listWithFavoriteModsId)
        assertEquals(listOf(mod), ModUtils.listWithFavoriteEntityForDBS)
        tap(details().findViewById(R.id.btnFavoriteDetailed))
        assertFalse(favoriteInDatabase(0))
        assertEquals(emptyList<Int>(), ModUtils.listWithFavoriteModsId)
        assertEquals(0, ModUtils.listWithFavoriteEntityForDBS.size)

        // The copy goes to the app's external Downloads folder and is compared byte for byte with
        // the asset.
        tap(details().findViewById(R.id.buttonDownload))
        val file = File(flow.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mod.modSrcFile)
        assertArrayEquals(flow.assets.open("mods/" + mod.modSrcFile).readBytes(), file.readBytes())
        assertEquals(flow.getString(R.string.saved), text(details(), R.id.textDownload))

        // Details opened from the list go back to page 0.
        tap(details().findViewById(R.id.buttonBack))
        assertEquals(0, page())
        assertEquals(View.VISIBLE, view<View>(R.id.linearLayoutMod).visibility)
    }
}
