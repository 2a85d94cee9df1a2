package app.profile

import com.fentaren.provider.feature.profile.ProfileViewModel

// Dispatches a profile screen action to the view model, selected by actionId.
class ProfileActions(private val receiver: ProfileViewModel, val actionId: Int) : Function0<Unit> {
    override operator fun invoke() {
        // Ids 0 to 4 pick a named action; any other id, including negative ones, runs
        // saveTelephone.
        when (actionId) {
            0 -> receiver.startEditingProfile()
            1 -> receiver.startEditingTelephone()
            2 -> receiver.cancelEditingProfile()
            3 -> receiver.saveProfile()
            4 -> receiver.cancelEditingTelephone()
            else -> receiver.saveTelephone()
        }
    }
}
