/*
 * Holds the creator item's views, looking each one up with findViewById only the first time its
 * property is read and reusing it after that through fastLazy. The root, cover card and cover
 * image are typed nullable, and the binder skips them when the layout lacks them. The avatar,
 * verified badge, nickname and smiles views are typed non-null and used without checks, so every
 * item layout is expected to define those ids.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class TorroVelViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val rootLayoutLazy = fastLazy {
        view.findViewById<ConstraintLayout>(R.id.clTopCreatorRoot)
    }
    private val coverCardLazy = fastLazy {
        view.findViewById<CardView>(R.id.cvTopCreatorCover)
    }
    private val coverImageLazy = fastLazy {
        view.findViewById<ImageView>(R.id.ivTopCreatorCover)
    }
    private val avatarImageLazy = fastLazy {
        view.findViewById<ImageView>(R.id.ivTopCreatorAvatar)
    }
    private val verifiedImageLazy = fastLazy {
        view.findViewById<ImageView>(R.id.ivTopCreatorVerified)
    }
    private val nicknameTextLazy = fastLazy {
        view.findViewById<TextView>(R.id.tvTopCreatorNickname)
    }
    private val smilesTextLazy = fastLazy {
        view.findViewById<TextView>(R.id.tvTopCreatorSmiles)
    }

    val clTopCreatorRoot: ConstraintLayout? by rootLayoutLazy
    val cvTopCreatorCover: CardView? by coverCardLazy
    val ivTopCreatorAvatar: ImageView by avatarImageLazy
    val ivTopCreatorCover: ImageView? by coverImageLazy
    val ivTopCreatorVerified: ImageView by verifiedImageLazy
    val tvTopCreatorNickname: TextView by nicknameTextLazy
    val tvTopCreatorSmiles: TextView by smilesTextLazy
}
