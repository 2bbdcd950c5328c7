// Stand-in for App Inventor's RetValManager, which hands errors to the Companion: here they go to standard error.
package com.google.appinventor.components.runtime.util;

public class RetValManager {
  public static void sendError(String error) {
    System.err.println("Error: " + error);
  }
}
