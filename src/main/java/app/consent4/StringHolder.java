package app.consent4;

/**
 * Простой контейнер строкового значения
 */
public final class StringHolder {

    /**
     * Свойство для хранения значения
     */
    public String value;
}
