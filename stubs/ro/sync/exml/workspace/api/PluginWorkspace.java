// Stand-in for the host's type: the workspace that the host gives its plugins.
package ro.sync.exml.workspace.api;

public class PluginWorkspace {
  private final String version;

  public PluginWorkspace(String version) {
    this.version = version;
  }

  public String getVersion() {
    return version;
  }
}
