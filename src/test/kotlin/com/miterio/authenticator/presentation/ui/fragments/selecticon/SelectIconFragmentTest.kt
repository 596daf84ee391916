/*
 * The first test picks an icon for code beta. It goes from the row popup to the icon grid, chooses
 * github, and saves, then checks that only code 2 stored the name and that the row shows the
 * provider's github drawable. Still in the first test, it removes the icon on the edit screen and
 * checks that the stored name is no longer github. The second test calls
 * CodeAdapterDiffUtilCallback directly with two rows that differ only in their network icon URL.
 * It checks that the rows are not equal in content and that the change payload carries the new
 * URL, so a partial update can redraw the icon.
 */
package com.miterio.authenticator.presentation.ui.fragments.selecticon

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.miterio.authenticator.R
import com.miterio.authenticator.TestApp
import com.miterio.authenticator.presentation.models.CodeItemModel
import com.miterio.authenticator.presentation.models.RecyclerItemPosition
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.presentation.ui.fragments.authenticator.adapter.CodeAdapterDiffUtilCallback
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit
import com.miterio.authenticator.presentation.ui.fragments.authenticator.CodesKit.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // indexOfFirst gives -1 if no entry is titled github; no holder exists at -1, so the
        // non-null assertion below fails.
        val github = (grid.adapter as SelectIconAdapter).currentList.indexOfFirst { it.title == "github" }
        // A row off screen has no view holder, so the test scrolls and idles before looking the
        // row up.
        grid.scrollToPosition(github)
        TestApp.idle()
        grid.findViewHolderForAdapterPosition(github)!!.itemView.performClick()
        TestApp.idle()
        // The toolbar text button saves the choice and returns to the list.
        click(activity.window.decorView, R.id.tbTextButton)

        assertEquals(R.id.authenticatorFragment, nav.currentDestination?.id)
        CodesKit.waitFor("icon stored") { CodesKit.stored().first { it.id == 2L }.iconName == "github" }
        // Code 1 keeps a null icon name, which shows the pick touched only the chosen code.
        assertEquals(null, CodesKit.stored().first { it.id == 1L }.iconName)
        val githubIcon = TestApp.app.appComponent.provideServiceIconsProvider().servicesMap["github"]
        // a row rebound in full shows the drawable itself, a row updated in place its bitmap
        CodesKit.waitFor("icon shown on the row") {
            val shown = CodesKit.row(CodesKit.list(activity), "beta").findViewById<ImageView>(R.id.icnServiceIcon).drawable
            // The drawables are compared by reference, not by pixels; the cast of githubIcon fails
            // if the provider's icon is not a BitmapDrawable.
            shown === githubIcon || (shown as? BitmapDrawable)?.bitmap === (githubIcon as BitmapDrawable).bitmap
        }

        // remove, on the code's edit screen
        click(CodesKit.row(CodesKit.list(activity), "beta"), R.id.icnEditCode)
        click(CodesKit.popup().contentView, R.id.pmcEditCodeContainer)
        assertEquals(R.id.addManuallyFragment, nav.currentDestination?.id)
        // The edit screen shows the same drawable instance the provider holds for github.
        assertSame(githubIcon, activity.findViewById<ImageView>(R.id.famServiceIconImageView).drawable)
        click(activity.window.decorView, R.id.famAddServiceIconImageView)
        click(CodesKit.popup().contentView, R.id.pmsiRemoveIconContainer)
        TestApp.idle()
        click(activity.window.decorView, R.id.tbTextButton)

        CodesKit.waitFor("icon removed") { CodesKit.stored().first { it.id == 2L }.iconName != "github" }
        assertTrue(CodesKit.stored().first { it.id == 2L }.iconName.orEmpty().startsWith("https://"))
        // The return to the list can come after the store is updated, so this is polled
        // separately.
        CodesKit.waitFor("back on the list") { nav.currentDestination?.id == R.id.authenticatorFragment }
    }

    @Test
    fun aRowWhoseIconAloneChangedIsRedrawnWithTheNewIcon() {
        // the reload that brings the picked icon may land in the same second of the countdown as the list shown
        fun row(url: String) = CodeItemModel(2, "me", "beta", "123456", 20, "", false, ServiceIcon.NetworkIcon(url), position = RecyclerItemPosition.ALONE)
        // Both rows come from the same local row function, so the icon URL is the only field that
        // differs.
        val shown = row("https://beta.com/favicon.ico")
        val picked = row("https://paypal.com/favicon.ico")
        val callback = CodeAdapterDiffUtilCallback()
        assertFalse(callback.areContentsTheSame(shown, picked))
        // The cast to Bundle fails if getChangePayload gives null.
        val payload = callback.getChangePayload(shown, picked) as Bundle
        assertEquals("https://paypal.com/favicon.ico", payload.getString(CodeAdapterDiffUtilCallback.BUNDLE_CODE_SERVICE_ICON))
    }
}
