/*
 * Looks up each code whose id is listed in the folder's files and returns them through onSuccess.
 * When no app version is stored yet, it first stores one, then writes every database code back
 * through addItem. It also appends the id of any code missing from the folder list, by equals, to
 * the folder, and returns the database list instead.
 */
package com.miterio.authenticator.dao

suspend fun CodesRepository.loadCodesFromFolder(
    codesFolderPath: String,
    onSuccess: (List<CodeEntity>) -> Unit
) {
    val codesFromTemporaryFiles = mutableListOf<CodeEntity>()
    this.fileManager.getIdsFromFolder(codesFolderPath).forEach { id ->
        if (id != null) {
            this.dbProvider.provideCodesDao().getItemById(id)?.let { codesFromTemporaryFiles.add(it) }
        }
    }

    // Because appVersion is set just below, this branch runs only while the preference is null or
    // empty.
    if (this.preferencesManager.appVersion.isNullOrEmpty()) {
        this.preferencesManager.appVersion = "1.6.4"
        val codesFromDatabase = this.dbProvider.provideCodesDao().getAllCodes()
        codesFromDatabase.forEach {
            this.dbProvider.provideCodesDao().addItem(it)

            if (!codesFromTemporaryFiles.contains(it)) {
                this.fileManager.appendId(
                    path = codesFolderPath,
                    id = it.id
                )
            }
        }

        onSuccess(codesFromDatabase)
        return
    }

    onSuccess(codesFromTemporaryFiles)
}
