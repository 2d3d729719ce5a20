/*
 * Creates, or drops and recreates, the event queue table, keyed by a VARCHAR id with a VARCHAR
 * createdAt column. create and recreate hand the database to SqlFlows.execute and run SQL built
 * from the %s templates.
 */
package app.events.schema

import android.database.sqlite.SQLiteDatabase
import hd.DatabaseMigration
import lf.SqlFlows

// Create SQL queries for table event queue
// |id|createdAt|
internal class EventQueueTable: DatabaseMigration {

	override fun create(sqLiteDatabase: SQLiteDatabase) = SqlFlows.execute(sqLiteDatabase) {
		it.execSQL(buildCreateSql())
	}

	override fun recreate(sqLiteDatabase: SQLiteDatabase) = SqlFlows.execute(sqLiteDatabase) {
		// Drop first: the create uses IF NOT EXISTS, so without the drop the old table would stay.
		it.execSQL(buildDropSql())
		it.execSQL(buildCreateSql())
	}

	private val tableName = "defaulteventqueue"

	private val dropSql = "DROP TABLE IF EXISTS %s"

	private val createSql = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

	fun buildCreateSql(): String {
		return String.format(getCreateSql(), getTableName(), Fields.Id, Fields.CreatedAt)
	}

	fun buildDropSql(): String {
		return String.format(getDropSql(), getTableName())
	}

	internal companion object Fields {
		const val Id = "id"
		const val CreatedAt = "createdAt"
	}

	fun getTableName() : String = tableName

	fun getDropSql() : String = dropSql

	fun getCreateSql() : String = createSql

}
