package router

/**
 * Интерфейс экрана для проекта
 */
interface Screen2 {
    /**
     * Forward, Replace and non-null BackTo targets are of this type.
     */
    val screenKey: String
}
