/*
 * Holds a user's id, name, avatar, age and signature, and is Serializable for Java serialization.
 */
package app.model

import java.io.Serializable

data class UserProfile(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val userAge: Int,
    val sign: String
) : Serializable
