package com.valtevik.translate.plugin;

import ro.sync.ecss.css.Styles;
import ro.sync.ecss.extensions.api.node.AuthorNode;

/**
 * Gives the styles of an Author node.
 */
public interface StylesProvider {

  /**
   * @param node The node.
   * @return The styles of the node.
   */
  Styles getStyles(AuthorNode node);
}
