// Stand-in for the host's type: the workspace of the standalone host, keeping its menu customizers.
package ro.sync.exml.workspace.api.standalone;

import java.util.ArrayList;
import java.util.List;

import ro.sync.exml.workspace.api.PluginWorkspace;
import ro.sync.exml.workspace.api.editor.WSEditor;

public class StandalonePluginWorkspace extends PluginWorkspace {
  private final List<MenuBarCustomizer> menuBarCustomizers = new ArrayList<>();

  public StandalonePluginWorkspace(String version, WSEditor editor) {
    super(version, editor);
  }

  public void addMenuBarCustomizer(MenuBarCustomizer customizer) {
    menuBarCustomizers.add(customizer);
  }

  public List<MenuBarCustomizer> getMenuBarCustomizers() {
    return menuBarCustomizers;
  }
}
