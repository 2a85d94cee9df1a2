/** The same merged click callback under the package name content.ScreenContent uses: [callbacks.SubmitCallback]. */
package callback

typealias SubmitCallback = callbacks.SubmitCallback
