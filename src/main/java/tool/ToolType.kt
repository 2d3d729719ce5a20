/*
 * The kinds of tool. DONE_AND_UNDO is the only one defined.
 */
package tool

enum class ToolType {
    DONE_AND_UNDO
}
