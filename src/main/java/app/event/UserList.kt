/*
 * Carries a read-only List of UserProfile entries as a payload.
 */
package app.event

import app.chat6.UserProfile

class UserList(val users: List<UserProfile>)
