package email

/** The `data` map of a send-email request: template variable name to value. */
typealias EmailVariables = Map<String, String>
