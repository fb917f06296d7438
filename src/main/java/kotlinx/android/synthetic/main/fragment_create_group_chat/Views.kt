/*
 * ViewHolder extensions for the create group chat screen: toolbar action, avatar, name and
 * description fields, and delete text, each looked up on every read.
 */
package kotlinx.android.synthetic.main.fragment_create_group_chat

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.toolbarActionButton: TextView get() = view.findViewById(R.id.toolbarActionButton)
val ViewHolder.ivGroupChatAvatar: ImageView get() = view.findViewById(R.id.ivGroupChatAvatar)
val ViewHolder.etGroupChatName: EditText get() = view.findViewById(R.id.etGroupChatName)
val ViewHolder.etChatDescription: EditText get() = view.findViewById(R.id.etChatDescription)
val ViewHolder.tvDeleteGroup: TextView get() = view.findViewById(R.id.tvDeleteGroup)
