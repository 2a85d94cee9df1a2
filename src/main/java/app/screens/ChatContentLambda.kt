/** Content of the support chat's send button (kind 0: the send icon, tinted by whether the input is blank): [AdminUiStateLambda]. */
package app.screens

typealias ChatContentLambda = AdminUiStateLambda
