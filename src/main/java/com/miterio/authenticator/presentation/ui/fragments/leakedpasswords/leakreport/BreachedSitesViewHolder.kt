/*
 * Fills one breached-site row from a BreachedSiteModel: an initial letter and favicon, the site
 * name, the HTML-rendered breach description and a bolded compromised-data line. A missing
 * description or data list clears its view, so a recycled row keeps no old text. Tapping
 * go-to-site sends the domain, prefixed with https, to the callback the adapter set before bind.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.leakreport

import android.text.SpannableString
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.boldSomeText
import com.miterio.authenticator.databinding.ItemBreachedSitesElementBinding
import com.miterio.authenticator.extensions.loadFaviconFromUrl
import com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models.BreachedSiteModel
import kotlin.text.drop
import kotlin.text.dropLast

class BreachedSitesViewHolder(private val binding: ItemBreachedSitesElementBinding) : RecyclerView.ViewHolder(binding.root) {

    var goToSiteCallback: ((url: String) -> Unit)? = null
    fun bind(breachedSiteModel: BreachedSiteModel) {
        with(binding) {
            // Shows the uppercased first character of the name as a letter beside the favicon; an
            // empty name leaves this text null.
            ibseSiteIconText.text = breachedSiteModel.name.toString().getOrNull(0)?.uppercase()
            (ibseSiteIcon to ibseSiteIconText).loadFaviconFromUrl(breachedSiteModel.domain.toString())
            ibseSiteName.text = breachedSiteModel.name

            breachedSiteModel.description?.let { description ->
                (HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).also {
                    ibseBreachSiteInformationText.text = it
                })
            } ?: run { ibseBreachSiteInformationText.text = "" }

            breachedSiteModel.dataClasses?.let {
                ibseCompromisedDataString.text = setupCompromisedDataString(it)
            } ?: run { ibseCompromisedDataString.text = "" }

            ibseBreachSiteInformationText.resetState(true)

            ibseGoToSite.setOnClickListener {
                goToSiteCallback?.invoke("https://${breachedSiteModel.domain}")
            }
        }
    }

    private fun setupCompromisedDataString(dataClasses: List<String>): SpannableString {
        val compromisedDataString = binding.root.context.resources.getString(R.string.CompromisedData)
        // List toString gives "[Emails, Passwords]"; dropping the first and last characters leaves
        // "Emails, Passwords" after the label, and only the label span is bolded.
        return SpannableString(compromisedDataString + dataClasses.toString().drop(1).dropLast(1))
            .boldSomeText(
            startIn = 0,
            endIn = compromisedDataString.length,
        )
    }



}
