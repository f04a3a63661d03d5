/*
 * An abstract base class with no members and no behaviour of its own.
 */
package app.editor.listeners.base;

public abstract class BaseEditorListener {
}
