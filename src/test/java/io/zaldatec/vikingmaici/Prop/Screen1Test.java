/*
 * Drives Screen1 the way the Launcher does: each test builds the screen and runs onCreate. The
 * tests then check the web view's first page and the screen properties, the back key's walk
 * through the page history, and the switch of orientation when content goes full screen. Clock
 * ticks arrive on a timer thread, so values that ticks change are polled under the EventDispatcher
 * lock.
 */
package io.zaldatec.vikingmaici.Prop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import java.util.function.Supplier;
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
    // Three pages were opened, so two presses reach the first one, and the third press must leave
    // it in place.
    screen.BackPressed();
    assertEquals("https://app.example/films", screen.CustomWebView1.CurrentUrl());
    screen.BackPressed();
    assertEquals("https://app.example/", screen.CustomWebView1.CurrentUrl());
    screen.BackPressed();
    assertEquals("https://app.example/", screen.CustomWebView1.CurrentUrl());
  }

  @Test
  public void fullScreenVideoTurnsToLandscapeAndBackToPortrait() throws InterruptedException {
    Screen1 screen = new Screen1();
    screen.onCreate();
    // A tick is expected to set the screen variable to INT_1 first. The full-screen event is then
    // expected to set it to INT_2 at once.
    awaitTick(() -> screen.global$Mnvar$Mnenvironment.get(Screen1.G_SCREEN), Screen1.INT_1);
    screen.CustomWebView1.OnShowCustomView();
    assertEquals(Screen1.INT_2, screen.global$Mnvar$Mnenvironment.get(Screen1.G_SCREEN));
    // The landscape switch comes from a later tick rather than from the event itself, so it is
    // polled. After the switch the clock is expected to be off.
    awaitTick(screen::ScreenOrientation, "Landscape");
    assertFalse(screen.Clock1.TimerEnabled());
    screen.CustomWebView1.OnHideCustomView();
    assertEquals("Portrait", screen.ScreenOrientation());
    assertTrue(screen.Clock1.TimerEnabled());
  }

  // Waits a few seconds at most for the clock's ticks to bring the value read to the one expected
  private static <T> void awaitTick(Supplier<T> read, T expected) throws InterruptedException {
    // 50 tries 100 ms apart allow about five seconds. If the value never matches, the final
    // assertEquals reports the last value read.
    for (int i = 0; i < 50; i++) {
      // The Clock's tick holds this same class lock while it dispatches, so a read never sees a
      // handler halfway through.
      synchronized (EventDispatcher.class) {
        if (expected.equals(read.get())) {
          return;
        }
      }
      Thread.sleep(100);
    }
    assertEquals(expected, read.get());
  }
}
