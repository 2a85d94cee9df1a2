package edit

/** ApartmentEditViewModel's name for the editor's screen state. */
typealias ApartmentEditUiState = app.apartment.edit.ApartmentEditUiState
