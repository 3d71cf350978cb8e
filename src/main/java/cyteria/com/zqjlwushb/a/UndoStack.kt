package cyteria.com.zqjlwushb.a

/**
 * Undo/redo history: push adds an action and drops what could be redone, undo moves the last action to the
 * redo side, redo moves it back.
 */
class UndoStack<T> {
    private val undoItems = ArrayList<T>()
    private val redoItems = ArrayList<T>()

    fun push(item: T) {
        undoItems.add(item)
        redoItems.clear()
    }

    /** Forgets an item on either side. */
    fun remove(item: T) {
        undoItems.remove(item)
        redoItems.remove(item)
    }

    fun canUndo() = undoItems.isNotEmpty()

    // Callers always pass false; the answer does not depend on it.
    fun canRedo(b: Boolean) = redoItems.isNotEmpty()

    fun undo(): T? = undoItems.removeLastOrNull()?.also { redoItems.add(it) }

    fun redo(): T? = redoItems.removeLastOrNull()?.also { undoItems.add(it) }
}
