/*
 * Remembers looping and fullscreen flags for whatever player controls are attached. It applies
 * them to a newly attached holder and passes later changes on to it.
 */
package app.gallery2

import app.gallery.api.PlayerControls

class HolderAttachment {

    private var holder: PlayerControls? = null

    private var visible: Boolean = false
    private var active: Boolean = false

    /**
     * A new holder is brought up to date first: looping follows visible and fullscreen follows
     * active. Detaching does not reset the old holder.
     */
    private fun replaceHolder(value: PlayerControls?) {
        value?.apply {
            setLooping(visible)
            setFullscreen(active)
        }
        holder = value
    }

    fun detach() {
        replaceHolder(null)
    }

    fun attach(holder: PlayerControls) {
        replaceHolder(holder)
    }

    fun setActive(value: Boolean) {
        // A call is forwarded only when the value changes. It is stored even with no holder, so a
        // later attach applies it.
        if (active != value) {
            holder?.setFullscreen(value)
            active = value
        }
    }

    fun setVisible(value: Boolean) {
        if (visible != value) {
            holder?.setLooping(value)
            visible = value
        }
    }
}
