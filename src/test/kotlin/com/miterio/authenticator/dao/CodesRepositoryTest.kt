/*
 * Checks that a code added to a new folder is read back from that folder and not from the root.
 * The folder's path comes from getCodesFolders by name. Both reads deliver their results through
 * callbacks that are captured into local lists.
 */
package com.miterio.authenticator.dao

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CodesRepositoryTest {
    @Test
    fun aCodeStoredInAFolderIsReadBackFromIt() = runBlocking {
        val component = TestApp.app.appComponent
        val repository = component.provideCodesRepository()
        val root = component.provideFileManager().getRootDir()
        val code = CodeEntity(0, "https://github.com", "me@example.com", "GitHub", "123456", "JBFHX9CSUMMI2IFV", 0L, "")
        repository.createFolder("Work")
        val work = repository.getCodesFolders().single { it.name == "Work" }.path
        repository.addCode(work, code)

        var inWork = emptyList<CodeEntity>()
        // The assertions read the captured lists right after these calls, so the test relies on
        // getCodesFromFolder invoking its callback before it returns.
        repository.getCodesFromFolder(work) { inWork = it }
        var inRoot = emptyList<CodeEntity>()
        repository.getCodesFromFolder(root) { inRoot = it }
        assertEquals(listOf("GitHub" to "JBFHX9CSUMMI2IFV"), inWork.map { it.issuer to it.secret })
        assertEquals(emptyList<CodeEntity>(), inRoot)
    }
}
