// Stand-in: renamed name of org.json.JSONObject (Android framework), handed on to the real class.
package json

typealias JsonObject2 = org.json.JSONObject
