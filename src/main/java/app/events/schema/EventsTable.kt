/*
 * Creates, or drops and recreates, the events table of nine columns keyed by id, running SQL built
 * from %s templates inside SqlFlows.execute. recreate drops before creating, since the IF NOT
 * EXISTS create would otherwise keep the old table.
 */
package app.events.schema

import android.database.sqlite.SQLiteDatabase
import hd.DatabaseMigration
import lf.SqlFlows

// Create SQL queries for table events
// |id|targetingId|campaignId|campaignFormId|modules|bannerPosition|createdAt|resetDuration|lastModifiedAt|
internal class EventsTable: DatabaseMigration {

	override fun create(sqLiteDatabase: SQLiteDatabase) = SqlFlows.execute(sqLiteDatabase) {
		it.execSQL(buildCreateSql())
	}

	override fun recreate(sqLiteDatabase: SQLiteDatabase) = SqlFlows.execute(sqLiteDatabase) {
		it.execSQL(buildDropSql())
		it.execSQL(buildCreateSql())
	}

	private val tableName = "defaultevents"

	private val dropSql = "DROP TABLE IF EXISTS %s"

	/**
	 * The table name fills the first slot; the eighth column slot is the only INTEGER one,
	 * defaulting to 0.
	 */
	private val createSql = "CREATE TABLE IF NOT EXISTS %s (" +
			"%s VARCHAR PRIMARY KEY, " +
			"%s VARCHAR, " +
			"%s VARCHAR, " +
			"%s VARCHAR, " +
			"%s VARCHAR, " +
			"%s VARCHAR, " +
			"%s VARCHAR, " +
			"%s INTEGER DEFAULT 0, " +
			"%s VARCHAR" +
			");"

	fun buildCreateSql(): String {
		// Arguments follow the template slots, not the Fields order: ResetDuration goes eighth to
		// get the INTEGER DEFAULT 0 slot, and LastModifiedAt goes ninth.
		return String.format(
			getCreateSql(),
			getTableName(),
			Fields.Id,
			Fields.TargetingId,
			Fields.CampaignId,
			Fields.CampaignFormId,
			Fields.Modules,
			Fields.BannerPosition,
			Fields.CreatedAt,
			Fields.ResetDuration,
			Fields.LastModifiedAt,
		)
	}

	fun buildDropSql(): String {
		return String.format(getDropSql(), getTableName())
	}

	internal companion object Fields {
		const val Id = "id"
		const val TargetingId = "targetingId"
		const val CampaignId = "campaignId"
		const val CampaignFormId = "campaignFormId"
		const val Modules = "modules"
		const val BannerPosition = "bannerPosition"
		const val CreatedAt = "createdAt"
		const val LastModifiedAt = "lastModifiedAt"
		/**
		 * Stored as INTEGER, unlike the other columns.
		 */
		const val ResetDuration  = "resetDuration"
	}

	fun getTableName(): String = tableName

	fun getDropSql() : String = dropSql

	fun getCreateSql() : String = createSql

}
