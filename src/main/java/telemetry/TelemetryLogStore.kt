/*
 * Flow-based contract for adding, listing and clearing telemetry log strings.
 */
package telemetry

import kotlinx.coroutines.flow.Flow

/**
 * Keeps telemetry logs.
 */
internal interface TelemetryLogStore {
    fun clearAll(): Flow<Int>

    fun addLogs(logs: List<String>): Flow<Int>

    fun getAll(): Flow<List<String>>
}
