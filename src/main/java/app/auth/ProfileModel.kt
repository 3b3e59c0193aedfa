/*
 * BaseModel subclass that adds no members of its own.
 */
package app.auth

import com.lorvilia.mobikul.models.BaseModel

class ProfileModel : BaseModel()
