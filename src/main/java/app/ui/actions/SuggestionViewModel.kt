package app.ui.actions

/**
 * Handles taps on search suggestions.
 */
class SuggestionViewModel
