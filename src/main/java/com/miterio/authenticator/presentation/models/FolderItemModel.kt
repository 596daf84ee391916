/*
 * Display data for one folder on disk, shown with a drawable icon.
 */
package com.miterio.authenticator.presentation.models

import androidx.annotation.DrawableRes

import java.io.File

data class FolderItemModel(
    val file: File,
    val path: String,
    val name: String,
    val subtitle: String,
    val position: RecyclerItemPosition,
    @DrawableRes
    val icon: Int
)
