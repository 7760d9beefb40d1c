/*
 * Hosts the main screen: a ViewPager2 filled by ModPageAdapter, with swiping turned off, and two
 * bottom menu buttons. The page is driven by the shared ModUtils.viewPagerCurrentPage LiveData,
 * and the observer registered in onCreate turns each value into a pager move plus menu styling.
 * Page 2 hides the menu; pages 0 and 1 show it with the matching button raised. Back goes from
 * page 2 through ModUtils, from 1 to 0, and from 0 leaves the activity.
 */
package gog.talkinkto.harykka.modui.mainview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import gog.talkinkto.harykka.R
import gog.talkinkto.harykka.databinding.ActivityViewMainBinding
import gog.talkinkto.harykka.modapp.modutils.ModUtils
import gog.talkinkto.harykka.modui.mainview.mainAdapter.ModPageAdapter

class Flow : AppCompatActivity() {

    /**
     * Points to the most recently created instance; reading it before any onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var activity : Flow
    }

    private lateinit var bindingMods: ActivityViewMainBinding
    private lateinit var viewModelMods: MainViewViewModel




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            bindingMods = ActivityViewMainBinding.inflate(layoutInflater)
            viewModelMods = ViewModelProvider(this)[MainViewViewModel::class.java]
            setContentView(bindingMods.root)
            activity = this
        bindingMods.mainViewPager.isUserInputEnabled = false
        bindingMods.mainViewPager.adapter = ModPageAdapter(this)
        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change.
        viewModelMods.functionAddAllModsToRoomDataBase()





        // LiveData delivers its current value each time the activity starts, so the pager and menu
        // match the stored page on every start, not only when the value changes.
        ModUtils.viewPagerCurrentPage.observe(this, Observer {
            bindingMods.mainViewPager.setCurrentItem(it, true)

             // Example: the value 2 scrolls to page 2 and hides linearLayoutMod, while the value 1
             // styles the favorites button and shows the menu again.
             if(it == 2){
                 bindingMods.linearLayoutMod.visibility = View.GONE
            }else{
                 if(it == 0){
                     functionSetActiveButtonModsMenu(bindingMods, applicationContext)
                 }
                 if(it == 1){
                     functionSetActiveButtonFavoriteModsMenu(bindingMods, applicationContext)
                 }
                 bindingMods.linearLayoutMod.visibility = View.VISIBLE
            }
            if(it == 0){
                bindingMods.apply {
                    functionSetActiveButtonModsMenu(bindingMods, applicationContext)
                }
            }
            if(it == 1){
                bindingMods.apply {
                    functionSetActiveButtonFavoriteModsMenu(bindingMods, applicationContext)
                }
            }
        })

        // Setting the LiveData after moving the pager makes the observer repeat the same move and
        // styling, because LiveData dispatches even an unchanged value.
        bindingMods.buttonModsList.setOnClickListener {
            bindingMods.mainViewPager.setCurrentItem(0, true)
            functionSetActiveButtonModsMenu(bindingMods, applicationContext)
            ModUtils.viewPagerCurrentPage.value = 0
        }
        bindingMods.buttonFavoriteModsList.setOnClickListener {
            bindingMods.mainViewPager.setCurrentItem(1, true)
            functionSetActiveButtonFavoriteModsMenu(bindingMods, applicationContext)
            ModUtils.viewPagerCurrentPage.value = 1
        }

    }
    /**
     * Raises the all-mods button: it and its label animate to translationY 1 px over 100 ms in the
     * on colour. The favorites button drops to 40 px and its label to -15 px, in the off colour
     * and with no text shader.
     */
    private fun functionSetActiveButtonModsMenu(
        bindingMods: ActivityViewMainBinding,
        applicationContext: Context
    ) {
        bindingMods.apply {
            this.txtModsList.setTextColor(ContextCompat.getColor(applicationContext, R.color.textBtnOn))
            this.buttonModsList.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.button_active))
            this.buttonModsList.animate().translationY(1f).duration = 100
            this.txtModsList.animate().translationY(1f).duration = 100

            this.txtFavoriteModsList.setTextColor(ContextCompat.getColor(applicationContext, R.color.textBtnOff))
            this.txtFavoriteModsList.paint.shader = null
            this.buttonFavoriteModsList.setBackground(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.button_disabled
                )
            )
            this.buttonFavoriteModsList.animate().translationY(40f).duration = 100
            this.txtFavoriteModsList.animate().translationY(-15f).duration = 100
        }
    }
    /**
     * Does the same as functionSetActiveButtonModsMenu with the two buttons swapped.
     */
    private fun functionSetActiveButtonFavoriteModsMenu(
        bindingMods: ActivityViewMainBinding,
        applicationContext: Context
    ) {
        bindingMods.apply {
            this.txtFavoriteModsList.setTextColor(ContextCompat.getColor(applicationContext, R.color.textBtnOn))
            this.buttonFavoriteModsList.setBackground(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.button_active
                )
            )
            this.buttonFavoriteModsList.animate().translationY(1f).duration = 100
            this.txtFavoriteModsList.animate().translationY(1f).duration = 100
            this.txtModsList.setTextColor(ContextCompat.getColor(applicationContext, R.color.textBtnOff))
            this.txtModsList.paint.shader = null
            this.buttonModsList.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.button_disabled))
            this.buttonModsList.animate().translationY(40f).duration = 100
            this.txtModsList.animate().translationY(-15f).duration = 100
        }
    }

    /**
     * Page 0, or no value at all, gets the default back behaviour.
     */
    override fun onBackPressed(){
        when (ModUtils.viewPagerCurrentPage.value){
            2 -> {
                ModUtils.functionButtonBack()
            }
            1 -> {
                ModUtils.viewPagerCurrentPage.value = 0
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Because the value is reset while the activity is stopped, the observer receives 0 when it
     * starts again and returns the pager to the first page.
     */
    override fun onStop() {
        super.onStop()
        ModUtils.viewPagerCurrentPage.value = 0
    }


}
