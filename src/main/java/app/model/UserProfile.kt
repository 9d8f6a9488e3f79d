/*
 * Holds a mutable name and avatar; as a plain class it compares by reference.
 */
package app.model

class UserProfile(var name: String, var avatar: String)
