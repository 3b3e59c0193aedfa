/*
 * An empty Serializable type that carries no state beyond its type.
 */
package app.location.picker

import java.io.Serializable

class SavedStateMarker : Serializable
