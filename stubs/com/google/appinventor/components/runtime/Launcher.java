// Stand-in for the phone that runs the app: it starts the screen named by its argument, then each line of standard
// input, "Component Member [argument]", calls that member of the component and prints its answer.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;

import gnu.kawa.reflect.Invoke;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import kawa.lib.misc;

public class Launcher {
  public static void main(String[] args) throws Throwable {
    Form form = (Form) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    form.onCreate();
    BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
    for (String line = input.readLine(); line != null; line = input.readLine()) {
      String[] words = line.trim().split("\\s+", 3);
      if (words.length < 2) {
        System.out.println("Type: Component Member [argument]");
        continue;
      }
      synchronized (EventDispatcher.class) {
        runtime.setThisForm();
        Object component = runtime.lookupInCurrentFormEnvironment(misc.string$To$Symbol(words[0]));
        if (!(component instanceof Component)) {
          System.out.println("No component named " + words[0]);
          continue;
        }
        Object[] call = words.length == 3 ? new Object[] {component, words[1], words[2]}
            : new Object[] {component, words[1]};
        try {
          Object answer = Invoke.invoke.applyN(call);
          if (answer != null) {
            System.out.println(answer);
          }
        } catch (RuntimeException e) {
          System.out.println("No member " + words[1] + " of " + words[0] + " takes that: " + e.getMessage());
        }
      }
    }
  }
}
