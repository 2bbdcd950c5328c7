package io.zaldatec.vikingmaici.Prop;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The screen's jobs, started as the launcher starts them.
 */
public class Screen1Test {
  @Test
  public void opensThePageWithTheScreensProperties() {
    Screen1 screen = new Screen1();
    screen.onCreate();
    assertEquals("https://app.example/", screen.CustomWebView1.CurrentUrl());
    assertEquals("OnlineFlix", screen.AppName());
    assertEquals("behind", screen.ScreenOrientation());
  }

  @Test
  public void backKeyGoesBackToTheFirstPageAndStaysThere() {
    Screen1 screen = new Screen1();
    screen.onCreate();
    screen.CustomWebView1.GoToUrl("https://app.example/films");
    screen.CustomWebView1.GoToUrl("https://app.example/films/7");
    screen.BackPressed();
    assertEquals("https://app.example/films", screen.CustomWebView1.CurrentUrl());
    screen.BackPressed();
    assertEquals("https://app.example/", screen.CustomWebView1.CurrentUrl());
    screen.BackPressed();
    assertEquals("https://app.example/", screen.CustomWebView1.CurrentUrl());
  }
}
