/*
 * Checks what Screen1.dispatchEvent answers, and what it prints, when the BackPressed handler
 * throws. Each case builds a screen and installs a throwing handler under SCREEN1_BACK_PRESSED. It
 * then dispatches BackPressed while standard error is captured, since the alert and permission
 * messages are written there.
 */
package io.zaldatec.vikingmaici.Prop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure0;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * What Screen1.dispatchEvent does with an error that an event handler raises.
 */
public class Screen1ErrorsTest {
  // The answer of dispatchEvent for a back key whose handler raises the given error, and what it showed the user
  private static String[] dispatchRaising(RuntimeException error) {
    Screen1 screen = new Screen1();
    screen.onCreate();
    // The handler is added after onCreate, so it is the binding in the form environment when the
    // event is dispatched.
    screen.addToFormEnvironment(Screen1.SCREEN1_BACK_PRESSED, new Procedure0() {
      @Override
      public Object apply0() {
        throw error;
      }
    });
    // System.err is swapped for an autoflushing buffer. The finally block restores it even when
    // dispatchEvent throws, so later output is not lost.
    PrintStream err = System.err;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    System.setErr(new PrintStream(shown, true));
    try {
      boolean handled = screen.dispatchEvent(screen, "Screen1", "BackPressed", new Object[0]);
      return new String[] {String.valueOf(handled), shown.toString()};
    } finally {
      System.setErr(err);
    }
  }

  @Test
  public void yailErrorShowsTheAlertWithItsType() {
    String[] result = dispatchRaising(new YailRuntimeError("No such film", "Bad Value"));
    assertEquals("false", result[0]);
    // The expected text follows the alert's "title: message [button]" layout. Here the error type
    // "Bad Value" is the title, and the button reads End Application.
    assertTrue(result[1], result[1].contains("Bad Value: No such film [End Application]"));
  }

  @Test
  public void permissionExceptionReachesPermissionDenied() {
    String[] result = dispatchRaising(new PermissionException("android.permission.CAMERA"));
    assertEquals("false", result[0]);
    assertTrue(result[1], result[1].contains("Permission android.permission.CAMERA was denied to BackPressed"));
    // A permission error goes to PermissionDenied, with the event name given as the function,
    // instead of to the alert that ends the app.
    assertFalse(result[1], result[1].contains("End Application"));
  }

  @Test
  public void stopBlocksExecutionShowsNothing() {
    assertEquals("", dispatchRaising(new StopBlocksExecution())[1]);
  }
}
