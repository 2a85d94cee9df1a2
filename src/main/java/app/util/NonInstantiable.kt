/*
 * The private constructor leaves no public way to create instances.
 */
package app.util

class NonInstantiable private constructor()
