/*
 * Builds folder list rows from files, each with a display name, a subtitle of code count and
 * newest child date, a fixed folder icon, and a position derived from its list index.
 */
package com.miterio.authenticator.presentation.models

import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.getCodesCount
import com.miterio.authenticator.core.extensions.toDayAndMonth
import com.miterio.authenticator.core.utils.ResourceProvider

import java.io.File

fun File.toFolderItemModel(
    resourceProvider: ResourceProvider,
    position: RecyclerItemPosition
): FolderItemModel = FolderItemModel(
    file = this,
    path = this.path,
    name = if (nameWithoutExtension == "codes") {
        // A folder whose name without extension is codes shows the localized root folder name
        // instead.
        resourceProvider.getString(R.string.RootFolderName)
    } else {
        this.nameWithoutExtension
    },
    subtitle = this.getFormattedLastModified(resourceProvider),
    position = position,
    icon = R.drawable.ic_folder_asset
)

fun File.getFormattedLastModified(resourceProvider: ResourceProvider): String {
    val codesCount = getCodesCount()
    val codeText = resourceProvider.getString(R.string.Codes2FA)
    // Newest lastModified among the folder's direct children, not the folder's own timestamp.
    val date = listFiles()?.maxOfOrNull { it.lastModified() }?.toDayAndMonth()
    return "$codesCount $codeText - $date"
}

fun List<File>.toFolderItemModels(
    resourceProvider: ResourceProvider
): List<FolderItemModel> {
    // Each row position comes from the whole list size and that row's index.
    return mapIndexed { index, file ->
        file.toFolderItemModel(resourceProvider, size.getItemPosition(index))
    }
}
