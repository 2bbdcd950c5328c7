// Stand-in for App Inventor's RuntimeErrorAlert: the alert is shown on standard error.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
  public static void alert(Object context, boolean cancelable, String message, String title, String buttonText) {
    System.err.println(title + ": " + message + " [" + buttonText + "]");
  }
}
