// Stand-in for App Inventor's Clock: it ticks on a timer thread and fires Timer on its form.
package com.google.appinventor.components.runtime;

import java.util.Timer;
import java.util.TimerTask;

public class Clock implements Component {
  private final Form form;
  private final Timer timer = new Timer(true);
  /**
   * Fixed at one second here, with no setter, unlike App Inventor's Clock, whose TimerInterval can
   * be changed.
   */
  private final int timerInterval = 1000;
  private TimerTask ticks;
  private boolean timerAlwaysFires = true;

  public Clock(ComponentContainer container) {
    form = container.$form();
    TimerEnabled(true);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void TimerAlwaysFires(boolean always) {
    timerAlwaysFires = always;
  }

  public boolean TimerEnabled() {
    return ticks != null;
  }

  public void TimerEnabled(boolean enabled) {
    if (ticks != null) {
      ticks.cancel();
      ticks = null;
    }
    if (enabled) {
      ticks = new TimerTask() {
        @Override
        public void run() {
          tick(this);
        }
      };
      timer.schedule(ticks, timerInterval, timerInterval);
    }
  }

  private void tick(TimerTask task) {
    synchronized (EventDispatcher.class) {
      if (ticks == task && (timerAlwaysFires || Form.getActiveForm() == form)) {
        EventDispatcher.dispatchEvent(this, "Timer");
      }
    }
  }
}
