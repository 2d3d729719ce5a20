/*
 * Parses an id and a signature from a JSON object or a string, and getString throws if either key
 * is missing.
 */
package peltanex

import org.json.JSONObject

class SignedId(json: JSONObject) {
    val id: String = json.getString(JSON_KEY_ID)
    val signature: String = json.getString(JSON_KEY_SIGNATURE)

    constructor(data: String) : this(JSONObject(data))

    companion object {
        private const val JSON_KEY_ID = "id"
        private const val JSON_KEY_SIGNATURE = "sig"
    }
}
