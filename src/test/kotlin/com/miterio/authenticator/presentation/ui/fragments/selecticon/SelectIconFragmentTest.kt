package com.miterio.authenticator.presentation.ui.fragments.selecticon

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SelectIconFragmentTest {
    @Test
    fun pickAnIconForACode() {
        CodesKit.store(CodesKit.code(1, "alpha"), CodesKit.code(2, "beta"))
        val activity = TestApp.start().get()
        val nav = TestApp.navController(activity)
        CodesKit.waitFor("codes listed") { CodesKit.list(activity).adapter?.itemCount == 2 }

        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcChangeIconContainer)
        assertEquals(R.id.selectIconFragment, nav.currentDestination?.id)

        val grid = activity.findViewById<RecyclerView>(R.id.fsiRecyclerView)
        CodesKit.waitFor("icons listed") { (grid.adapter?.itemCount ?: 0) > 0 }
        val icons = (grid.adapter as SelectIconAdapter).currentList
        val github = icons.indexOfFirst { it.title == "github" }
        grid.measure(0, 0); grid.layout(0, 0, 1080, 4000)
        grid.findViewHolderForAdapterPosition(github)!!.itemView.performClick()
        TestApp.idle()
        activity.findViewById<android.view.View>(R.id.tbTextButton).performClick()
        TestApp.idle()

        assertEquals(R.id.authenticatorFragment, nav.currentDestination?.id)
        CodesKit.waitFor("icon stored") { CodesKit.stored().first { it.id == 2L }.iconName == "github" }
        assertEquals(null, CodesKit.stored().first { it.id == 1L }.iconName)
    }
}
