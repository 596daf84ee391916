/*
 * Returns every stored code row from the codes DAO with no further processing.
 */
package com.miterio.authenticator.dao

internal suspend fun getAllCodes(repository: CodesRepository): List<CodeEntity> {
    return repository.dbProvider.provideCodesDao().getAllCodes()
}
