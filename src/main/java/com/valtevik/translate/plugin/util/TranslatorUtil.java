package com.valtevik.translate.plugin.util;

import java.awt.Component;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

import ro.sync.exml.workspace.api.editor.page.author.WSAuthorComponentEditorPage;

public final class TranslatorUtil {
  
  private static final String TAGS_BUTTON_ACTION_ID = "Tags_display_mode";

  private static final Logger logger = Logger.getLogger(TranslatorUtil.class);
  
  private TranslatorUtil() {
    // Nothing
  }

  /**
   * Hide the range ruler and the validation status bar of the specified page.
   * 
   * @param currentPage
   *          The current page.
   */
  public static void hideValidationStripe(WSAuthorComponentEditorPage currentPage) {
    try {
      Class<?> authorEditorPageClass = Class.forName("ro.sync.exml.workspace.api.editor.page.author.WSAuthorComponentEditorPage");

      Method showRangeRuler = authorEditorPageClass.getDeclaredMethod(
      		"showRangeRuler", boolean.class);
      showRangeRuler.setAccessible(true);
      
      showRangeRuler.invoke(currentPage, false);

      Method showValidationStatus = authorEditorPageClass.
      		getDeclaredMethod("showValidationStatusBar", boolean.class);
      showValidationStatus.setAccessible(true);
      showValidationStatus.invoke(currentPage, false);
    } catch(Throwable t) {
      if (VersionUtil.isOxygenVersionNewer(23, 0)) {
        logger.error(t, t);
      }
    }
  }

  /**
   * Locate the tags display button from the author toolbar.
   * 
   * @param wsAuthorComponentEditorPage The author component.
   * @return The tags display button.
   */
  public static Component locateTagsDisplayButton(WSAuthorComponentEditorPage wsAuthorComponentEditorPage) {
    Component buttonComponent = null;
    // A fresh toolbar is created on every call. The result is null when no button's action ID
    // contains the tags display id.
    JToolBar basicAuthorToolbar = wsAuthorComponentEditorPage.createBasicAuthorToolbar();
    Component[] components = basicAuthorToolbar.getComponents();
    for (Component c : components) {
      if(c instanceof AbstractButton) {
        String actionID = wsAuthorComponentEditorPage.getActionsProvider().getActionID(c);
        if(actionID != null && actionID.contains(TAGS_BUTTON_ACTION_ID)){
          buttonComponent = c;
          break;
        }
      }
    }
    return buttonComponent;
  }

  /**
   * Extract the editor name from the url.
   * 
   * @param editorUrl The URL of the editor.
   * @return The extracted editor name.
   */
  public static String getEditorName(URL editorUrl) {
    String urlString = editorUrl.toString();
    // For example, ".../dir/file.xml" gives "file.xml". split drops trailing empty pieces, so a
    // URL ending in "/" yields the segment before it. Any query part stays attached.
    String[] splittedUrl = urlString.split("/");
    return splittedUrl[splittedUrl.length - 1];
  }
}
