/*
 * Room queries over the widget_codes table, keyed by widget id: reading, inserting or replacing on
 * key conflict, deleting, and setting the update_code flag of one row.
 */
package com.miterio.authenticator.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WidgetDao {
    @Query("SELECT * FROM widget_codes WHERE widget_id=:id")
    suspend fun getItemById(id: Int): WidgetEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItem(entity: WidgetEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addItems(entities: List<WidgetEntity>)

    /**
     * Returns 1 when a row with this widget id exists and 0 otherwise, because SQLite EXISTS
     * yields an integer.
     */
    @Query("SELECT EXISTS(SELECT * FROM widget_codes WHERE widget_id=:id LIMIT 1)")
    suspend fun isItemExist(id: Int): Int

    @Query("DELETE FROM widget_codes WHERE widget_id=:id")
    suspend fun deleteItemById(id: Int)

    @Query("SELECT * FROM widget_codes")
    suspend fun getAllItems(): List<WidgetEntity>

    @Query("DELETE FROM widget_codes")
    suspend fun deleteAllItems()

    /**
     * Changes only the flag; an unknown widget id updates no rows.
     */
    @Query("UPDATE widget_codes SET update_code=:isCodeSelectedState WHERE widget_id=:widgetId")
    suspend fun updateWidgetState(widgetId: Int, isCodeSelectedState: Boolean)

    /**
     * Null when no row has this widget id.
     */
    @Query("SELECT update_code FROM widget_codes WHERE widget_id=:widgetId")
    suspend fun isWidgetCodeSelectedState(widgetId: Int) : Boolean?
}
