package com.miterio.authenticator.core.models

/*
Service.system - Тот, который установлен на устройствах
Service.enabled - Включено всегда
Service.disabled - Выключено всегда
 */

enum class SettingsAutoNightMode {
    /**
     * SYSTEM defers to the device theme instead of fixing one.
     */
    SYSTEM,
    ENABLED,
    DISABLED,
}
