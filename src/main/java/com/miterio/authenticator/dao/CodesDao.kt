/*
 * Room access to code_table. Reads run as suspend calls, or block the caller in getAllCodesSync.
 * Writes insert, update or delete rows by entity or by id.
 */
package com.miterio.authenticator.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CodesDao {

    @Query("SELECT * FROM code_table")
    suspend fun getAllCodes(): List<CodeEntity>

    /**
     * This is the blocking form of getAllCodes. The builder does not allow main-thread queries, so
     * Room throws if this runs on the main thread.
     */
    @Query("SELECT * FROM code_table")
    fun getAllCodesSync(): List<CodeEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM code_table WHERE id = :id")
    suspend fun getItemById(id: Long): CodeEntity?

    /**
     * REPLACE overwrites a row with the same id, so addCode with isCodeUpdating rewrites the code.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(codeEntity: CodeEntity)

    /**
     * IGNORE skips each row whose id already exists, so a bulk insert keeps existing rows and adds
     * only new ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addItems(codeItemsEntities: List<CodeEntity>)

    /**
     * Update matches rows by primary key, so an entity whose id has no row leaves the table
     * unchanged.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateItem(codeEntity: CodeEntity)

    @Query("DELETE FROM code_table WHERE id = :id")
    suspend fun deleteItemById(id: Long)

    @Delete
    suspend fun deleteItem(codeEntity: CodeEntity)

    @Query("DELETE FROM code_table")
    suspend fun deleteAllItems()
}
