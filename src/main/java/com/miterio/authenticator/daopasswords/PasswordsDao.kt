/*
 * Declares the Room queries on password_table: reading all rows or one by id, inserting, updating
 * and deleting single rows or all rows.
 */
package com.miterio.authenticator.daopasswords

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PasswordsDao {

    @Query("SELECT * FROM password_table")
    suspend fun getAllPasswords(): List<PasswordEntity>

    @Query("SELECT * FROM password_table WHERE id=:id")
    suspend fun getPasswordById(id: Long): PasswordEntity

    /**
     * With REPLACE, inserting a row whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(passwordEntity: PasswordEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItems(codeItemsEntities: List<PasswordEntity>)

    /**
     * Update finds the row by the entity's id, so an id with no stored row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateItem(passwordEntity: PasswordEntity)

    /**
     * Room matches the row to delete by primary key, so only the passed entity's id matters.
     */
    @Delete
    suspend fun deleteItem(passwordEntity: PasswordEntity)

    @Query("DELETE FROM password_table WHERE id=:id")
    suspend fun deleteItemById(id: Long)

    /**
     * Empties the table but keeps its schema.
     */
    @Query("DELETE FROM password_table")
    suspend fun deleteAllItems()

}
