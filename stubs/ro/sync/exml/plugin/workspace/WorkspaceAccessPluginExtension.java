// Stand-in for the host's type: the extension that the host starts and stops.
package ro.sync.exml.plugin.workspace;

import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

public interface WorkspaceAccessPluginExtension {
  void applicationStarted(StandalonePluginWorkspace pluginWorkspaceAccess);

  boolean applicationClosing();
}
