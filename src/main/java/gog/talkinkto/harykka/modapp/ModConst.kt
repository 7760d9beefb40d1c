/*
 * Holds one compile-time constant for the splash view display length.
 */
package gog.talkinkto.harykka.modapp

class ModConst {
    companion object {
        const val SPLASH_DISPLAY_LENGTH_VIEW = 3000
    }
}
