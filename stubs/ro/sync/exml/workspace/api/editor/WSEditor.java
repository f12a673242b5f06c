// Stand-in for the host's type: an open editor with its location and the page it shows.
package ro.sync.exml.workspace.api.editor;

import java.net.URL;

import ro.sync.exml.workspace.api.editor.page.WSEditorPage;

public class WSEditor {
  private final URL editorLocation;
  private final WSEditorPage currentPage;

  public WSEditor(URL editorLocation, WSEditorPage currentPage) {
    this.editorLocation = editorLocation;
    this.currentPage = currentPage;
  }

  public URL getEditorLocation() {
    return editorLocation;
  }

  public WSEditorPage getCurrentPage() {
    return currentPage;
  }
}
