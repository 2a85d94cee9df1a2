package auth

/** Kind of identity-verification document; its lowercased name goes into the stored file name. */
enum class DocumentType { NPI, IFU, RC }
