package com.miterio.authenticator

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.gson.JsonParser
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.daopasswords.PasswordEntity
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the backup tests share: a signed-in Drive account, stored data, taps, waits and the Drive stand-in's files. */
object DriveTestSupport {
    private const val DRIVE = "https://www.googleapis.com/drive/v3/files"

    /** Signs the Google account in through the sign-in stand-in's screen and turns sync on, as B1 leaves it. */
    fun signInWithSyncOn() {
        Robolectric.buildActivity(SignInHubActivity::class.java, Intent(TestApp.app, SignInHubActivity::class.java)).setup()
        TestApp.app.appComponent.providePreferencesManager().settingsSynchronizationState = true
    }

    /** Runs the sign-in screen the app just asked for and hands its answer back, as Android would. */
    fun answerSignIn(activity: Activity) {
        val signIn = shadowOf(activity).nextStartedActivityForResult
        check(signIn.intent.component?.className == SignInHubActivity::class.java.name) { "no sign-in asked: ${signIn.intent}" }
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        shadowOf(activity).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        TestApp.idle()
    }

    fun code(issuer: String) =
        CodeEntity(0, "otpauth://totp/$issuer:me?secret=JBSWY3DPEHPK3PXP", "me", issuer, "", "JBSWY3DPEHPK3PXP", 0, "")

    fun password(id: Long, service: String) =
        PasswordEntity(id, 0, service, "https://$service.example", service, "me", "pw-$service", "")

    fun store(codes: List<CodeEntity> = emptyList(), passwords: List<PasswordEntity> = emptyList()) = runBlocking {
        val component = TestApp.app.appComponent
        codes.forEach { component.provideDBProvider().provideCodesDao().addItem(it) }
        passwords.forEach { component.provideDBPasswordsProvider().providePasswordsDao().addItems(listOf(it)) }
    }

    fun codeIssuers() = runBlocking {
        TestApp.app.appComponent.provideDBProvider().provideCodesDao().getAllCodes().map { it.issuer }.sorted()
    }

    fun passwordServices() = runBlocking {
        TestApp.app.appComponent.provideDBPasswordsProvider().providePasswordsDao().getAllPasswords().map { it.service }.sorted()
    }

    /**
     * Signed in with sync on, backs up a code "Gitlab" and a password "forum" to Drive, then loses them and every
     * local backup, as a new install would.
     */
    fun backupOnDriveThenLoseLocalData() {
        val component = TestApp.app.appComponent
        deleteDriveFiles()
        signInWithSyncOn()
        store(listOf(code("Gitlab")), listOf(password(7, "forum")))
        component.provideBackupsManager().apply { createFileBackup() }.createBackup()
        check(waitFor { driveFiles().any { it.first == "backup_authenticator.zip" } }) { "no backup on Drive" }
        runBlocking {
            component.provideDBProvider().provideCodesDao().deleteAllItems()
            component.provideDBPasswordsProvider().providePasswordsDao().deleteAllItems()
        }
        File(TestApp.app.filesDir, "backups").deleteRecursively()
    }

    /** The view [id] in the last shown dialog that has one (other sheets may open on top meanwhile). */
    fun inDialog(id: Int): View = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById(id)

    /** The texts of the dialogs that are showing. */
    fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { TestApp.texts(it.window!!.decorView) }

    /** A finger tap (down and up), so the view sees itself pressed as under a real touch. */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestApp.idle(500)
    }

    /** Lets the main looper and the background threads run until [done], at most [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            TestApp.idle(100)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun get(url: String): ByteArray = (URL(url).openConnection() as HttpsURLConnection).run {
        setRequestProperty("Authorization", "Bearer test")
        inputStream.use { it.readBytes() }
    }

    /** The files on the Drive stand-in: name to id. */
    fun driveFiles(): List<Pair<String, String>> =
        JsonParser.parseString(String(get(DRIVE))).asJsonObject.getAsJsonArray("files")
            .map { it.asJsonObject.let { f -> f["name"].asString to f["id"].asString } }

    /** The entries of the Drive file [id] (a zip): name to content. */
    fun driveZip(id: String): Map<String, ByteArray> = ZipInputStream(get("$DRIVE/$id?alt=media").inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.filter { !it.isDirectory }.associate { it.name to zip.readBytes() }
    }

    fun deleteDriveFiles() = driveFiles().forEach { (_, id) ->
        (URL("$DRIVE/$id").openConnection() as HttpsURLConnection).run {
            requestMethod = "DELETE"
            setRequestProperty("Authorization", "Bearer test")
            responseCode
        }
    }
}
