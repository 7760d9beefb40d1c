package gog.talkinkto.harykka

import android.app.Activity
import android.os.Looper
import com.squareup.picasso.PicassoProvider
import gog.talkinkto.harykka.modapp.AppMod
import gog.talkinkto.harykka.modapp.Repository
import gog.talkinkto.harykka.modapp.roomdb.ModDao
import gog.talkinkto.harykka.modui.splashview.NURSULTAN
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.Callable

/**
 * What the tests share: the host's part (Picasso's content provider), the main looper, the app's
 * database thread; after each test, the activities end, the database closes and the app is unpaid.
 */
abstract class AppTest {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUpHost() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun resetApp() {
        controllers.forEach { it.pause().stop().destroy() }
        NURSULTAN = false
        Repository.databaseExecutor.submit { AppMod.modInstance.modDatabase.close() }.get()
    }

    fun <T : Activity> start(screen: Class<T>): T =
        Robolectric.buildActivity(screen).setup().also { controllers += it }.get()

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits for the database work asked for so far, then for what it posts to the main thread. */
    fun settle() {
        Repository.databaseExecutor.submit {}.get()
        idle(1000)
    }

    fun <T> query(block: (ModDao) -> T): T =
        Repository.databaseExecutor.submit(Callable { block(AppMod.modInstance.modDatabase.modDao()) }).get()
}
