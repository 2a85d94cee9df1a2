/*
 * Declares an empty sealed type whose only member is a bare companion object.
 */
package app.remote

sealed class StatsHolder {
    companion object
}
