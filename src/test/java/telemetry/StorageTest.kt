/*
 * Runs the SQLite schema migrations and the telemetry store against an in-memory database, fresh
 * for each test and closed after it. Each create runs twice around an insert, so a repeated create
 * must keep rows while recreate empties the table. The column lists fix each schema's column
 * order.
 */
package telemetry

import android.database.sqlite.SQLiteDatabase
import app.events.schema.EventQueueTable
import app.events.schema.EventTrackingTable
import app.events.schema.EventsTable
import hd.DatabaseMigration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val db = SQLiteDatabase.create(null)

    @After
    fun tearDown() = db.close()

    private fun columns(table: String): List<String> =
        db.rawQuery("PRAGMA table_info($table)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
        }

    private fun rows(table: String) = db.rawQuery("SELECT * FROM $table", null).use { it.count }

    @Test
    fun migrationsCreateTheirTablesAndRecreateEmptiesThem() = runBlocking {
        val tables = listOf<kotlin.Pair<DatabaseMigration, String>>(
            EventsTable() to "defaultevents", EventQueueTable() to "defaulteventqueue",
            EventTrackingTable() to "defaulteventtracking", TelemetryTableMigration() to "telemetry")
        for ((migration, table) in tables) {
            migration.create(db).first()
            // Only id is given, so this insert succeeds only if every other column has a default
            // or allows null.
            db.execSQL("INSERT INTO $table (id) VALUES (1)")
            migration.create(db).first()
            assertEquals(1, rows(table))
            migration.recreate(db).first()
            assertEquals(0, rows(table))
        }
        assertEquals(listOf("id", "targetingId", "campaignId", "campaignFormId", "modules",
            "bannerPosition", "createdAt", "resetDuration", "lastModifiedAt"), columns("defaultevents"))
        assertEquals(listOf("id", "createdAt"), columns("defaulteventqueue"))
        assertEquals(listOf("id", "trackingData", "erasable"), columns("defaulteventtracking"))
        assertEquals(listOf("id", "log"), columns("telemetry"))
    }

    @Test
    fun telemetryStoreKeepsTheNewestTenOldestFirst() = runBlocking {
        TelemetryTableMigration().create(db).first()
        val store = SqliteTelemetryStore(db)
        // Traced: 8 logs give 8. Twelve more make 20 and keep 11..20, returning 10. Two more leave
        // 13..22, oldest first, which clearAll removes as 10.
        assertEquals(8, store.addLogs((1..8).map { "log$it" }).first())
        assertEquals(10, store.addLogs((9..20).map { "log$it" }).first())
        store.addLogs(listOf("log21", "log22")).first()

        assertEquals((13..22).map { "log$it" }, store.getAll().first())
        assertEquals(10, store.clearAll().first())
        assertEquals(emptyList<String>(), store.getAll().first())
    }
}
