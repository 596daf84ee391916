/*
 * Wraps the app's default SharedPreferences in typed properties, so callers read and write flags,
 * timestamps, counters, strings and a few objects by property access rather than by key. Each
 * getter queries storage on every access and falls back to a fixed default when the key is absent.
 * Each setter hands the value to the save extension for its type. The backup file map goes through
 * the injected converter as a string, while the night-mode and release models use the getObject
 * and saveObject extensions.
 */
package com.miterio.authenticator.core.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.reflect.TypeToken
import com.miterio.authenticator.core.extensions.getObject
import com.miterio.authenticator.core.extensions.saveBoolean
import com.miterio.authenticator.core.extensions.saveInt
import com.miterio.authenticator.core.extensions.saveLong
import com.miterio.authenticator.core.extensions.saveObject
import com.miterio.authenticator.core.extensions.saveString
import com.miterio.authenticator.core.models.LastUpdateRelease
import com.miterio.authenticator.core.models.SettingsAutoNightMode
import javax.inject.Inject
import javax.inject.Singleton

/**
 * No property keeps a cached copy of its value, so every read reflects what the preferences store
 * returns at that moment, and every write goes straight to the save extension.
 */
@Singleton
class PreferencesManager @Inject constructor(
    context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {
    /**
     * The context is used only to open the default preferences file and is not kept in a field;
     * every property below reads and writes through this one handle.
     */
    private var preferenceManager: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * 0L comes back when nothing was ever saved, so 0 works as the unset marker for this and the
     * other Long timestamps in this class.
     */
    var latestExpireTime: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT, 0L)
        set(value) = preferenceManager.saveLong(PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT, value)

    /**
     * The platform getString returns a nullable String; toString turns it into a non-null
     * property, and a missing key yields the empty default, so callers test for blank rather than
     * null.
     */
    var deviceId : String
        get() = preferenceManager.getString(PREFERENCES_KEY_DEVICE_ID, "").toString()
        set(value) = preferenceManager.saveString(PREFERENCES_KEY_DEVICE_ID, value)

    /**
     * An empty string means no refresh token has been saved; each assignment replaces the previous
     * value under the same key.
     */
    var refreshToken : String
        get() = preferenceManager.getString(PREFERENCES_KEY_REFRESH_TOKEN, "").toString()
        set(value) = preferenceManager.saveString(PREFERENCES_KEY_REFRESH_TOKEN, value)

    var userEmail : String
        get() = preferenceManager.getString(PREFERENCES_KEY_USER_EMAIL, "").toString()
        set(value) = preferenceManager.saveString(PREFERENCES_KEY_USER_EMAIL, value)

    /**
     * This date and accessToken are written by separate setters, so code that stores a new access
     * token must also assign this date itself if the two are to stay in step.
     */
    var accessTokenUpdateDate : Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_ACCESS_TOKEN_UPDATE_DATE, 0L)
        set(value) = preferenceManager.saveLong(PREFERENCES_KEY_ACCESS_TOKEN_UPDATE_DATE, value)

    var accessToken : String
        get() = preferenceManager.getString(PREFERENCES_KEY_ACCESS_TOKEN, "").toString()
        set(value) = preferenceManager.saveString(PREFERENCES_KEY_ACCESS_TOKEN, value)

    var reviewIsCompleted : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_REVIEW_IS_COMPLETED, false)
        set(isCompleted) = preferenceManager.saveBoolean(PREFERENCES_KEY_REVIEW_IS_COMPLETED, isCompleted)

    var isShowingNoPasswordDialog: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_IS_SHOWING_NO_PASSWORD, false)
        set(isShowing) = preferenceManager.saveBoolean(PREFERENCES_KEY_IS_SHOWING_NO_PASSWORD, isShowing)

    var lastTimeImportantSecurityReminder: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_LAST_TIME_IMPORTANT_SECURITY_REMINDER, 0L)
        set(time) = preferenceManager.saveLong(PREFERENCES_KEY_LAST_TIME_IMPORTANT_SECURITY_REMINDER, time)

    /**
     * The stored key here is "shouldOpenAd" rather than the PREFERENCES_KEY_ form used by most
     * others; the stored string, not the constant name, must stay the same for saved values to be
     * found.
     */
    var shouldOpenAd: Boolean
        get() = preferenceManager.getBoolean(SHOULD_OPEN_AD, false)
        set(shouldOpen) = preferenceManager.saveBoolean(SHOULD_OPEN_AD, shouldOpen)

    /**
     * This defaults to true, so a fresh install reports a first launch until some code assigns
     * false.
     */
    var isFirstLaunch: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_FIRST_LAUNCH, true)
        set(isFirstDefault) = preferenceManager.saveBoolean(PREFERENCES_KEY_FIRST_LAUNCH, isFirstDefault)

    var isShowLimitedOfferYear: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_LIMITED_OFFER_YEAR, false)
        set(show) = preferenceManager.saveBoolean(PREFERENCES_KEY_LIMITED_OFFER_YEAR, show)

    var isShowLimitedOfferMonth: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_LIMITED_OFFER_MONTH, false)
        set(show) = preferenceManager.saveBoolean(PREFERENCES_KEY_LIMITED_OFFER_MONTH, show)

    var isGoogleSyncDialogShowingAfterAdd: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_GOOGLE_SYNC_DIALOG_ADD, false)
        set(show) = preferenceManager.saveBoolean(PREFERENCES_KEY_GOOGLE_SYNC_DIALOG_ADD, show)

    var isGoogleSyncDialogShowingAfterRating: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_GOOGLE_SYNC_DIALOG, false)
        set(show) = preferenceManager.saveBoolean(PREFERENCES_KEY_GOOGLE_SYNC_DIALOG, show)

    var googleSyncIsCancel: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_GOOGLE_SYNC_IS_CANCEL, false)
        set(isCancel) = preferenceManager.saveBoolean(PREFERENCES_KEY_GOOGLE_SYNC_IS_CANCEL, isCancel)

    /**
     * Returns the empty string when nothing is saved; passCodeLock is a separate flag, and
     * assigning a password does not change it.
     */
    var password : String
        get() = preferenceManager.getString(PREFERENCES_KEY_PASSWORD, "").toString()
        set(value) = preferenceManager.saveString(PREFERENCES_KEY_PASSWORD, value)

    var passCodeLock : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_PASSCODE_LOCK, false)
        set(isLocked) = preferenceManager.saveBoolean(PREFERENCES_KEY_PASSCODE_LOCK, isLocked)

    /**
     * Defaults to true, so 2FA codes count as included in backups until a caller turns this off;
     * backupPasswordsMode below follows the same rule.
     */
    var backup2FACodesMode : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_BACKUP_2FA_CODES, true)
        set(inBackup2FACodes) = preferenceManager.saveBoolean(PREFERENCES_KEY_BACKUP_2FA_CODES, inBackup2FACodes)

    var lastTimeBackup : Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_LAST_TIME_BACKUP, 0L)
        set(lastTime) = preferenceManager.saveLong(PREFERENCES_KEY_LAST_TIME_BACKUP, lastTime)

    var backupPasswordsMode : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_BACKUP_PASSWORDS, true)
        set(inBackupPasswords) = preferenceManager.saveBoolean(PREFERENCES_KEY_BACKUP_PASSWORDS, inBackupPasswords)

    var encryptedBackupMode : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_END_TO_END_ENCRYPTED_BACKUP, false)
        set(encryptedBackupModeNew) = preferenceManager.saveBoolean(PREFERENCES_KEY_END_TO_END_ENCRYPTED_BACKUP, encryptedBackupModeNew)

    /**
     * Falls back to AUTO_BACKUP_DEFAULT, "Auto", when unset; the setter stores any string it is
     * given without checking it against a set of modes.
     */
    var autoBackupMode : String
        get() = preferenceManager.getString(PREFERENCES_KEY_AUTO_BACKUP, AUTO_BACKUP_DEFAULT).toString()
        set(autoBackupModeNew) = preferenceManager.saveString(PREFERENCES_KEY_AUTO_BACKUP, autoBackupModeNew)

    var isOnboardingWasShown: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_ONBOARDING_WAS_SHOWN, false)
        set(isShown) = preferenceManager.saveBoolean(PREFERENCES_KEY_ONBOARDING_WAS_SHOWN, isShown)

    /**
     * The stored key string ends differently from the constant name; that stored string is what
     * links this flag to data already saved.
     */
    var settingsSynchronizationState : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_SETTINGS_SYNCHRONIZATION_STATE, false)
        set(settingsSynchronizationStateNew) = preferenceManager.saveBoolean(PREFERENCES_SETTINGS_SYNCHRONIZATION_STATE, settingsSynchronizationStateNew)

    /**
     * The class offers no increment, so a caller bumps this count by reading it, adding one and
     * assigning the result back; from an unset key the first bump gives 0 + 1 = 1.
     */
    var settingsAuthenticationsDone: Int
        get() = preferenceManager.getInt(PREFERENCES_SETTINGS_AUTHENTICATIONS_DONE, 0)
        set(settingsAuthenticationsDoneNew) = preferenceManager.saveInt(PREFERENCES_SETTINGS_AUTHENTICATIONS_DONE, settingsAuthenticationsDoneNew)

    /**
     * 80 is returned until a value is saved, so a first read on a fresh install gives 80 rather
     * than 0.
     */
    var marginBottomFragmentContainer : Int
        get() = preferenceManager.getInt(PREFERENCES_MARGIN_BOTTOM, 80)
        set(marginBottomFragmentContainerNew) = preferenceManager.saveInt(PREFERENCES_MARGIN_BOTTOM, marginBottomFragmentContainerNew)

    var settingsPasswordsDone: Int
        get() = preferenceManager.getInt(PREFERENCES_SETTINGS_PASSWORDS_DONE, 0)
        set(settingsPasswordsDoneNew) = preferenceManager.saveInt(PREFERENCES_SETTINGS_PASSWORDS_DONE, settingsPasswordsDoneNew)

    var settingsAutoLock : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_SETTINGS_AUTO_LOCK, false)
        set(settingsAutoLockNew) = preferenceManager.saveBoolean(PREFERENCES_SETTINGS_AUTO_LOCK, settingsAutoLockNew)

    var settingsBiometricLock : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_SETTINGS_BIOMETRIC_LOCK, false)
        set(settingsBiometricLockNew) = preferenceManager.saveBoolean(PREFERENCES_SETTINGS_BIOMETRIC_LOCK, settingsBiometricLockNew)

    var hasPremium : Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_HAS_PREMIUM, false)
        set(hasPremiumNew) = preferenceManager.saveBoolean(PREFERENCES_HAS_PREMIUM, hasPremiumNew)

    /**
     * Defaults to true, so the password request is shown until some code assigns false.
     */
    var showPasswordRequest: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_SHOW_PASSWORD_REQUEST, true)
        set(showPasswordRequestNew) = preferenceManager.saveBoolean(PREFERENCES_SHOW_PASSWORD_REQUEST, showPasswordRequestNew)

    /**
     * Saved under the key constant PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME; 0L means no time was
     * ever recorded.
     */
    var openAdLastLoadedTime: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME, 0L)
        set(time) = preferenceManager.saveLong(PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME, time)

    /**
     * Holds a string-to-string map persisted as a single serialized string, converted on every
     * read and every write by the injected ObjectToStringConverter.
     */
    var backupFilesMap: Map<String, String>
        get() {
            // The elvis operator covers the nullable platform return, so the converter always
            // receives a non-null string, the empty one when nothing was saved.
            val jsonMap = preferenceManager.getString(PREFERENCES_KEY_BACKUP_DB_FILES_MAP, "") ?: ""
            // The anonymous TypeToken subclass keeps the generic LinkedHashMap<String, String>
            // type available at runtime for the converter; whenever the converter yields null,
            // callers get an empty map instead.
            return objectToStringConverter.fromString(jsonMap, object : TypeToken<LinkedHashMap<String, String>>() {}.type)
                ?: mapOf()
        }
        set(map) {
            // The whole map is written as one string, so adding an entry means reading the map,
            // copying it into a mutable one, adding the entry and assigning the result back;
            // assigning a one-entry map replaces every earlier entry.
            val jsonMap = objectToStringConverter.toString(map)
            preferenceManager.saveString(PREFERENCES_KEY_BACKUP_DB_FILES_MAP, jsonMap)
        }

    var wasUserRatedApp: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_WAS_USER_RATED_APP, false)
        set(isCompact) = preferenceManager.saveBoolean(PREFERENCES_KEY_WAS_USER_RATED_APP, isCompact)

    var whenUserRatedApp: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_WHEN_USER_RATED_APP, 0L)
        set(whenUserRatedApp) = preferenceManager.saveLong(PREFERENCES_KEY_WHEN_USER_RATED_APP, whenUserRatedApp)

    var isCompactMode: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_IS_COMPACT_MODE, false)
        set(isCompact) = preferenceManager.saveBoolean(PREFERENCES_KEY_IS_COMPACT_MODE, isCompact)

    /**
     * Falls back to SettingsAutoNightMode.SYSTEM whenever getObject returns null, so this property
     * never hands callers a null mode.
     */
    var autoNightMode: SettingsAutoNightMode
        get() = preferenceManager.getObject(PREFERENCES_KEY_AUTO_NIGHT_MODE,
            SettingsAutoNightMode::class.java) ?: SettingsAutoNightMode.SYSTEM
        set(nightMode) = preferenceManager.saveObject(PREFERENCES_KEY_AUTO_NIGHT_MODE, nightMode)

    /**
     * Unlike autoNightMode, there is no fallback here: a null from getObject passes straight
     * through to callers, who must handle it.
     */
    var lastUpdateRelease: LastUpdateRelease?
        get() = preferenceManager.getObject(PREFERENCES_KEY_LAST_UPDATE_MODEL,
            LastUpdateRelease::class.java)
        set(model) = preferenceManager.saveObject(PREFERENCES_KEY_LAST_UPDATE_MODEL, model)

    var updatesViewed: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_WHATS_NEW_SHOULD_UPDATED_VIEWED, false)
        set(isCompact) = preferenceManager.saveBoolean(PREFERENCES_KEY_WHATS_NEW_SHOULD_UPDATED_VIEWED, isCompact)

    /**
     * The default passed to getString is null, so an absent key gives null rather than the empty
     * string the String properties above return.
     */
    var appVersion: String?
        get() = preferenceManager.getString(PREFERENCES_KEY_APP_VERSION, null)
        set(version) = preferenceManager.saveString(PREFERENCES_KEY_APP_VERSION, version)

    /**
     * Defaults to true, so the leaked-data manager counts as active until some code assigns false.
     */
    var isLeakedDataManagerActive: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_IS_LEAKED_DATA_MANAGER_ACTIVE, true)
        set(leakedDataActive) = preferenceManager.saveBoolean(PREFERENCES_KEY_IS_LEAKED_DATA_MANAGER_ACTIVE, leakedDataActive)

    var isCreatedLeakedDataDetectedNotify: Boolean
        get() = preferenceManager.getBoolean(PREFERENCES_KEY_IS_CREATED_LEAKED_DATA_DETECTED_NOTIFY, false)
        set(isCreatedLeakedData) = preferenceManager.saveBoolean(PREFERENCES_KEY_IS_CREATED_LEAKED_DATA_DETECTED_NOTIFY, isCreatedLeakedData)

    var lastUpdateOfLeakedInfo: Long
        get() = preferenceManager.getLong(PREFERENCES_KEY_LAST_UPDATE_OF_LEAKED_INFO, 0L)
        set(leakedInfoUpdateTime) = preferenceManager.saveLong(PREFERENCES_KEY_LAST_UPDATE_OF_LEAKED_INFO, leakedInfoUpdateTime)

    /**
     * Defaults to true until a value is saved under SUBSCRIPTION_OPEN_FROM_TRIAL.
     */
    var subscriptionFromTrial: Boolean
        get() = preferenceManager.getBoolean(SUBSCRIPTION_OPEN_FROM_TRIAL, true)
        set(value) = preferenceManager.saveBoolean(SUBSCRIPTION_OPEN_FROM_TRIAL, value)

    /**
     * Like appVersion, this returns null rather than an empty string while no id has been saved.
     */
    var userId: String?
        get() = preferenceManager.getString(PREFERENCES_KEY_HMS_USER_ID, null)
        set(value) = preferenceManager.saveString(PREFERENCES_KEY_HMS_USER_ID, value)

    /**
     * Every key is private to this class, so other code reaches stored values only through the
     * properties; changing a key string here leaves values saved under the old string unread.
     */
    companion object {
        private const val PREFERENCES_KEY_RATING = "PREFERENCES_KEY_RATING"
        private const val PREFERENCES_KEY_REVIEW_IS_COMPLETED = "PREFERENCES_KEY_REVIEW_IS_COMPLETED"
        private const val PREFERENCES_KEY_FIRST_LAUNCH = "PREFERENCES_KEY_FIRST_LAUNCH"
        private const val SHOULD_OPEN_AD = "shouldOpenAd"
        private const val PREFERENCES_KEY_LIMITED_OFFER_YEAR = "PREFERENCES_KEY_LIMITED_OFFER_YEAR"
        private const val PREFERENCES_KEY_LIMITED_OFFER_MONTH = "PREFERENCES_KEY_LIMITED_OFFER_MONTH"
        private const val PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME = "PREFERENCES_KEY_OPEN_AD_LAST_SHOWED_TIME"
        private const val PREFERENCES_KEY_LAST_TIME_IMPORTANT_SECURITY_REMINDER = "PREFERENCES_KEY_LAST_TIME_IMPORTANT_SECURITY_REMINDER"

        private const val PREFERENCES_KEY_WHATS_NEW_SHOULD_BE_SHOWN = "PREFERENCES_KEY_WHATS_NEW_SHOULD_BE_SHOWN"
        private const val PREFERENCES_KEY_WHATS_NEW_SHOULD_UPDATED_VIEWED = "PREFERENCES_KEY_WHATS_NEW_SHOULD_UPDATED_VIEWED"

        private const val PREFERENCES_KEY_IS_LEAKED_DATA_MANAGER_ACTIVE = "PREFERENCES_KEY_IS_LEAKED_DATA_MANAGER_ACTIVE"
        private const val PREFERENCES_KEY_IS_CREATED_LEAKED_DATA_DETECTED_NOTIFY = "PREFERENCES_KEY_IS_CREATED_LEAKED_DATA_DETECTED_NOTIFY"
        private const val PREFERENCES_KEY_LAST_UPDATE_OF_LEAKED_INFO = "PREFERENCES_KEY_LAST_UPDATE_OF_LEAKED_INFO"

        private const val PREFERENCES_KEY_PASSWORD = "PREFERENCES_KEY_PASSWORD"
        private const val PREFERENCES_KEY_PASSCODE_LOCK = "PREFERENCES_KEY_PASSCODE_LOCK"
        private const val PREFERENCES_KEY_BACKUP_2FA_CODES = "PREFERENCES_KEY_BACKUP_2FA_CODES"
        private const val PREFERENCES_KEY_LAST_TIME_BACKUP = "PREFERENCES_KEY_LAST_TIME_BACKUP"
        private const val PREFERENCES_KEY_BACKUP_PASSWORDS = "PREFERENCES_KEY_BACKUP_PASSWORDS"
        private const val PREFERENCES_KEY_END_TO_END_ENCRYPTED_BACKUP = "PREFERENCES_KEY_END_TO_END_ENCRYPTED_BACKUP"
        private const val PREFERENCES_KEY_AUTO_BACKUP = "PREFERENCES_KEY_AUTO_BACKUP"
        private const val PREFERENCES_KEY_ONBOARDING_WAS_SHOWN = "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN"
        private const val PREFERENCES_SETTINGS_SYNCHRONIZATION_STATE = "PREFERENCES_SETTINGS_SYNCHRONIZATION_STATE_X"
        private const val PREFERENCES_SETTINGS_AUTHENTICATIONS_DONE = "PREFERENCES_SETTINGS_AUTHENTICATIONS_DONE"
        private const val PREFERENCES_MARGIN_BOTTOM = "PREFERENCES_MARGIN_BOTTOM"
        private const val PREFERENCES_SETTINGS_PASSWORDS_DONE = "PREFERENCES_SETTINGS_PASSWORDS_DONE"
        private const val PREFERENCES_SETTINGS_AUTO_LOCK = "PREFERENCES_SETTINGS_AUTO_LOCK"
        private const val PREFERENCES_SETTINGS_BIOMETRIC_LOCK = "PREFERENCES_SETTINGS_BIOMETRIC_LOCK"
        private const val PREFERENCES_HAS_PREMIUM = "PREFERENCES_HAS_PREMIUM"
        private const val PREFERENCES_SHOW_PASSWORD_REQUEST = "PREFERENCES_SHOW_PASSWORD_REQUEST"
        // This is the fallback value for autoBackupMode, not a preference key, even though it sits
        // among the keys.
        private const val AUTO_BACKUP_DEFAULT = "Auto"
        private const val PREFERENCES_KEY_BACKUP_DB_FILES_MAP = "PREFERENCES_KEY_BACKUP_DB_FILES_MAP"
        private const val PREFERENCES_KEY_WAS_USER_RATED_APP = "PREFERENCES_KEY_WAS_USER_RATED_APP"
        private const val PREFERENCES_KEY_WHEN_USER_RATED_APP = "PREFERENCES_KEY_WHEN_USER_RATED_APP"
        private const val PREFERENCES_KEY_IS_COMPACT_MODE = "PREFERENCES_KEY_IS_COMPACT_MODE"
        private const val PREFERENCES_KEY_AUTO_NIGHT_MODE = "PREFERENCES_KEY_AUTO_NIGHT_MODE"
        private const val PREFERENCES_KEY_LAST_UPDATE_MODEL = "PREFERENCES_KEY_LAST_UPDATE_MODEL"
        private const val PREFERENCES_KEY_APP_VERSION = "PREFERENCES_KEY_APP_VERSION"
        private const val PREFERENCES_KEY_ACCESS_TOKEN_UPDATE_DATE = "PREFERENCES_KEY_ACCESS_TOKEN_UPDATE_DATE"
        private const val PREFERENCES_KEY_REFRESH_TOKEN = "PREFERENCES_KEY_REFRESH_TOKEN"
        private const val PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT = "PREFERENCES_KEY_LATEST_EXPIRE_TIME_FROM_ACCOUNT"
        private const val PREFERENCES_KEY_ACCESS_TOKEN = "PREFERENCES_KEY_ACCESS_TOKEN"
        private const val PREFERENCES_KEY_USER_EMAIL = "PREFERENCES_KEY_USER_EMAIL"
        private const val PREFERENCES_KEY_DEVICE_ID = "PREFERENCES_KEY_DEVICE_ID"
        private const val PREFERENCES_KEY_GOOGLE_SYNC_DIALOG = "PREFERENCES_KEY_GOOGLE_SYNC_DIALOG"
        private const val PREFERENCES_KEY_GOOGLE_SYNC_DIALOG_ADD = "PREFERENCES_KEY_GOOGLE_SYNC_DIALOG_ADD"
        // As with the synchronization-state key, the stored string differs from the constant name,
        // and that string is what ties googleSyncIsCancel to saved data.
        private const val PREFERENCES_KEY_GOOGLE_SYNC_IS_CANCEL = "PREFERENCES_KEY_GOOGLE_SYNC_IS_CANCEL_X"
        private const val PREFERENCES_KEY_IS_SHOWING_NO_PASSWORD = "PREFERENCES_KEY_IS_SHOWING_NO_PASSWORD"
        private const val SUBSCRIPTION_OPEN_FROM_TRIAL = "SUBSCRIPTION_OPEN_FROM_TRIAL"
        private const val PREFERENCES_KEY_HMS_USER_ID = "PREFERENCES_KEY_HMS_USER_ID"

    }
}
