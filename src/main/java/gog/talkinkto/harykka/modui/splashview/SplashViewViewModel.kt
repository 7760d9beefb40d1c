/*
 * AndroidViewModel for the splash screen, with no state or methods.
 */
package gog.talkinkto.harykka.modui.splashview

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SplashViewViewModel(application: Application): AndroidViewModel(application) {}
