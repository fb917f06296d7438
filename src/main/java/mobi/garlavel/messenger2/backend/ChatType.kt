package mobi.garlavel.messenger2.backend

enum class ChatType(val type: Int) {
    DIRECT(1),
    GROUP(2),
    OPEN(3);

    companion object {
        @JvmStatic
        fun toChatType(type: Int): ChatType = values().first { it.type == type }
    }
}
