package json

/** The kotlinx Json instance the app encodes its own request bodies with (DI singleton). */
typealias JsonCodec = kotlinx.serialization.json.Json
