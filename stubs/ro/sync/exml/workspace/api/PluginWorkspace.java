// Stand-in for the host's type: the workspace that the host gives its plugins; its dialog asks on
// the console.
package ro.sync.exml.workspace.api;

import java.util.Arrays;
import java.util.Scanner;

import ro.sync.exml.workspace.api.editor.WSEditor;

public class PluginWorkspace {
  public static final int MAIN_EDITING_AREA = 0;

  private final String version;
  private final WSEditor editor;

  public PluginWorkspace(String version, WSEditor editor) {
    this.version = version;
    this.editor = editor;
  }

  public String getVersion() {
    return version;
  }

  /**
   * This stub always gives the one editor it was built with for the main area and null for any
   * other area, whereas the host gives whichever editor is current there.
   */
  public WSEditor getCurrentEditorAccess(int editingArea) {
    return editingArea == MAIN_EDITING_AREA ? editor : null;
  }

  public int showConfirmDialog(String title, String message, String[] buttonNames, int[] buttonIds) {
    System.out.println(title + "\n" + message + "\n" + String.join(" / ", buttonNames));
    String answer = new Scanner(System.in).nextLine().trim();
    int button = Arrays.asList(buttonNames).indexOf(answer);
    return button < 0 ? -1 : buttonIds[button];
  }
}
