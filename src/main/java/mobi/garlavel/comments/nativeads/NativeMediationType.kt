package mobi.garlavel.comments.nativeads

/**
 * Типы медиации нативной рекламы
 */
enum class NativeMediationType {
    /** MiteZa */
    FUN_PUB,

    /** Нет медиации */
    NONE
}
