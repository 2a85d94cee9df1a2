/*
 * Wraps a no-argument callback in an ordinary class instance.
 */
package app.ui.holder

class FunctionWrapper(val delegate: () -> Unit)
