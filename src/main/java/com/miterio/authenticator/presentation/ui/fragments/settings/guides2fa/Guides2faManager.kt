/*
 * Fetches two ranges of a spreadsheet through the Retrofit service, one holding guide titles and
 * one holding guide URLs, and merges them into a list of Guides2faItem. Both requests run one
 * after the other on the IO dispatcher inside runCatching. The result callback gets the built list
 * on success, or the Throwable on any failure.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.guides2fa

import android.util.Log
import android.webkit.URLUtil

import com.google.gson.Gson
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.presentation.models.getItemPosition
import com.miterio.authenticator.utils.retrofit.RetrofitUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class Guides2faManager @Inject constructor(
  private val coroutineDispatchers: CoroutineDispatchers
) {

  private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.io)
  private val retrofitUtils = RetrofitUtils
  private val gson = Gson()

  suspend fun requestGuides2faItemsList(
    sheetId: String,
    titleRange: String,
    urlRange: String,
    sheetApiKey: String,
    result: (Any) -> Unit
  ) = withContext(scope.coroutineContext) {
    kotlin.runCatching {
      var guidesTitlesModel = Guides2faModel()
      var guidesLinksModel = Guides2faModel()
      val guidesList = ArrayList<Guides2faItem>()
      // A null service, call or body leaves this model empty instead of failing here.
      retrofitUtils.getResponseAbout2faGuidesList()
        ?.get2faGuidesList(sheetId, dataRange = titleRange, sheetApiKey = sheetApiKey)
        ?.body()?.let { body ->
          val json = gson.fromJson(body.string(), Guides2faModel::class.java)
          guidesTitlesModel = json
          Log.d("Guides2faManager", "received 2fa guides list: $guidesTitlesModel")
        }
      retrofitUtils.getResponseAbout2faGuidesList()
        ?.get2faGuidesList(sheetId, dataRange = urlRange, sheetApiKey = sheetApiKey)
        ?.body()?.let { body ->
          val json = gson.fromJson(body.string(), Guides2faModel::class.java)
          guidesLinksModel = json
          Log.d("Guides2faManager", "received 2fa guides list: $guidesLinksModel")
        }
      // Only the first row of the first value range is used. zip pairs title i with URL i and
      // stops at the shorter list, so titles [A,B,C] with URLs [u1,u2] give two pairs.
      guidesTitlesModel.run {
        valueRanges?.get(0)?.values?.get(0)
      }?.zip(
        guidesLinksModel.run {
          valueRanges?.get(0)?.values?.get(0)
        } ?: emptyList()
      )!!.toMap().let {
        val map = mutableMapOf<String, String>()
        // Drops pairs with an empty title, an empty URL or a URL that URLUtil rejects, so
        // positions count only the kept entries.
        it.forEach { (key, value) ->
          if (key.isNotEmpty() && value.isNotEmpty() && URLUtil.isValidUrl(value)) {
            map[key] = value
          }
        }
        // The map keeps insertion order, so items follow the sheet order.
        map.onEachIndexed { index, entry ->
          guidesList.add(
            guidesList.size,
            Guides2faItem(
              title = entry.key,
              url = entry.value,
              position = map.size.getItemPosition(index)
            )
          )
        }
      }

      result(guidesList)
    }.also {
      if (it.isSuccess) {
        Log.d("Guides2faManager", "requestGuides2faItemsList success")
      }
    }.onFailure {
      Log.d("Guides2faManager", "requestGuides2faItemsList error: ${it.message}")
      result(it)
    }
  }
}
