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
}
