package yuku.alkitab.base.compose.goto_

import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.LayoutCoordinates
import yuku.alkitab.model.Book
import yuku.alkitab.songs.SongMediaSheetLambda0

object GridTabKt {
    /** The trailing icon of the selected book: a check. */
    @JvmField
    val checkIcon = ComposableLambdaImpl(2064958383, SongMediaSheetLambda0(5, 0), false)
}

/** Stores where the selected item was placed, so that the menu can scroll to it. */
class SelectedItemPositionRecorder(val state: MutableIntState, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        state.setIntValue((p1 as LayoutCoordinates).indexInParent)
        return Unit
    }
}

/** The name of a book in the menu. */
class BookNameText(val book: Book, val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerImpl
        val flags = p2 as Int
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            TextKt.Text_Nvy7gAk(book.shortName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** A click on a book item: selects it, closes the menu and clears the two fields that depend on the book. */
class BookItemClick(
    val index: Int,
    val selectedState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val chapterState: MutableState<Any?>,
    val verseState: MutableState<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        selectedState.value = index
        expandedState.value = false
        chapterState.value = ""
        verseState.value = ""
        return Unit
    }
}
