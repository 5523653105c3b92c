/*
 * Loads a song's media from SongMediaRepository on the view model's coroutine scope and publishes
 * each stage as one immutable UiState through a read-only StateFlow. Each load call first decides
 * whether a reload is needed. If so, it swaps in a loading state and starts one tracked job whose
 * outcome replaces that state.
 */
package yuku.alkitab.songs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SongMediaViewModel : ViewModel() {
    data class UiState(
        val bookName: String? = null,
        val code: String? = null,
        val media: SongMedia? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )

    private val loadMedia: suspend (String, String) -> SongMedia? = SongMediaRepository::load

    private val mutableState = MutableStateFlow(UiState())
    private var job: Job? = null

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    fun load(force: Boolean, bookName: String, code: String) {
        val current = mutableState.value
        val sameKey = current.bookName == bookName && current.code == code
        // Skip reloading when the same song is already loaded successfully and completely
        if (sameKey && !force && !current.isError && (current.media == null || !current.media.isIncomplete)) {
            return
        }

        // Cancels any earlier load so that job only ever tracks the latest request.
        job?.cancel()
        // Old media is kept only for the same song, so a forced reload still shows it while
        // loading, and switching songs clears it.
        mutableState.value = UiState(
            bookName = bookName,
            code = code,
            media = if (sameKey) current.media else null,
            isLoading = true,
        )
        job = viewModelScope.launch {
            try {
                // A null result counts as a successful load, and the skip check then treats it as
                // complete, so it is not reloaded unless forced.
                val media = loadMedia(bookName, code)
                mutableState.value = UiState(
                    bookName = bookName,
                    code = code,
                    media = media,
                    isLoading = false,
                    isError = false,
                )
            } catch (e: CancellationException) {
                // CancellationException is a RuntimeException, so it must be rethrown here first
                // or the last branch would swallow it and mark the state as an error.
                throw e
            } catch (e: IOException) {
                // copy keeps whatever media is already shown and only changes the loading and
                // error flags.
                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    isError = true,
                )
            } catch (e: RuntimeException) {
                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    isError = true,
                )
            }
        }
    }
}
