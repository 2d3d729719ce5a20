/*
 * The block runs on the collecting coroutine, once per collection, and its exceptions reach the
 * collector; execute is the same call as a plain function.
 */
package lf

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A flow of the block's result, run against this database each time the flow is collected.
 */
fun <T> SQLiteDatabase.query(block: (SQLiteDatabase) -> T): Flow<T> = flow {
    emit(block(this@query))
}

object SqlFlows {
    fun <T> execute(db: SQLiteDatabase, block: (SQLiteDatabase) -> T): Flow<T> = db.query(block)
}
