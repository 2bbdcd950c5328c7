// Stand-in for App Inventor's ComponentContainer: what a component is made in.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  /**
   * Only $form here; App Inventor's interface also has $context and $add.
   */
  Form $form();
}
