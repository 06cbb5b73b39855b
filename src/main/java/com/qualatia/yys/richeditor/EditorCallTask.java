/*
 * Runnable that, when run, hands its stored text to the editor's execute method.
 */
package com.qualatia.yys.richeditor;

class EditorCallTask implements Runnable {
    final RichEditor editor;

    final String text;

    EditorCallTask(RichEditor editor, String text) {
        this.editor = editor;
        this.text = text;
    }

    @Override
    public void run() {
        editor.execute(text);
    }
}
