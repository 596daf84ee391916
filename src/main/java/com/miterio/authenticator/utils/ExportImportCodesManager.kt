/*
 * Injected singleton for moving code items in and out of the app; importCodes suspends for two
 * seconds and returns an empty list.
 */
package com.miterio.authenticator.utils

import com.miterio.authenticator.presentation.models.CodeItemModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

@Singleton
class ExportImportCodesManager @Inject constructor(){


    //TODO: Not implemented yet
    suspend fun exportSelectedCodes(codes: List<CodeItemModel>) {

    }

    suspend fun importCodes(): List<CodeItemModel> {
        delay(2000)
        return listOf()
    }

}
