// Stand-in for the host's type: a page of an editor.
package ro.sync.exml.workspace.api.editor.page;

public interface WSEditorPage {
}
