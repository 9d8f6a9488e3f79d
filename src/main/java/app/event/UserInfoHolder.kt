package app.event

import app.chat6.UserProfile

/**
 * Carries a user profile that was just fetched or changed.
 */
class UserInfoHolder(val item: UserProfile)
