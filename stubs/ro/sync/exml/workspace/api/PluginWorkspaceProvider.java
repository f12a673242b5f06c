// Stand-in for the host's type: holds the workspace, which the host sets.
package ro.sync.exml.workspace.api;

public final class PluginWorkspaceProvider {
  private static PluginWorkspace pluginWorkspace;

  private PluginWorkspaceProvider() {
  }

  public static PluginWorkspace getPluginWorkspace() {
    return pluginWorkspace;
  }

  public static void setPluginWorkspace(PluginWorkspace workspace) {
    pluginWorkspace = workspace;
  }
}
