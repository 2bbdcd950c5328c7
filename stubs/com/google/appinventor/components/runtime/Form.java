// Stand-in for App Inventor's Form, the screen, with the phone's start and back key; it keeps the properties set on it.
package com.google.appinventor.components.runtime;

public abstract class Form implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private int accentColor;
  private String appId;
  private String appName;
  private int backgroundColor;
  private String backgroundImage;
  private String receiveSharedText;
  private String screenOrientation;
  private boolean showOptionsMenu;
  private boolean showStatusBar;
  private String splashIcon;
  private String title;
  private boolean titleVisible;

  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  // The host's start of the screen
  public void onCreate() {
    synchronized (EventDispatcher.class) {
      activeForm = this;
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
    }
  }

  // The phone's back key
  public void BackPressed() {
    EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
    }
  }

  /**
   * Here it only prints to standard error, unlike App Inventor's Form, where PermissionDenied is
   * an event that the blocks can handle.
   */
  public void PermissionDenied(Component component, String functionName, String permission) {
    System.err.println("Permission " + permission + " was denied to " + functionName);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void AccentColor(int color) {
    accentColor = color;
  }

  public void AppId(String id) {
    appId = id;
  }

  public String AppName() {
    return appName;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void BackgroundColor(int color) {
    backgroundColor = color;
  }

  public void BackgroundImage(String path) {
    backgroundImage = path;
  }

  public void ReceiveSharedText(String mode) {
    receiveSharedText = mode;
  }

  public String ScreenOrientation() {
    return screenOrientation;
  }

  public void ScreenOrientation(String orientation) {
    screenOrientation = orientation;
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void ShowStatusBar(boolean show) {
    showStatusBar = show;
  }

  public void SplashIcon(String path) {
    splashIcon = path;
  }

  public void Title(String text) {
    title = text;
  }

  public void TitleVisible(boolean visible) {
    titleVisible = visible;
  }
}
