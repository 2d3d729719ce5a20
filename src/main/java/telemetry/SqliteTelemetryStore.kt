package telemetry

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import lf.query
import telemetry.TelemetryTableMigration.Companion.LOG
import telemetry.TelemetryTableMigration.Companion.TABLE_NAME

/**
 * Stores telemetry data in an SQLite database.
 *
 * @property db The SQLite database to store telemetry data in.
 */
internal class SqliteTelemetryStore(
    private val db: SQLiteDatabase
) : TelemetryLogStore {
    /**
     * The maximum number of entries to store.
     */
    private val maxEntries = 10

    /**
     * Clears all telemetry data from this store.
     *
     * @return The number of rows affected.
     */
    override fun clearAll(): Flow<Int> = db.query(ClearAllAction)

    /**
     * Adds the specified [logs] to this store.
     */
    override fun addLogs(logs: List<String>): Flow<Int> = db.query { sqLiteDatabase ->
        val logsToAdd = logs.subList(max(0, logs.size - maxEntries), logs.size)
        // Counts the stored rows so that only as many old entries are removed as needed to stay
        // within maxEntries.
        val currentSize = DatabaseUtils.queryNumEntries(sqLiteDatabase, TABLE_NAME).toInt()
        // Rows to free: with 8 stored and 5 new logs, 5 - (10 - 8) = 3 deletions, which ends at 10
        // rows. This is zero when the new logs fit.
        val rowsToDelete = max(0, logsToAdd.size - (maxEntries - currentSize))
        repeat(rowsToDelete) { deleteOldest() }
        logsToAdd.forEach { addLog(it) }
        // Returns the number of logs kept for insertion, which is at most maxEntries.
        logsToAdd.size
    }

    /**
     * Returns all logs in this store.
     */
    override fun getAll(): Flow<List<String>> {
        return db.query(QueryLogsAction)
    }

    /**
     * Deletes the oldest entry in this store.
     */
    private fun deleteOldest() {
        // The smallest id is the oldest row because AUTOINCREMENT ids only grow.
        db.delete(
            TABLE_NAME,
            "id IN (SELECT id FROM $TABLE_NAME ORDER BY id ASC LIMIT 1);",
            null
        )
    }

    /**
     * Adds a new log entry to this store.
     *
     * @return The row ID of the inserted entry.
     */
    private fun addLog(log: String): Int {
        val contentValues = ContentValues().apply {
            put(LOG, log)
        }

        // insert returns -1 on failure, and the Long row ID is narrowed to Int.
        return db.insert(TABLE_NAME, null, contentValues).toInt()
    }

    /**
     * Clears all telemetry data from the database.
     */
    private object ClearAllAction : (SQLiteDatabase) -> Int {
        override fun invoke(sqLiteDatabase: SQLiteDatabase): Int {
            return sqLiteDatabase.delete(
                TABLE_NAME,
                null,
                null
            )
        }
    }

    /**
     * Reads all logs from the database.
     */
    private object QueryLogsAction : (SQLiteDatabase) -> List<String> {
        override fun invoke(sqLiteDatabase: SQLiteDatabase): List<String> {
            val cursor = sqLiteDatabase.rawQuery("SELECT $LOG FROM $TABLE_NAME;", null)

            // use closes the cursor even if reading throws.
            return cursor.use { c ->
                generateSequence {
                    // Each element is the same cursor moved one row on. The lazy map reads it
                    // before the next move, and null ends the sequence after the last row.
                    if (c.moveToNext()) c else null
                }.map(ColumnReader).toList()
            }
        }

        /**
         * Reads the column at index `0` from the given [Cursor].
         */
        private object ColumnReader : (Cursor) -> String {
            override fun invoke(cursor: Cursor): String {
                // Index 0 is the log column, the only one selected.
                return cursor.getString(0)
            }
        }
    }
}
