/*
 * Tests the TranslatorUtil page and URL helpers on stub pages and VersionUtil on a stub workspace.
 */
package com.valtevik.translate.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.swing.AbstractButton;

import org.junit.Test;

import ro.sync.exml.workspace.api.PluginWorkspace;
import ro.sync.exml.workspace.api.PluginWorkspaceProvider;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorComponentEditorPage;

public class TranslatorUtilTest {

  @Test
  public void hideValidationStripeHidesBothBars() {
    // The stub page starts with both bars shown, so the asserts below prove that the call turned
    // both off.
    WSAuthorComponentEditorPage page = new WSAuthorComponentEditorPage();
    TranslatorUtil.hideValidationStripe(page);
    assertFalse(page.rangeRulerShown);
    assertFalse(page.validationStatusBarShown);
  }

  @Test
  public void locateTagsDisplayButtonByActionID() {
    String tags = "Author/Tags_display_mode";
    AbstractButton button = (AbstractButton) TranslatorUtil.locateTagsDisplayButton(
        new WSAuthorComponentEditorPage("Bold", tags, "Italic"));
    assertEquals(tags, button.getActionCommand());
    // A toolbar without that action ID gives null.
    assertNull(TranslatorUtil.locateTagsDisplayButton(new WSAuthorComponentEditorPage("Bold")));
  }

  @Test
  public void getEditorNameIsTheLastPartOfTheURL() throws Exception {
    assertEquals("file.xml", TranslatorUtil.getEditorName(new URL("file:/dir/file.xml")));
  }

  @Test
  public void isOxygenVersionNewerComparesMajorAndMinor() {
    // This sets the static workspace that VersionUtil reads, and it stays set for later tests in
    // the same JVM.
    PluginWorkspaceProvider.setPluginWorkspace(new PluginWorkspace("23.1.0.4", null));
    // 23.1 is later than 23.0 because the minor part is higher; any parts after the minor one are
    // ignored.
    assertTrue(VersionUtil.isOxygenVersionNewer(23, 0));
    // The same major and minor version does not count as newer.
    assertFalse(VersionUtil.isOxygenVersionNewer(23, 1));
    // A running major of 23 is below 24, so the result is false whatever the minor part.
    assertFalse(VersionUtil.isOxygenVersionNewer(24, 0));
  }
}
