/*
 * Wraps the WidgetDao calls for widget records and runs each one while holding one shared Mutex,
 * so calls from different coroutines never overlap inside this singleton. A null widget id counts
 * as absent: the checks return false and the writes return without touching the DAO.
 */
package com.miterio.authenticator.widget.repository

import com.miterio.authenticator.widget.dao.WidgetDao
import com.miterio.authenticator.widget.dao.WidgetEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class WidgetRepository @Inject constructor (
    private val widgetDao: WidgetDao,
){
    /**
     * Every method locks this one Mutex, which is not reentrant, so calling another repository
     * method from inside a withLock block would suspend forever.
     */
    private val repositoryMutex = Mutex()


    /**
     * The DAO returns a count of matching rows, and any count above zero means the widget exists.
     */
    suspend fun isWidgetExist(widgetId: Int?): Boolean = repositoryMutex.withLock {
        if (widgetId != null) widgetDao.isItemExist(widgetId) > 0 else false
    }

    suspend fun isWidgetCodeStateSelected(widgetId: Int?) : Boolean = repositoryMutex.withLock {
        // A null result from the DAO becomes false, so callers never receive null.
        if (widgetId != null) widgetDao.isWidgetCodeSelectedState(widgetId) ?: false else false
    }

    suspend fun addWidget(entity: WidgetEntity?) {
        // The null check runs before locking, so a call that does nothing never waits on the
        // mutex.
        if (entity == null) return
        repositoryMutex.withLock {
            widgetDao.addItem(entity)
        }
    }

    suspend fun addWidget(widgetId: Int?, codeId: Long, isCodeSelectedState: Boolean) {
        if (widgetId == null) return
        repositoryMutex.withLock {
            widgetDao.addItem(WidgetEntity(widgetId, codeId, isCodeSelectedState))
        }
    }

    suspend fun updateWidgetState(widgetId: Int?, isCodeSelectedState: Boolean) {
        if (widgetId == null) return
        repositoryMutex.withLock {
            widgetDao.updateWidgetState(widgetId, isCodeSelectedState)
        }
    }

    /**
     * Unlike the methods above, this takes a non-null id and returns whatever the DAO returns,
     * including null.
     */
    suspend fun getWidgetById(widgetId: Int) : WidgetEntity? = repositoryMutex.withLock {
        widgetDao.getItemById(widgetId)
    }

    suspend fun removeWidgetById(widgetId: Int) {
        repositoryMutex.withLock {
            widgetDao.deleteItemById(widgetId)
        }
    }

}
