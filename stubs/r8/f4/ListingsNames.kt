/** R8 name f4.d_2 = app.apartment.edit.VideoPickerCallback (permission check, then the media picker). */
package f4

typealias d_2 = app.apartment.edit.VideoPickerCallback
