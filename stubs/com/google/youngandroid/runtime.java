// Stand-in for App Inventor's YAIL runtime module: the bindings, property setters and calls that the blocks run through.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.NumberCompare;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure2;
import gnu.mapping.Symbol;
import java.util.Arrays;
import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  // A built app, not the Companion's REPL
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnform$St;

  // YAIL's =: numbers and numeric text by value, other values as equal?
  public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
    @Override
    public Object apply2(Object x1, Object x2) {
      Object n1 = number(x1);
      Object n2 = number(x2);
      return (n1 instanceof Number && n2 instanceof Number ? NumberCompare.$Eq(n1, n2) : Scheme.isEqual.apply(x1, x2))
          ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  static Environment currentFormEnvironment(String name) {
    return (Environment) SlotGet.field($Stthis$Mnform$St, name);
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return currentFormEnvironment("form$Mnenvironment").get(name, Boolean.FALSE);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    currentFormEnvironment("form$Mnenvironment").put(name, value);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return currentFormEnvironment("global$Mnvar$Mnenvironment").get(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    currentFormEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return $Stthe$Mnnull$Mnvalue$St;
  }

  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Symbol propertyName, Object value, Symbol type)
      throws Throwable {
    return Invoke.invoke.apply3(component(componentName), propertyName, coerce(value, type));
  }

  public static Object callComponentMethod(Object componentName, Symbol methodName, LList args, LList types)
      throws Throwable {
    return Invoke.invoke.applyN(coerceArgs(args, types, component(componentName), methodName));
  }

  /**
   * The name is ignored in this stub. App Inventor's runtime uses it in the error it raises when
   * an argument cannot be coerced.
   */
  public static Object callYailPrimitive(Object primitive, LList args, LList types, String name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceArgs(args, types));
  }

  static Object component(Object componentName) {
    Object component = lookupInCurrentFormEnvironment((Symbol) componentName);
    if (!(component instanceof Component)) {
      throw new YailRuntimeError("There is no component named " + componentName, "Component not found");
    }
    return component;
  }

  // The arguments coerced to their types, after the given leading values
  static Object[] coerceArgs(LList args, LList types, Object... head) {
    Object[] values = Arrays.copyOf(head, head.length + args.size());
    for (int i = 0; i < args.size(); i++) {
      values[head.length + i] = coerce(args.get(i), (Symbol) types.get(i));
    }
    return values;
  }

  static Object coerce(Object value, Symbol type) {
    switch (type.getName()) {
      case "number":
        Object number = number(value);
        if (number instanceof Number) {
          return number;
        }
        break;
      case "text":
        // Booleans and lists are rejected as text in this stub. App Inventor's runtime coerces
        // them to their text form instead.
        if (value instanceof CharSequence || value instanceof Number) {
          return value.toString();
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "component":
        if (value instanceof Component) {
          return value;
        }
        break;
      case "any":
        return value;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type.getName(), "Bad arguments");
  }

  // A number, or the number that a text spells, else the value itself
  static Object number(Object value) {
    return value instanceof CharSequence ? numbers.string$To$Number((CharSequence) value) : value;
  }
}
