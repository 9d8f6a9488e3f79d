// Stand-in: obfuscated name of org.json.JSONObject (Android framework), handed on to the real class.
package tx

typealias j_2 = org.json.JSONObject
