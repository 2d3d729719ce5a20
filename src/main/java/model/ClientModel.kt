package model

/**
 * What the client app tells about itself with its feedback.
 */
data class ClientModel(val data: Map<String, String>)
