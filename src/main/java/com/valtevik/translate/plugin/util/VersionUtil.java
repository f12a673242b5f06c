package com.valtevik.translate.plugin.util;

import ro.sync.exml.workspace.api.PluginWorkspaceProvider;

/**
 * Compares the running host's version with a given one.
 */
public final class VersionUtil {

  /**
   * Private constructor.
   */
  private VersionUtil() {
    // Nothing
  }

  /**
   * Check if the running Oxygen version is later than major.minor.
   *
   * @param major The major version.
   * @param minor The minor version.
   * @return True when the running version is later; the same version is not.
   */
  public static boolean isOxygenVersionNewer(int major, int minor) {
    // For example "24.1" or "23.1.0.4": only the major and minor parts count.
    String[] parts = PluginWorkspaceProvider.getPluginWorkspace().getVersion().split("\\.");
    int runningMajor = Integer.parseInt(parts[0]);
    int runningMinor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
    return runningMajor > major || (runningMajor == major && runningMinor > minor);
  }
}
