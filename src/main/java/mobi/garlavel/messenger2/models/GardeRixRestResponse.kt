package mobi.garlavel.messenger2.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Holds the chats list from the response. An ArrayList is used, so the list can be changed in
 * place.
 */
@DontObfuscate
class GardeRixRestResponse(@c_2("chats") val chats: ArrayList<Chat>)
