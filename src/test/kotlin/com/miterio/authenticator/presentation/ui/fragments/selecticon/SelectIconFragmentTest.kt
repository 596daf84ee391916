package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SelectIconFragmentTest {
    @Test
    fun pickAnIconForACodeThenRemoveIt() {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta"))
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        CodesKit.waitFor("codes listed") { CodesKit.shows(CodesKit.list(activity), "beta") }

        // pick
        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcChangeIconContainer)
        assertEquals(R.id.selectIconFragment, nav.currentDestination?.id)
        val grid = activity.findViewById<RecyclerView>(R.id.fsiRecyclerView)
        CodesKit.waitFor("icons listed") { (grid.adapter?.itemCount ?: 0) > 1 }
        val github = (grid.adapter as SelectIconAdapter).currentList.indexOfFirst { it.title == "github" }
        grid.scrollToPosition(github)
        TestApp.idle()
        grid.findViewHolderForAdapterPosition(github)!!.itemView.performClick()
        TestApp.idle()
        click(activity.window.decorView, R.id.tbTextButton)

        assertEquals(R.id.authenticatorFragment, nav.currentDestination?.id)
        CodesKit.waitFor("icon stored") { CodesKit.stored().first { it.id == 2L }.iconName == "github" }
        assertEquals(null, CodesKit.stored().first { it.id == 1L }.iconName)
        val githubIcon = TestApp.app.appComponent.provideServiceIconsProvider().servicesMap["github"]

        // remove, on the code's edit screen
        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcEditCodeContainer)
        assertEquals(R.id.addManuallyFragment, nav.currentDestination?.id)
        assertSame(githubIcon, activity.findViewById<ImageView>(R.id.famServiceIconImageView).drawable)
        click(activity.window.decorView, R.id.famAddServiceIconImageView)
        click(CodesKit.popup().contentView, R.id.pmsiRemoveIconContainer)
        TestApp.idle()
        click(activity.window.decorView, R.id.tbTextButton)

        CodesKit.waitFor("icon removed") { CodesKit.stored().first { it.id == 2L }.iconName != "github" }
        assertTrue(CodesKit.stored().first { it.id == 2L }.iconName.orEmpty().startsWith("https://"))
        CodesKit.waitFor("back on the list") { nav.currentDestination?.id == R.id.authenticatorFragment }
    }
}
