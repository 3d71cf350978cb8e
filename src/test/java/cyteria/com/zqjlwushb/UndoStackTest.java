/*
 * Checks UndoStack: undo returns the latest item and moves it to the redo side, and redo moves it
 * back. A push empties the redo side, and remove drops an item from whichever side holds it.
 */
package cyteria.com.zqjlwushb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cyteria.com.zqjlwushb.a.UndoStack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UndoStackTest {
    @Test
    public void undoAndRedoGoBackAndForthAndPushDropsRedo() {
        UndoStack<String> stack = new UndoStack<>();
        assertFalse(stack.canUndo());
        assertNull(stack.undo());
        assertNull(stack.redo());
        stack.push("a");
        stack.push("b");
        assertEquals("b", stack.undo());
        assertTrue(stack.canRedo(false));
        assertEquals("a", stack.undo());
        assertFalse(stack.canUndo());
        // Redo returns a, the item the last undo gave, and a can be undone again while b still
        // waits for redo.
        assertEquals("a", stack.redo());
        assertTrue(stack.canUndo());
        assertTrue(stack.canRedo(false));
        // Pushing c drops b from the redo side, so undo now gives c and then a.
        stack.push("c");
        assertFalse(stack.canRedo(false));
        assertNull(stack.redo());
        assertEquals("c", stack.undo());
        assertEquals("a", stack.undo());
    }

    @Test
    public void removedItemLeavesBothSides() {
        UndoStack<String> stack = new UndoStack<>();
        stack.push("a");
        stack.push("b");
        stack.undo();
        // b sat on the redo side after the undo, so removing it leaves nothing to redo.
        stack.remove("b");
        assertFalse(stack.canRedo(false));
        stack.remove("a");
        assertFalse(stack.canUndo());
    }
}
