/**
 * The listing editor screen (route ApartmentEdit): top bar with the "Nouvelle annonce" /
 * "Modifier l'annonce" title, the ApartmentEditForm body, and the media pickers with their
 * permission requests. A successful save goes back (onBack).
 */
package app.apartment.edit

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.AdminUiStateLambda
import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel
import state.ErrorState
import androidx.activity.compose.ManagedActivityResultLauncher

@Suppress("UNCHECKED_CAST")
@Composable
fun ApartmentEditScreen(
    onBack: () -> Unit,
    viewModel: ApartmentEditViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The lowered pieces read the screen state through a MutableState holder.
    val uiState = remember { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }

    // Pickers: their results go to the ViewModel through ApartmentEditUpdateHandler (0 photos, 9 video).
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        ApartmentEditUpdateHandler(viewModel, 0).invoke(uris)
    }
    val videoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        ApartmentEditUpdateHandler(viewModel, 9).invoke(uri)
    }
    // Permission requests: whatever the answer, ApartmentEditPickerCallback opens the picker.
    val imagePermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ApartmentEditPickerCallback(imagePicker, 0),
    )
    val videoPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ApartmentEditPickerCallback(videoPicker, 1),
    )
    // The manifest declares no media permission: the pickers (GetContent) need none.
    val permissions = emptyArray<String>()

    val state = uiState.value
    val errorMessage = (state.saveState as? ErrorState)?.message ?: (state.loadState as? ErrorState)?.message
    val title = T.m_2.d(-1486355870, AdminUiStateLambda(uiState, 1), currentComposer)

    Scaffold(topBar = { ApartmentEditTopBar(onBack, title) }) { padding ->
        ApartmentEditForm(
            state.form, viewModel, uiState, context,
            permissions, imagePicker, imagePermission as ManagedActivityResultLauncher<String, *>,
            permissions, videoPicker, videoPermission as ManagedActivityResultLauncher<String, *>,
            errorMessage, onBack,
        ).invoke(padding, currentComposer, 0)
    }
}
