// Stand-in for the host's type: adds to the main menu bar.
package ro.sync.exml.workspace.api.standalone;

import javax.swing.JMenuBar;

public interface MenuBarCustomizer {
  void customizeMainMenu(JMenuBar mainMenu);
}
