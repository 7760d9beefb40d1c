/*
 * An empty view model: it holds no state and adds no methods.
 */
package gog.talkinkto.harykka.modui.modsview

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ModsViewViewModel(application: Application): AndroidViewModel(application) {}
