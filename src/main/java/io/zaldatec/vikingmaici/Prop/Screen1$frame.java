/*
 * Routes calls made through ModuleMethod procedures to Screen1, picking the member by the method's
 * selector. In this program ModuleMethod.applyN reaches this applyN by reflection and passes
 * itself, after checking the argument count. Instance members run on the screen held in $main and
 * static ones on the class. Members with no result answer Values.empty, and boolean ones answer a
 * boxed Boolean.
 */
package io.zaldatec.vikingmaici.Prop;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs Screen1's procedures by the selector of their ModuleMethod.
 */
public class Screen1$frame
  extends ModuleBody
{
  /**
   * The screen that the instance selectors act on. If it is left null, those selectors throw
   * NullPointerException, while selectors 17, 19 to 32, 35 to 38, 41 and 42 still work because
   * they call static members.
   */
  Screen1 $main;

  /**
   * Arguments are indexed and cast without checks here, since the count was checked before this
   * runs. A wrongly typed argument fails with ClassCastException.
   */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(args[0]);
      case 2:
        $main.androidLogForm(args[0]);
        return Values.empty;
      case 3:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 4:
        // Selector 4 takes one or two arguments. With exactly one, the one-argument lookup runs;
        // with any other count, args[1] is passed along as well.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
            : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 6:
        return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 9:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 10:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 11:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 12:
        $main.sendError(args[0]);
        return Values.empty;
      case 13:
        return $main.processException(args[0]);
      case 14:
        // Names may arrive as any object, such as a Scheme symbol or a String. They become Java
        // strings through toString, and null stays null.
        return $main.dispatchEvent((Component) args[0], args[1] == null ? null : args[1].toString(),
            args[2] == null ? null : args[2].toString(), (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 15:
        // Anything other than Boolean.FALSE counts as true here, so null and Boolean.TRUE both
        // give true.
        $main.dispatchGenericEvent((Component) args[0], args[1] == null ? null : args[1].toString(),
            args[2] != Boolean.FALSE, (Object[]) args[3]);
        return Values.empty;
      case 16:
        return $main.lookupHandler(args[0], args[1]);
      case 17:
        return Screen1.nullValue();
      case 18:
        $main.$define();
        return Values.empty;
      case 19:
        return Screen1.screenVarInitialValue();
      case 20:
        return Screen1.createWebViewRepl();
      case 21:
        return Screen1.createWebView();
      case 22:
        return Screen1.createWebViewVarValue();
      case 23:
        return Screen1.hideViewRepl();
      case 24:
        return Screen1.hideView();
      case 25:
        return Screen1.hideViewVarValue();
      case 26:
        return Screen1.showViewRepl();
      case 27:
        return Screen1.showView();
      case 28:
        return Screen1.showViewVarValue();
      case 29:
        return Screen1.clockSettingRepl();
      case 30:
        return Screen1.clockSetting();
      case 31:
        return Screen1.clockSettingVarValue();
      case 32:
        return Screen1.initScreenProperties();
      case 33:
        return $main.Screen1$Initialize();
      case 34:
        return $main.Screen1$BackPressed();
      case 35:
        return Screen1.initVWebRepl();
      case 36:
        return Screen1.initVWeb();
      case 37:
        return Screen1.initCustomWebViewRepl();
      case 38:
        return Screen1.initCustomWebView();
      case 39:
        return $main.CustomWebView1$OnShowCustomView();
      case 40:
        return $main.CustomWebView1$OnHideCustomView();
      case 41:
        return Screen1.initClockRepl();
      case 42:
        return Screen1.initClock();
      case 43:
        return $main.Clock1$Timer();
      // Selector 5, and any number outside 1 to 43, lands here. A ModuleMethod built with such a
      // selector therefore fails only when it is called.
      default:
        throw new IllegalArgumentException("no procedure with selector " + method.selector);
    }
  }
}
