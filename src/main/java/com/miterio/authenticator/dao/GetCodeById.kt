package com.miterio.authenticator.dao

/**
 * Declared non-null; the result for an unknown id rests with the DAO.
 */
internal suspend fun getCodeById(repository: CodesRepository, id: Long): CodeEntity {
    return repository.dbProvider.provideCodesDao().getItemById(id)
}
