/*
 * Creates, or drops and recreates, the tracking data table with VARCHAR columns id (primary key),
 * trackingData and erasable, running SQL built from %s templates inside SqlFlows.execute.
 */
package app.events.schema

import android.database.sqlite.SQLiteDatabase
import hd.DatabaseMigration
import lf.SqlFlows

// Create SQL queries for table tracking data
// |id|trackingData|erasable|
internal class EventTrackingTable: DatabaseMigration {

	override fun create(sqLiteDatabase: SQLiteDatabase) = SqlFlows.execute(sqLiteDatabase) {
		it.execSQL(buildCreateSql())
	}

	override fun recreate(sqLiteDatabase: SQLiteDatabase) = SqlFlows.execute(sqLiteDatabase) {
		it.execSQL(buildDropSql())
		it.execSQL(buildCreateSql())
	}
	private val tableName = "defaulteventtracking"

	private val dropSql = "DROP TABLE IF EXISTS %s"

	private val createSql = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);"

	fun buildCreateSql(): String {
		// Slots fill in order, giving CREATE TABLE IF NOT EXISTS defaulteventtracking (id VARCHAR
		// PRIMARY KEY, trackingData VARCHAR, erasable VARCHAR);
		return String.format(getCreateSql(), getTableName(), Fields.Id, Fields.TrackingData, Fields.EventEraseOnClick)
	}

	fun buildDropSql(): String {
		return String.format(getDropSql(), getTableName())
	}

	internal companion object Fields {
		const val Id = "id"
		const val TrackingData = "trackingData"
		/**
		 * Queries must use the value erasable, not the constant's name.
		 */
		const val EventEraseOnClick = "erasable"
	}

	fun getTableName() : String = tableName

	fun getDropSql() : String = dropSql

	fun getCreateSql() : String = createSql

}
