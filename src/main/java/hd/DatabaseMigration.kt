/*
 * Both take the open database and return a Flow of Unit; recreate therefore loses the table's
 * rows.
 */
package hd

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Creates one table, or drops and creates it again; the work runs when the flow is collected.
 */
interface DatabaseMigration {
    fun create(sqLiteDatabase: SQLiteDatabase): Flow<Unit>

    fun recreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
}
