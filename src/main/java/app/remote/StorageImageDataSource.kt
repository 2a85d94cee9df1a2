package app.remote

/** The storage helpers' name for DocumentUploader (the auth.StorageRepository implementation). */
typealias StorageImageDataSource = DocumentUploader
