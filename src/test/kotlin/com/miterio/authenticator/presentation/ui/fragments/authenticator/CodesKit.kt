package com.miterio.authenticator.presentation.ui.fragments.authenticator

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.presentation.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Stored codes and folders for the code-list tests, and the few looks at the screen they share. */
object CodesKit {
    val repository: CodesRepository get() = TestApp.app.appComponent.provideCodesRepository()
    val files: FileManager get() = TestApp.app.appComponent.provideFileManager()
    val root: String get() = files.getRootDir()

    fun code(id: Long, issuer: String, account: String = "me@example.com") = CodeEntity(
        id = id, link = "https://$issuer.com", account = account, issuer = issuer, code = "",
        secret = "JBSWY3DPEHPK3PXP", codeTimestamp = System.currentTimeMillis(), backupCodes = ""
    )

    /** Stores [codes] in [path] as an installed app would have them (app version already set). */
    fun store(vararg codes: CodeEntity, path: String = root) = runBlocking {
        TestApp.app.appComponent.providePreferencesManager().appVersion = "1.6.4"
        codes.forEach { repository.addCode(path, it) }
    }

    fun stored(): List<CodeEntity> = runBlocking { repository.getAllCodes() }

    fun storedIn(path: String = root): List<CodeEntity> =
        files.getIdsFromFolder(path).mapNotNull { id -> stored().firstOrNull { it.id == id } }

    /** Polls (up to 5 s) while the main looper runs, until [condition] holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(50) {
            if (condition()) return
            TestApp.idle(100)
        }
        if (!condition()) fail("timed out waiting for $what")
    }

    fun list(activity: MainActivity): RecyclerView = activity.findViewById(com.miterio.authenticator.R.id.fa_items_rv)

    /** The row of the visible list whose texts contain [text]. */
    fun row(list: RecyclerView, text: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> TestApp.texts(row).any { it.contains(text) } }
            ?: throw AssertionError("no row with '$text' in ${TestApp.texts(list)}")
    }

    fun popup(): PopupWindow = shadowOf(TestApp.app).latestPopupWindow

    fun click(root: View, id: Int) {
        val view = root.findViewById<View>(id) ?: throw AssertionError("no view ${root.resources.getResourceName(id)}")
        view.performClick()
        TestApp.idle()
    }

    fun texts(group: ViewGroup) = TestApp.texts(group)
}
