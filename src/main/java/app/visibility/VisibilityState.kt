package app.visibility

/**
 * Контейнер для хранения текущего состояния видимости.
 */
class VisibilityState {
    /**
     * Текущая видимость.
     *
     * При создании состояние устанавливается в `false`.
     */
    var visible = false
}
