package app.update

import android.content.Context

class UpdateDownloader(val context: Context) {
    private companion object {
        const val INITIAL_PROGRESS = 0
    }
}
