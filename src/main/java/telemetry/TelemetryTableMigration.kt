package telemetry

import android.database.sqlite.SQLiteDatabase
import hd.DatabaseMigration
import kotlinx.coroutines.flow.Flow
import lf.query

/**
 * Telemetry SQLite table migration.
 */
internal class TelemetryTableMigration : DatabaseMigration {
    /**
     * IF NOT EXISTS makes this a no-op when the table is already present.
     */
    override fun create(sqLiteDatabase: SQLiteDatabase): Flow<Unit> = sqLiteDatabase.query {
        it.execSQL(createSql)
    }

    /**
     * The drop must come first, since createSql would otherwise keep the old table and its rows.
     */
    override fun recreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> = sqLiteDatabase.query {
        it.execSQL(dropSql)
        it.execSQL(createSql)
    }

    /**
     * SQLite table name.
     */
    val tableName: String = TABLE_NAME

    /**
     * Template for dropping a table.
     */
    val dropTableTemplate: String = DROP_TABLE_TEMPLATE

    /**
     * Template for creating a table.
     */
    val createTableTemplate: String = CREATE_TABLE_TEMPLATE

    /**
     * The formatted SQL for dropping a table.
     */
    val dropSql: String get() = dropTableTemplate.format(tableName)

    /**
     * The formatted SQL for creating a table.
     */
    val createSql: String get() = createTableTemplate.format(tableName, ID, LOG)

    companion object {
        const val TABLE_NAME = "telemetry"
        const val ID = "id"
        const val LOG = "log"
        const val DROP_TABLE_TEMPLATE = "DROP TABLE IF EXISTS %s"
        // AUTOINCREMENT keeps ids rising and never reuses them, so the lowest id marks the oldest
        // entry.
        const val CREATE_TABLE_TEMPLATE =
            "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, %s VARCHAR);"
    }
}
