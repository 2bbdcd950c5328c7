// Stand-in for the CustomWebView extension: it keeps the pages that each web view opens, and shows and fetches none.
package com.sunny.CustomWebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomWebView implements Component {
  private final Form form;
  // For each web view's id, the pages it opened, the one it shows last
  private final Map<Integer, List<String>> webViews = new HashMap<>();
  private List<String> pages;
  private boolean displayZoom;
  private boolean zoomEnabled;

  public CustomWebView(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void DisplayZoom(boolean display) {
    displayZoom = display;
  }

  public void ZoomEnabled(boolean enabled) {
    zoomEnabled = enabled;
  }

  public void CreateWebView(Component arrangement, int id) {
    webViews.put(id, new ArrayList<>());
  }

  public void SetWebView(int id) {
    pages = webViews.get(id);
  }

  public void GoToUrl(String url) {
    pages.add(url);
  }

  public boolean CanGoBack() {
    return pages.size() > 1;
  }

  public void GoBack() {
    pages.remove(pages.size() - 1);
  }

  public String CurrentUrl() {
    return pages.isEmpty() ? "" : pages.get(pages.size() - 1);
  }

  // The page's content enters full screen
  public void OnShowCustomView() {
    EventDispatcher.dispatchEvent(this, "OnShowCustomView");
  }

  // The page's content leaves full screen
  public void OnHideCustomView() {
    EventDispatcher.dispatchEvent(this, "OnHideCustomView");
  }
}
