// Stand-in for App Inventor's Component: what a screen is built of.
package com.google.appinventor.components.runtime;

public interface Component {
  // The form whose handlers get this component's events
  HandlesEventDispatching getDispatchDelegate();

  // Components are found by name in the form environment, so the name is not kept
  default void setComponentName(Object name) {}
}
