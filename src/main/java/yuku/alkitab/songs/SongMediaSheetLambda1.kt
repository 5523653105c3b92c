/*
 * Runs one of two Compose bodies, each receiving six captured values whose types depend on
 * `classId`. Branch 0 finds the dialog window behind the current view and installs a side effect
 * on it. It then collects the view model's UI state and hands that state, a remembered reload
 * action and the captured callbacks to `SongMediaSheetContent`. The other branch emits one
 * `DropdownMenuItem` per book, marks the selected one with a check icon and a position recorder,
 * and gives each row its own click handler. Both branches remember values by comparing
 * `rememberedValue()` with the `Empty` sentinel and rebuild them only when their keys change.
 */
package yuku.alkitab.songs

import android.view.View
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.DialogWindowProvider
import yuku.alkitab.base.compose.goto_.BookItemClick
import yuku.alkitab.base.compose.goto_.BookNameText
import yuku.alkitab.base.compose.goto_.GridTabKt
import yuku.alkitab.base.compose.goto_.SelectedItemPositionRecorder
import yuku.alkitab.model.Book

/**
 * Each captured field is cast in `invoke` to the type its branch expects. Passing values that do
 * not match `classId` makes a cast throw `ClassCastException`.
 */
class SongMediaSheetLambda1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * `p2` is the composer and `p3` the changed flags. `p1` is read only by branch 0, as the
     * action lambda.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Companion.Empty
        when (classId) {
            0 -> {
                val model = first as SongMediaViewModel
                val bookName = second as String
                val code = third as String
                val controller = fourth as SongAudioController
                val firstCallback = fifth as Function1<Any?, Any?>
                val secondCallback = sixth as Function1<Any?, Any?>
                val action = p1 as Function0<Any?>
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // When the caller's flags say nothing about `action`, the instance is checked
                // here, and 4 is merged in if it changed or 2 if it did not.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changedInstance(action)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Inside a dialog, the view's parent provides the dialog window. Anywhere else
                    // the safe cast gives null, and so does `window`.
                    val parent = (composer.consume(AndroidCompositionLocals_androidKt.LocalView) as View).parent
                    val provider = parent as? DialogWindowProvider
                    val window = provider?.getWindow_2()
                    val windowChanged = composer.changedInstance(window)
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt whenever the window instance changes. `SideEffect`
                    // then runs it after each applied composition, and on API 29 or higher it
                    // turns off navigation-bar contrast enforcement on that window.
                    if (windowChanged || effect === empty) {
                        effect = SongMediaSheetLambda2(window, 0)
                        composer.updateRememberedValue(effect)
                    }
                    Updater.SideEffect(effect as Function0<Any?>, composer)
                    val state = Updater.collectAsState(model.state, composer)
                    val value = state.value as SongMediaViewModel.UiState
                    // The non-short-circuit `or` makes both `changed` calls run every time. Each
                    // call consumes a slot, so skipping one would misalign later remembered
                    // values.
                    val changed = composer.changed(state) or composer.changedInstance(model)
                    var reload = composer.rememberedValue()
                    if (changed || reload === empty) {
                        // The reload action re-reads the state when it is invoked. It calls
                        // `model.load` only when both the book name and the code are non-null.
                        reload = SongMediaSheetLambda3(model, 0, state)
                        composer.updateRememberedValue(reload)
                    }
                    SongFilter.SongMediaSheetContent(bookName, code, value, controller, firstCallback, secondCallback, reload as Function0<Any?>, action, null, composer, (flags shl 21) and 0x1c00000)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val books = first as Array<Book>
                val selectedState = second as MutableState<Any?>
                val chapterState = third as MutableState<Any?>
                val verseState = fourth as MutableState<Any?>
                val positionState = fifth as MutableIntState
                val expandedState = sixth as MutableState<Any?>
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // `index` tracks the row's position in `books`. For example, with three books
                    // and a selected value of 1, only the second row gets the check icon and the
                    // recorder.
                    var index = 0
                    for (book in books) {
                        val next = index + 1
                        val selected = index == (selectedState.value as Number).toInt()
                        val trailingIcon = if (selected) GridTabKt.checkIcon else null
                        var modifier: Modifier = Modifier
                        if (selected) {
                            // The selected and unselected rows use replace groups with different
                            // keys. This keeps their slot layouts apart, so the remembered
                            // recorder exists only while a row is selected and is dropped once it
                            // is not.
                            composer.startReplaceGroup(871901128)
                            var onPositioned = composer.rememberedValue()
                            if (onPositioned === empty) {
                                // The recorder is built once around `positionState` and attached
                                // with `onGloballyPositioned`, so it runs each time the selected
                                // row is placed.
                                onPositioned = SelectedItemPositionRecorder(positionState, 1)
                                composer.updateRememberedValue(onPositioned)
                            }
                            modifier = RulerKt.onGloballyPositioned(modifier, onPositioned as Function1<Any?, Any?>)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-803153703)
                            composer.end(false)
                        }
                        val text = Expect_jvmKt.rememberComposableLambda(-1111263199, BookNameText(book, 1), composer)
                        // `index` is among the keys, so each row's remembered `BookItemClick`
                        // stays bound to its own position. It is rebuilt when the selection,
                        // chapter or verse state object changes.
                        val changed = composer.changed(selectedState) or composer.changed(index) or composer.changed(chapterState) or composer.changed(verseState)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = BookItemClick(index, selectedState, expandedState, chapterState, verseState)
                            composer.updateRememberedValue(onClick)
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(text, onClick as Function0<Any?>, modifier, null, trailingIcon, false, null, null, composer, 6, 488)
                        index = next
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
