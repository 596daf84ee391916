package com.miterio.authenticator.dao

/**
 * Null for an unknown id, as the DAO returns.
 */
internal suspend fun getCodeById(repository: CodesRepository, id: Long): CodeEntity? {
    return repository.dbProvider.provideCodesDao().getItemById(id)
}
