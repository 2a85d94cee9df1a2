/*
 * Declares an empty singleton object in the push package.
 */
package push

object ConstantsHolder
