/*
 * Contract for a tool that undoes and reports whether more undo remains.
 */
package tool

interface UndoableTool {
    /**
     * Told whether anything is left to undo.
     */
    var undoListener: (Boolean) -> Unit

    fun undo()
}
