/*
 * Builds the app's single screen as an App Inventor form holding a full-size vertical arrangement
 * (VWeb), a custom web view (CustomWebView1) and a clock (Clock1), together with the block
 * procedures and event handlers that connect them. run() declares everything in a fixed order,
 * either binding each item at once when the runtime is in REPL mode or queuing it in lists that
 * $define() later replays in declaration order. The replay builds the components, evaluates the
 * global variables, applies the screen properties, runs each component's property setup and
 * finally initializes each component. At start-up the Initialize handler applies the
 * p$Create_Web_View procedure, and the web view's show/hide custom view events and the clock tick
 * move the shared g$Screen value between 0, 1 and 2 to switch the screen orientation and the clock
 * timer. Events reach these handlers through dispatchEvent, which finds them by name in the form
 * environment.
 */
package io.zaldatec.vikingmaici.Prop;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.sunny.CustomWebView.CustomWebView;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The top-level form for applications.
 */
public class Screen1
  extends Form
  implements Runnable
{
  /**
   * Holds the most recently defined instance; run() clears it, and $define() sets it only after
   * run() has returned.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument procedure handles bound to this form's frame. The constructor reassigns every
   * one of them, so after more than one construction they refer to the latest instance. run()
   * passes the ...VarInit handles as thunks whose results become global variables, the ...ReplProc
   * handles straight into the REPL environment, and the ...Init handles as component setup thunks.
   */
  static ModuleMethod nullValueInit = null;
  static ModuleMethod showViewVarInit = null;
  static ModuleMethod showViewProc = null;
  static ModuleMethod clockSettingReplProc = null;
  static ModuleMethod clockSettingVarInit = null;
  static ModuleMethod clockSettingProc = null;
  static ModuleMethod screenPropertiesInit = null;
  static ModuleMethod vwebReplInit = null;
  static ModuleMethod vwebInit = null;
  static ModuleMethod customWebViewReplInit = null;
  static ModuleMethod customWebViewInit = null;
  static ModuleMethod screenVarInit = null;
  static ModuleMethod clockReplInit = null;
  static ModuleMethod clockInit = null;
  static ModuleMethod createWebViewReplProc = null;
  static ModuleMethod createWebViewVarInit = null;
  static ModuleMethod createWebViewProc = null;
  static ModuleMethod hideViewReplProc = null;
  static ModuleMethod hideViewVarInit = null;
  static ModuleMethod hideViewProc = null;
  static ModuleMethod showViewReplProc = null;
  /**
   * Symbols and constants built once in the static block below. The symbols name components,
   * properties, events, component methods and global variables for the runtime's lookups.
   */
  static final SimpleSymbol COMPONENT;
  static final SimpleSymbol ANY;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final SimpleSymbol TIMER;
  static final SimpleSymbol CLOCK1_TIMER;
  static final FString CLOCK_CLASS;
  static final SimpleSymbol TIMER_ALWAYS_FIRES;
  static final FString CLOCK_CLASS_REPL;
  static final SimpleSymbol ON_HIDE_CUSTOM_VIEW;
  static final SimpleSymbol CUSTOM_WEB_VIEW1_ON_HIDE_CUSTOM_VIEW;
  static final SimpleSymbol ON_SHOW_CUSTOM_VIEW;
  static final SimpleSymbol CUSTOM_WEB_VIEW1_ON_SHOW_CUSTOM_VIEW;
  static final FString CUSTOM_WEB_VIEW_CLASS;
  static final SimpleSymbol ZOOM_ENABLED;
  static final SimpleSymbol DISPLAY_ZOOM;
  static final FString CUSTOM_WEB_VIEW_CLASS_REPL;
  static final FString VERTICAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol WIDTH;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol HEIGHT;
  static final FString VERTICAL_ARRANGEMENT_CLASS_REPL;
  static final SimpleSymbol BACK_PRESSED;
  static final SimpleSymbol SCREEN1_BACK_PRESSED;
  static final SimpleSymbol GO_BACK;
  static final SimpleSymbol CAN_GO_BACK;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol SCREEN1_INITIALIZE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SPLASH_ICON;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol NUMBER;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol ACCENT_COLOR;
  /**
   * Argument type lists passed with runtime calls so the arguments can be coerced. The two 'any'
   * lists go with the '=' comparisons, and the others go with the CustomWebView method calls. Each
   * REPL copy holds the same types as its plain counterpart.
   */
  static final PairWithPosition CLOCK_SETTING_EQUAL_TYPES;
  static final PairWithPosition CLOCK_SETTING_EQUAL_TYPES_REPL;
  static final SimpleSymbol P_CLOCK_SETTING;
  static final PairWithPosition SHOW_VIEW_EQUAL_TYPES;
  static final IntNum INT_2;
  static final PairWithPosition SHOW_VIEW_EQUAL_TYPES_REPL;
  static final SimpleSymbol P_SHOW_VIEW;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol TIMER_ENABLED;
  static final SimpleSymbol CLOCK1;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol P_HIDE_VIEW;
  static final PairWithPosition GO_TO_URL_TYPES;
  static final PairWithPosition SET_WEB_VIEW_TYPES;
  static final PairWithPosition CREATE_WEB_VIEW_TYPES;
  static final PairWithPosition GO_TO_URL_TYPES_REPL;
  static final SimpleSymbol GO_TO_URL;
  static final PairWithPosition SET_WEB_VIEW_TYPES_REPL;
  static final SimpleSymbol SET_WEB_VIEW;
  static final PairWithPosition CREATE_WEB_VIEW_TYPES_REPL;
  static final IntNum INT_1;
  static final SimpleSymbol VWEB;
  static final SimpleSymbol CREATE_WEB_VIEW;
  static final SimpleSymbol CUSTOM_WEB_VIEW1;
  static final SimpleSymbol P_CREATE_WEB_VIEW;
  static final IntNum INT_0;
  static final SimpleSymbol G_SCREEN;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields filled in by $define() through SlotSet, matched by instance name; run()
   * resets each one to null before declaring it.
   */
  public Clock Clock1;
  public CustomWebView CustomWebView1;
  public VerticalArrangement VWeb;
  /**
   * Registration queues that run() builds outside the REPL. Every add... method prepends, so each
   * queue holds its entries newest first, and $define() reverses all of them except the events
   * list before use.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * form-environment maps component names and event-handler names to objects, and
   * global-var-environment holds g$Screen, the p$ procedures and *the-null-value*.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure handles over this form's own helper methods, each created in the constructor with a
   * distinct id for the frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod CustomWebView1$OnShowCustomView;
  public final ModuleMethod CustomWebView1$OnHideCustomView;
  public final ModuleMethod Clock1$Timer;

  static {
    // readResolve returns the shared symbol for each name, so these symbols compare by identity
    // with the ones the runtime creates for the same names.
    try {
      COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
      TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
      CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
      ON_HIDE_CUSTOM_VIEW = (SimpleSymbol) new SimpleSymbol("OnHideCustomView").readResolve();
      CUSTOM_WEB_VIEW1_ON_HIDE_CUSTOM_VIEW = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnHideCustomView").readResolve();
      ON_SHOW_CUSTOM_VIEW = (SimpleSymbol) new SimpleSymbol("OnShowCustomView").readResolve();
      CUSTOM_WEB_VIEW1_ON_SHOW_CUSTOM_VIEW = (SimpleSymbol) new SimpleSymbol("CustomWebView1$OnShowCustomView").readResolve();
      CUSTOM_WEB_VIEW_CLASS = new FString("com.sunny.CustomWebView.CustomWebView");
      ZOOM_ENABLED = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      DISPLAY_ZOOM = (SimpleSymbol) new SimpleSymbol("DisplayZoom").readResolve();
      CUSTOM_WEB_VIEW_CLASS_REPL = new FString("com.sunny.CustomWebView.CustomWebView");
      VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // Size value that initVWeb gives to both of VWeb's dimensions.
      FILL_PARENT = IntNum.make(-2);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      VERTICAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      // Colour values are stored as unsigned two-word numbers
      int[] backgroundColorWords = new int[2];
      backgroundColorWords[0] = -33357824;
      BACKGROUND_COLOR_VALUE = IntNum.make(backgroundColorWords);
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int[] accentColorWords = new int[2];
      accentColorWords[0] = -17625343;
      ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
      ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      CLOCK_SETTING_EQUAL_TYPES = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          49262),
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          49257);
      CLOCK_SETTING_EQUAL_TYPES_REPL = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          49262),
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          49257);
      P_CLOCK_SETTING = (SimpleSymbol) new SimpleSymbol("p$ClockSetting").readResolve();
      SHOW_VIEW_EQUAL_TYPES = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          45162),
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          45157);
      // INT_0, INT_1 and INT_2 are the three g$Screen values that the procedures below compare and
      // assign. INT_1 is also the web view id passed to CreateWebView and SetWebView.
      INT_2 = IntNum.make(2);
      SHOW_VIEW_EQUAL_TYPES_REPL = PairWithPosition.make(ANY,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          45162),
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          45157);
      P_SHOW_VIEW = (SimpleSymbol) new SimpleSymbol("p$ShowView").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      P_HIDE_VIEW = (SimpleSymbol) new SimpleSymbol("p$HideView").readResolve();
      GO_TO_URL_TYPES = PairWithPosition.make(TEXT, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          37192);
      SET_WEB_VIEW_TYPES = PairWithPosition.make(NUMBER, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          37086);
      CREATE_WEB_VIEW_TYPES = PairWithPosition.make(COMPONENT,
          PairWithPosition.make(NUMBER, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          37003),
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          36992);
      GO_TO_URL_TYPES_REPL = PairWithPosition.make(TEXT, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          37192);
      GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SET_WEB_VIEW_TYPES_REPL = PairWithPosition.make(NUMBER, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          37086);
      SET_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("SetWebView").readResolve();
      CREATE_WEB_VIEW_TYPES_REPL = PairWithPosition.make(COMPONENT,
          PairWithPosition.make(NUMBER, LList.Empty,
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          37003),
          "/tmp/1766114496051_7393843431807971328-0/youngandroidproject/../src/io/zaldatec/exampleuser/Prop/Screen1.yail",
          36992);
      INT_1 = IntNum.make(1);
      VWEB = (SimpleSymbol) new SimpleSymbol("VWeb").readResolve();
      CREATE_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("CreateWebView").readResolve();
      CUSTOM_WEB_VIEW1 = (SimpleSymbol) new SimpleSymbol("CustomWebView1").readResolve();
      P_CREATE_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("p$Create_Web_View").readResolve();
      INT_0 = IntNum.make(0);
      G_SCREEN = (SimpleSymbol) new SimpleSymbol("g$Screen").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // Passes any failure out unchanged, whether it is checked or not.
      throw rethrow(thrown);
    }
  }

  /**
   * Declares the whole screen. It resets the form's state, then for each global variable, property
   * block, event handler and component it either applies the item to the current REPL form at once
   * or queues it for $define(). The order of declarations here becomes the order in which
   * $define() creates components and evaluates globals. Results of REPL calls are written to the
   * context's consumer.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer consumer = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Each form gets two named environments: 'Screen1' for components and handlers, and
    // 'Screen1-global-vars' for global variables.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1).toString());
    global$Mnvar$Mnenvironment = Environment.make(
        mstrings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars").toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    // Empty queues; outside the REPL the rest of run() only prepends to them.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The same test recurs for every declaration. Any value other than FALSE in the runtime's REPL
    // flag means bind now in the current form environment, while FALSE means queue for $define().
    // In the REPL, g$Screen is bound directly to 0.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_0), consumer);
    } else {
      addToGlobalVars(G_SCREEN, screenVarInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the procedure handle itself becomes the variable's value. Outside it,
      // $define() stores whatever the createWebViewVarInit thunk returns. Either way, the
      // Initialize handler applies the value later.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_CREATE_WEB_VIEW, createWebViewReplProc), consumer);
    } else {
      addToGlobalVars(P_CREATE_WEB_VIEW, createWebViewVarInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_HIDE_VIEW, hideViewReplProc), consumer);
    } else {
      addToGlobalVars(P_HIDE_VIEW, hideViewVarInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_SHOW_VIEW, showViewReplProc), consumer);
    } else {
      addToGlobalVars(P_SHOW_VIEW, showViewVarInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_CLOCK_SETTING, clockSettingReplProc), consumer);
    } else {
      addToGlobalVars(P_CLOCK_SETTING, clockSettingVarInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the screen properties are set one by one right here. Outside it, the same
      // settings run later as a promise that $define() forces after the components and globals
      // exist. ScreenOrientation starts as 'behind' and is later switched by hideView and
      // clockSetting.
      runtime.setAndCoerceProperty$Ex(SCREEN1, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "OnlineFlix", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "None", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, RECEIVE_SHARED_TEXT, "none", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "behind", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SPLASH_ICON, "Tela_2.png", TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(screenPropertiesInit));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each event handler is bound under its component$event name, and then its component/event
      // pair is registered for delegation so that dispatchEvent receives the event.
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      addToEvents(SCREEN1, INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    } else {
      addToFormEnvironment(SCREEN1_BACK_PRESSED, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "BackPressed");
    } else {
      addToEvents(SCREEN1, BACK_PRESSED);
    }
    // The container of every component declared here is Screen1 itself, so CustomWebView1 is not
    // created inside VWeb. VWeb is only handed to it later, as the CreateWebView argument.
    VWeb = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, VERTICAL_ARRANGEMENT_CLASS_REPL, VWEB, vwebReplInit), consumer);
    } else {
      addToComponents(SCREEN1, VERTICAL_ARRANGEMENT_CLASS, VWEB, vwebInit);
    }
    CustomWebView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CUSTOM_WEB_VIEW_CLASS_REPL, CUSTOM_WEB_VIEW1,
          customWebViewReplInit), consumer);
    } else {
      addToComponents(SCREEN1, CUSTOM_WEB_VIEW_CLASS, CUSTOM_WEB_VIEW1, customWebViewInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CUSTOM_WEB_VIEW1_ON_SHOW_CUSTOM_VIEW, CustomWebView1$OnShowCustomView);
    } else {
      addToFormEnvironment(CUSTOM_WEB_VIEW1_ON_SHOW_CUSTOM_VIEW, CustomWebView1$OnShowCustomView);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "CustomWebView1", "OnShowCustomView");
    } else {
      addToEvents(CUSTOM_WEB_VIEW1, ON_SHOW_CUSTOM_VIEW);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CUSTOM_WEB_VIEW1_ON_HIDE_CUSTOM_VIEW, CustomWebView1$OnHideCustomView);
    } else {
      addToFormEnvironment(CUSTOM_WEB_VIEW1_ON_HIDE_CUSTOM_VIEW, CustomWebView1$OnHideCustomView);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "CustomWebView1", "OnHideCustomView");
    } else {
      addToEvents(CUSTOM_WEB_VIEW1, ON_HIDE_CUSTOM_VIEW);
    }
    Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, CLOCK_CLASS_REPL, CLOCK1, clockReplInit), consumer);
    } else {
      addToComponents(SCREEN1, CLOCK_CLASS, CLOCK1, clockInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLOCK1_TIMER, Clock1$Timer);
    } else {
      addToFormEnvironment(CLOCK1_TIMER, Clock1$Timer);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
          "Timer");
    } else {
      addToEvents(CLOCK1, TIMER);
    }
    // Called last, once every declaration has been bound or queued.
    runtime.initRuntime();
  }

  /**
   * Starting value for g$Screen. At 0, showView changes nothing, while a clock tick or hideView
   * moves the value to 1.
   */
  static IntNum screenVarInitialValue() {
    return INT_0;
  }

  /**
   * REPL twin of createWebView, identical except that it uses the REPL copies of the type lists.
   */
  static Object createWebViewRepl() throws Throwable {
    Object container = runtime.lookupInCurrentFormEnvironment(VWEB);
    runtime.callComponentMethod(CUSTOM_WEB_VIEW1, CREATE_WEB_VIEW, LList.list2(container, INT_1), CREATE_WEB_VIEW_TYPES_REPL);
    runtime.callComponentMethod(CUSTOM_WEB_VIEW1, SET_WEB_VIEW, LList.list1(INT_1), SET_WEB_VIEW_TYPES_REPL);
    return runtime.callComponentMethod(CUSTOM_WEB_VIEW1, GO_TO_URL, LList.list1("https://app.example/"), GO_TO_URL_TYPES_REPL);
  }

  static Procedure createWebViewVarValue() {
    return createWebViewProc;
  }

  /**
   * Makes three CustomWebView1 calls in this order: create view 1 with the VWeb component as its
   * container, make view 1 the one in use with SetWebView, then load the start address with
   * GoToUrl. VWeb is found by name in the current form environment, so the components must already
   * exist. The result of GoToUrl is returned.
   */
  static Object createWebView() throws Throwable {
    Object container = runtime.lookupInCurrentFormEnvironment(VWEB);
    runtime.callComponentMethod(CUSTOM_WEB_VIEW1, CREATE_WEB_VIEW, LList.list2(container, INT_1), CREATE_WEB_VIEW_TYPES);
    runtime.callComponentMethod(CUSTOM_WEB_VIEW1, SET_WEB_VIEW, LList.list1(INT_1), SET_WEB_VIEW_TYPES);
    return runtime.callComponentMethod(CUSTOM_WEB_VIEW1, GO_TO_URL, LList.list1("https://app.example/"), GO_TO_URL_TYPES);
  }

  /**
   * REPL twin of hideView.
   */
  static Object hideViewRepl() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_1);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "Portrait", TEXT);
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN);
  }

  static Procedure hideViewVarValue() {
    return hideViewProc;
  }

  /**
   * Runs when the custom view is hidden. It assigns 1 to g$Screen, sets the screen to portrait and
   * turns the clock timer on, so the following ticks go to clockSetting.
   */
  static Object hideView() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_1);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "Portrait", TEXT);
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN);
  }

  /**
   * REPL twin of showView.
   */
  static Object showViewRepl() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SCREEN, runtime.$Stthe$Mnnull$Mnvalue$St),
        INT_1), SHOW_VIEW_EQUAL_TYPES_REPL, "=") != Boolean.FALSE
        ? runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_2) : Values.empty;
  }

  static Procedure showViewVarValue() {
    return showViewProc;
  }

  /**
   * Runs when a custom view is shown, and only moves g$Screen from 1 to 2 without touching the
   * orientation; the next clock tick acts on that change. The '=' primitive is called with 'any'
   * types, and any result other than FALSE counts as equal. For example, after hideView has set 1,
   * showView sets 2. If g$Screen is 0 or already 2, showView returns an empty Values result and
   * changes nothing.
   */
  static Object showView() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SCREEN, runtime.$Stthe$Mnnull$Mnvalue$St),
        INT_1), SHOW_VIEW_EQUAL_TYPES, "=") != Boolean.FALSE
        ? runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_2) : Values.empty;
  }

  /**
   * REPL twin of clockSetting.
   */
  static Object clockSettingRepl() throws Throwable {
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SCREEN, runtime.$Stthe$Mnnull$Mnvalue$St),
        INT_2), CLOCK_SETTING_EQUAL_TYPES_REPL, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "Landscape", TEXT);
      result = runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN);
    } else {
      result = runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_1);
    }
    return result;
  }

  static Procedure clockSettingVarValue() {
    return clockSettingProc;
  }

  /**
   * Body of the clock tick. When g$Screen is 2, it switches the screen to landscape and turns the
   * timer off, so this change happens once. Any other value is set to 1. Trace: hide gives 1,
   * portrait and timer on; ticks keep the value at 1; show gives 2; the next tick gives landscape
   * and timer off.
   */
  static Object clockSetting() throws Throwable {
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_SCREEN, runtime.$Stthe$Mnnull$Mnvalue$St),
        INT_2), CLOCK_SETTING_EQUAL_TYPES, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "Landscape", TEXT);
      result = runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN);
    } else {
      result = runtime.addGlobalVarToCurrentFormEnvironment(G_SCREEN, INT_1);
    }
    return result;
  }

  /**
   * Queued screen settings, with the same values and order as the REPL branch of run(); the result
   * of the last setting is returned.
   */
  static Object initScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "OnlineFlix", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "None", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, RECEIVE_SHARED_TEXT, "none", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "behind", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SPLASH_ICON, "Tela_2.png", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
  }

  /**
   * setThisForm makes this form the current one for the lookups. The procedure bound to
   * p$Create_Web_View is then applied with no arguments. An unbound variable yields the runtime's
   * null value instead.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_CREATE_WEB_VIEW,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Navigates back only if CustomWebView1 reports that it can go back. Otherwise this handler
   * returns an empty result and does nothing else.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CUSTOM_WEB_VIEW1, CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE
        ? runtime.callComponentMethod(CUSTOM_WEB_VIEW1, GO_BACK, LList.Empty, LList.Empty) : Values.empty;
  }

  static Object initVWebRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VWEB, HEIGHT, FILL_PARENT, NUMBER);
    return runtime.setAndCoerceProperty$Ex(VWEB, WIDTH, FILL_PARENT, NUMBER);
  }

  /**
   * Gives VWeb FILL_PARENT for both height and width. $define() runs this only after every
   * component has been created.
   */
  static Object initVWeb() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VWEB, HEIGHT, FILL_PARENT, NUMBER);
    return runtime.setAndCoerceProperty$Ex(VWEB, WIDTH, FILL_PARENT, NUMBER);
  }

  static Object initCustomWebViewRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, DISPLAY_ZOOM, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Turns off both zoom properties of the web view.
   */
  static Object initCustomWebView() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, DISPLAY_ZOOM, Boolean.FALSE, BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Applies whatever procedure is bound to p$ShowView; see showView for the change in state.
   */
  public Object CustomWebView1$OnShowCustomView() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_SHOW_VIEW,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Applies whatever procedure is bound to p$HideView; see hideView for the change in state.
   */
  public Object CustomWebView1$OnHideCustomView() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_HIDE_VIEW,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static Object initClockRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ALWAYS_FIRES, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Sets only TimerAlwaysFires to false; TimerEnabled is left to hideView and clockSetting.
   */
  static Object initClock() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ALWAYS_FIRES, Boolean.FALSE, BOOLEAN);
  }

  /**
   * Applies the p$ClockSetting procedure on each tick.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(P_CLOCK_SETTING,
        runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * dispatchGenericEvent uses this to build handler names; for example, a Clock instance gives
   * 'Clock'. A null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Binds a name in form-environment, replacing any earlier binding of that name.
   */
  public void addToFormEnvironment(Symbol the_symbol, Object the_object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", the_symbol, form$Mnenvironment, the_object));
    form$Mnenvironment.put(the_symbol, the_object);
  }

  // Returns the bound value, or the given default when the environment is missing or has no binding
  public Object lookupInFormEnvironment(Symbol the_symbol, Object the_default) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(the_symbol) ? form$Mnenvironment.get(the_symbol)
        : the_default;
  }

  /**
   * Unlike lookupInFormEnvironment, this reads form-environment directly, so run() must already
   * have created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol the_symbol) {
    return form$Mnenvironment.isBound(the_symbol);
  }

  /**
   * Same as addToFormEnvironment but for global-var-environment; $define() uses it to store each
   * global's computed value.
   */
  public void addToGlobalVarEnvironment(Symbol the_symbol, Object the_object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", the_symbol, global$Mnvar$Mnenvironment,
        the_object));
    global$Mnvar$Mnenvironment.put(the_symbol, the_object);
  }

  /**
   * Prepends a (component . event) pair. $define() walks this list as built, so events are
   * registered newest first, for example Clock1/Timer before Screen1/Initialize.
   */
  public void addToEvents(Object component_name, Object event_name) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component_name, event_name), events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element entry (container name, class name, instance name, init thunk).
   * $define() reads these positions with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object component_name, Object component_type, Object instance_name, Object init_thunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(component_name, component_type, instance_name, init_thunk),
        components$Mnto$Mncreate);
  }

  /**
   * Prepends a (name thunk) entry. $define() calls the thunk and stores its result as the
   * variable's value.
   */
  public void addToGlobalVars(Object symbol, Object thunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, thunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise; $define() forces these in declaration order after the globals exist.
   */
  public void addToFormDoAfterCreation(Object the_thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(the_thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text to RetValManager, or null when there is no error object.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error dialog for ex. Java Errors use toString(), and anything else is asked
   * for getMessage, so it needs such a method. The dialog's error type comes from a
   * YailRuntimeError, or is 'Runtime Error' otherwise. Any failure while doing this is rethrown.
   */
  public Object processException(Object ex) {
    try {
      String message;
      if (ex instanceof Error) {
        message = ex.toString();
      } else {
        // Looks up the getMessage part of ex through Kawa's named-part lookup and calls it with no
        // arguments; a null message stays null.
        Object messageObject = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
        message = messageObject == null ? null : messageObject.toString();
      }
      RuntimeErrorAlert.alert(this, false, message,
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
      return Values.empty;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Delivers a component event. componentName must be bound in form-environment to this exact
   * component object, otherwise no handler runs and false is returned. When the name is not bound
   * at all, the delegation for that component and event is unregistered. The handler is found
   * through lookupHandler, and the args array becomes its argument list.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol func_name = misc.string$To$Symbol(componentName);
    boolean result = false;
    if (isBoundInFormEnvironment(func_name)) {
      if (lookupInFormEnvironment(func_name) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          // Set only when the handler returned normally. StopBlocksExecution ends the handler
          // quietly and leaves the result false.
          result = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e2) {
          e2.printStackTrace();
          // A PermissionException raised from the form's own PermissionNeeded event is reported as
          // an error. Otherwise PermissionDenied is raised for the component and event with the
          // permission named in the exception.
          if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
            processException(e2);
          } else {
            PermissionDenied(component, eventName, e2.getPermissionNeeded());
          }
        } catch (Throwable e3) {
          // Any other failure is shown through processException, after its message goes to
          // androidLogForm and its stack trace is printed.
          androidLogForm(e3.getMessage());
          e3.printStackTrace();
          processException(e3);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  /**
   * Runs a handler meant for events from any component of one class. The handler name is 'any$' +
   * class simple name + '$' + event, for example 'any$Clock$Timer'. If that name is not bound, the
   * lookup gives FALSE and nothing runs. The handler receives the component, the notAlreadyHandled
   * flag as a Boolean, and then the event arguments; exceptions are handled as in dispatchEvent.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    String simpleName = getSimpleName(component);
    CharSequence[] handlerNameParts = new CharSequence[]{"any$", simpleName, "$", eventName};
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(mstrings.stringAppend(handlerNameParts)));
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e2) {
        e2.printStackTrace();
        if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
          processException(e2);
        } else {
          PermissionDenied(component, eventName, e2.getPermissionNeeded());
        }
      } catch (Throwable e3) {
        androidLogForm(e3.getMessage());
        e3.printStackTrace();
        processException(e3);
      }
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName, passing null names on as
   * null strings, and returns FALSE when no handler is bound under it.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
        : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the form. Kawa's Scheme becomes the default language, run() declares and queues
   * everything, and then the form binds itself as Screen1 and replays the queues. The replay order
   * is: register events, create components, evaluate globals, force screen properties, run the
   * component setup thunks, and call callInitialize last. Components need Screen1 bound first
   * because their container is looked up by name.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        // A failure inside run() is reported, and construction carries on with whatever had been
        // queued by then.
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen1 = this;
      addToFormEnvironment(SCREEN1, this);
      Pair eventPair;
      // Events are registered in list order, which is the reverse of their declaration order.
      for (Object ptr = events$Mnto$Mnregister; ptr != LList.Empty; ptr = eventPair.getCdr()) {
        eventPair = (Pair) ptr;
        Object event = eventPair.getCar();
        Object componentName = lists.car.apply1(event);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        String eventNameString = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
      }
      try {
        // Reversing restores declaration order: VWeb, CustomWebView1, Clock1.
        Object components = lists.reverse(components$Mnto$Mncreate);
        // Prepended after run() has finished, so once the globals list is reversed below, this
        // entry is evaluated after every declared global.
        addToGlobalVars(THE_NULL_VALUE, nullValueInit);
        // Create each component and bind it to its field and the form environment
        Pair componentPair;
        for (Object ptr = components; ptr != LList.Empty; ptr = componentPair.getCdr()) {
          componentPair = (Pair) ptr;
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container symbol, which is Screen1 for every component here, is looked up in
          // form-environment; an unbound name would give FALSE.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Instantiates the class named by componentType with the container as the constructor
          // argument, then gives the new object its component name.
          Object componentObject = Invoke.make.apply2(componentType, container);
          Invoke.invoke.apply3(componentObject, "setComponentName", componentName);
          // Stores the object in the public field of the same name, so the fields VWeb,
          // CustomWebView1 and Clock1 must match their instance names.
          SlotSet.setField.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair globalVarPair;
        for (Object ptr = lists.reverse(global$Mnvars$Mnto$Mncreate); ptr != LList.Empty; ptr = globalVarPair.getCdr()) {
          globalVarPair = (Pair) ptr;
          Object globalVar = globalVarPair.getCar();
          Object varName = lists.car.apply1(globalVar);
          Object varThunk = lists.cadr.apply1(globalVar);
          // Each thunk is called exactly once; for example, g$Screen gets the value its thunk
          // returns, and so does p$Create_Web_View.
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(varThunk));
        }
        Pair promisePair;
        for (Object ptr = lists.reverse(form$Mndo$Mnafter$Mncreation); ptr != LList.Empty; ptr = promisePair.getCdr()) {
          promisePair = (Pair) ptr;
          // Forcing the queued promise applies Screen1's property settings.
          misc.force(promisePair.getCar());
        }
        Pair initPair;
        for (Object ptr = components; ptr != LList.Empty; ptr = initPair.getCdr()) {
          initPair = (Pair) ptr;
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A FALSE entry means the component has no setup thunk; each component declared here has
          // one.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Reuses components as the cursor because this is its last use. callInitialize receives
        // the field value stored in the creation loop.
        for (; components != LList.Empty; components = initializePair.getCdr()) {
          initializePair = (Pair) components;
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError e) {
        // Only a YailRuntimeError is reported here; any other throwable leaves through rethrow.
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Joins the names of the given symbols into a single symbol
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    // Walks the arguments and prepends each symbol's name, then reverses the names back and
    // applies Scheme's string-append. For example, symbols a, b, c give the symbol abc. Every
    // argument must be a Symbol, or the cast fails.
    Object rest = LList.makeList(args, 0);
    Procedure stringAppend = (Procedure) Scheme.getInstance().lookup("string-append");
    LList names = LList.Empty;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names)));
  }

  /**
   * Registers the module and creates its frame. It then wraps each callable in a ModuleMethod
   * whose id tells the frame which body to run. The instance handles expose the form's helpers and
   * handlers, while the static handles are shared, so a later construction replaces those of an
   * earlier one.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER, 8194);
    nullValueInit = new ModuleMethod(frame, 17, null, 0);
    nullValueInit.setProperty("source-location", "/tmp/runtime15547629491940203505.scm:624");
    $define = new ModuleMethod(frame, 18, "$define", 0);
    screenVarInit = new ModuleMethod(frame, 19, null, 0);
    createWebViewReplProc = new ModuleMethod(frame, 20, null, 0);
    createWebViewProc = new ModuleMethod(frame, 21, null, 0);
    createWebViewVarInit = new ModuleMethod(frame, 22, null, 0);
    hideViewReplProc = new ModuleMethod(frame, 23, null, 0);
    hideViewProc = new ModuleMethod(frame, 24, null, 0);
    hideViewVarInit = new ModuleMethod(frame, 25, null, 0);
    showViewReplProc = new ModuleMethod(frame, 26, null, 0);
    showViewProc = new ModuleMethod(frame, 27, null, 0);
    showViewVarInit = new ModuleMethod(frame, 28, null, 0);
    clockSettingReplProc = new ModuleMethod(frame, 29, null, 0);
    clockSettingProc = new ModuleMethod(frame, 30, null, 0);
    clockSettingVarInit = new ModuleMethod(frame, 31, null, 0);
    screenPropertiesInit = new ModuleMethod(frame, 32, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 33, SCREEN1_INITIALIZE, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 34, SCREEN1_BACK_PRESSED, 0);
    vwebReplInit = new ModuleMethod(frame, 35, null, 0);
    vwebInit = new ModuleMethod(frame, 36, null, 0);
    customWebViewReplInit = new ModuleMethod(frame, 37, null, 0);
    customWebViewInit = new ModuleMethod(frame, 38, null, 0);
    CustomWebView1$OnShowCustomView = new ModuleMethod(frame, 39, CUSTOM_WEB_VIEW1_ON_SHOW_CUSTOM_VIEW, 0);
    CustomWebView1$OnHideCustomView = new ModuleMethod(frame, 40, CUSTOM_WEB_VIEW1_ON_HIDE_CUSTOM_VIEW, 0);
    clockReplInit = new ModuleMethod(frame, 41, null, 0);
    clockInit = new ModuleMethod(frame, 42, null, 0);
    Clock1$Timer = new ModuleMethod(frame, 43, CLOCK1_TIMER, 0);
  }

  static Object nullValue() {
    return null;
  }

  public void androidLogForm(Object message) {}

  /**
   * Single-argument form of the lookup: missing names give FALSE, which dispatchGenericEvent tests
   * for.
   */
  public Object lookupInFormEnvironment(Symbol the_symbol) {
    return lookupInFormEnvironment(the_symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point. It runs run(CallContext) with results discarded into VoidConsumer,
   * captures any throwable, and passes that throwable with the saved consumer to
   * ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      failure = null;
    } catch (Throwable ex) {
      failure = ex;
    }
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  /**
   * Throws ex as an unchecked type through the generic parameter, so checked exceptions pass
   * without wrapping. The RuntimeException return type only lets callers write 'throw rethrow(x)'
   * so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T) ex;
  }
}
