/*
 * Holds a single nullable string value that can be changed.
 */
package app.auth

class Code(var value: String?)
