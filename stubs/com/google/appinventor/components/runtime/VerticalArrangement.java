// Stand-in for App Inventor's VerticalArrangement: it keeps its size and shows nothing.
package com.google.appinventor.components.runtime;

public class VerticalArrangement implements Component {
  private final Form form;
  private int height;
  private int width;

  public VerticalArrangement(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Height(int height) {
    this.height = height;
  }

  public void Width(int width) {
    this.width = width;
  }
}
