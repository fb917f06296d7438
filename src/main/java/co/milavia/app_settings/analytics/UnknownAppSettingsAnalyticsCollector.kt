package co.`milavia`.app_settings.analytics

/**
 * Gathers parameters per setting name and reports them together on commit.
 */
interface UnknownAppSettingsAnalyticsCollector {

    /** Отправляем собранные настройки в аналитику и очищаем их */
    fun commit()

    /** Добавляем параметр с унутреннем именем, для анализа конкретной настройки */
    fun putInternalParam(appSettingName: String, parameterName: String, parameterValue: Any)

    /** Добавляем параметр для конкретной настройки */
    fun putParam(appSettingName: String, parameterName: String, parameterValue: Any)
}
