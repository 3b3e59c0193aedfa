package app.common.fragments

/**
 * The data a screen shows, as ModelHolder keeps it.
 */
interface DataHolder
