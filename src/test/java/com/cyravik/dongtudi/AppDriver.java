package com.cyravik.dongtudi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the app under Robolectric as a user would: keeps the activity stack (started activities are launched, finished
 * ones are destroyed and their results delivered), runs the main looper while the API server stand-in answers, and
 * clicks, types and reads views by their id names. Used by the start (StartApp) and by the tests.
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    public final List<String> toasts = new ArrayList<>();
    public final List<Intent> external = new ArrayList<>();
    private long clock;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the manifest's launcher activity, as a tap on the app's icon does. A new process has no EventBus
     *  subscribers, so those left by an earlier test's screens are dropped. */
    public AppDriver launch() {
        try {
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object old : new ArrayList<>(((java.util.Map<?, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
                if (stack.isEmpty()) org.greenrobot.eventbus.EventBus.getDefault().unregister(old);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(intent, -1);
        return settle();
    }

    /** From the first start: the permissions, the guide and a password login (abc123); answers on the main screen. */
    public AppDriver login(String phone) {
        launch().permissions(true).swipe("viewpager").swipe("viewpager").click("viewpager").click("otherwaylogin");
        type("userphoneedt", phone).type("userpassedt", "abc123").click("startbutton");
        if (!(top() instanceof MainActivity)) throw new AssertionError("login " + phone + " ended on " + top());
        return this;
    }

    /** Closes every activity and opens the launcher again. */
    public AppDriver restart() {
        while (!stack.isEmpty()) close(stack.size() - 1, false);
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || info.activityInfo == null) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return;
                external.add(intent);
                System.out.println("[external] " + intent);
                return;
            }
            name = info.activityInfo.name;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + name);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.size() - 1, false);
        } else if ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i + 1) close(stack.size() - 1, true);
                    stack.get(i).newIntent(intent).resume();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
    }

    /** Destroys the activity at index i; a finished top one hands its result to the one below and resumes it,
     * unless the whole task is being closed. */
    private void close(int i, boolean resumeBelow) {
        ActivityController<? extends Activity> controller = stack.remove(i);
        int requestCode = requestCodes.remove(i);
        Activity gone = controller.get();
        try {
            if (!gone.isDestroyed()) controller.pause().stop().destroy();
        } catch (RuntimeException e) {
            System.out.println("[destroy] " + e);
        }
        if (resumeBelow && i == stack.size() && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity shadow = shadowOf(gone);
                shadowOf(below.get()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().start().resume();
        }
    }

    /** Runs the main looper until the app is quiet: started activities are opened, finished ones closed. */
    public AppDriver settle() {
        long quietSince = System.currentTimeMillis();
        clock = quietSince;
        long end = quietSince + 8000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            // the app's clock follows real time, so delayed posts run as they would on a device
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Math.max(0, now - clock), java.util.concurrent.TimeUnit.MILLISECONDS);
            clock = now;
            for (View root : roots()) scroll(root);
            if (ShadowToast.getTextOfLatestToast() != null) {
                toasts.add(ShadowToast.getTextOfLatestToast());
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null) {
                busy = true;
                int requestCode = -1;
                ShadowActivity.IntentForResult forResult;
                while (top() != null && (forResult = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                    if (forResult.intent.filterEquals(started)) {
                        requestCode = forResult.requestCode;
                        break;
                    }
                }
                open(started, requestCode);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    busy = true;
                    close(i, true);
                }
            }
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) break;
            sleep(20);
        }
        return this;
    }

    /** The server's own handler of a path, for a test that answers the path otherwise for a while: ApiServer.on puts it back. */
    @SuppressWarnings("unchecked")
    public static ApiServer.Endpoint endpoint(String path) throws ReflectiveOperationException {
        Field endpoints = ApiServer.class.getDeclaredField("ENDPOINTS");
        endpoints.setAccessible(true);
        return ((Map<String, ApiServer.Endpoint>) endpoints.get(null)).get(path);
    }

    /** Pulls the list down to refresh while the server refuses its path (code 500), then settles. */
    public AppDriver refreshRefused(String refreshId, String path) throws ReflectiveOperationException {
        ApiServer.Endpoint own = endpoint(path);
        ApiServer.on(path, req -> {
            throw new ApiServer.Fail("500", "服务器繁忙");
        });
        try {
            ((SmartRefreshLayout) view(refreshId)).autoRefresh();
            waitFor(1000);
        } finally {
            ApiServer.on(path, own);
        }
        return this;
    }

    /** Lets the given time pass on the app's clock (delayed posts run), then settles. */
    public AppDriver waitFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        return settle();
    }

    /** What a drawn frame would do: runs the views' scrollers (a DrawerLayout opening, a pager settling). */
    private static void scroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The roots a user sees: the top activity's window, and any dialog shown over it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().getWindow().getDecorView());
        Dialog d = dialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    /** The dialog shown over the top activity, if any. */
    private Dialog dialog() {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && d.getWindow() != null && c == top()) shown = d;
        }
        return shown;
    }

    /** The n-th (from 0) shown view with this id name; the last root (a dialog) is searched first. */
    public View view(String idName) {
        String name = idName;
        int n = 0;
        if (idName.contains(":")) {
            name = idName.substring(0, idName.indexOf(':'));
            n = Integer.parseInt(idName.substring(idName.indexOf(':') + 1));
        }
        List<View> found = new ArrayList<>();
        List<View> roots = roots();
        for (String pkg : new String[]{app().getPackageName(), "android"}) {
            int id = app().getResources().getIdentifier(name, "id", pkg);
            for (int r = roots.size() - 1; id != 0 && found.size() <= n && r >= 0; r--) collect(roots.get(r), id, found);
        }
        if (found.size() <= n) throw new AssertionError("no view " + idName + " on " + top());
        return found.get(n);
    }

    private static void collect(View v, int id, List<View> found) {
        if (!v.isShown()) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** A tap: goes to the view, else into its first clickable content (a pager's current page), else to the
     *  nearest clickable ancestor; a row of a list is clicked as a list item. */
    public AppDriver click(String idName) {
        View v = view(idName);
        View target = v.hasOnClickListeners() ? v : clickableIn(v);
        for (View up = v; target == null && up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up.hasOnClickListeners() || up.getParent() instanceof AdapterView) target = up;
        }
        if (target == null) target = v;
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
        return settle();
    }

    private static View clickableIn(View v) {
        if (!v.isShown()) return null;
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewPager) {
            ViewPager pager = (ViewPager) v;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() - pager.getScrollX() == 0) return page.hasOnClickListeners() ? page : clickableIn(page);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next page of a ViewPager. */
    /** The next page of a ViewPager, or the next page a SmartRefreshLayout loads. */
    public AppDriver swipe(String idName) {
        View v = view(idName);
        if (v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) v).autoLoadMore();
        } else {
            ViewPager pager = (ViewPager) v;
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        }
        return settle();
    }

    public AppDriver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return settle();
    }

    public AppDriver back() {
        if (dialog() != null) dialog().onBackPressed();
        else top().onBackPressed();
        return settle();
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** Answers the pending permission request of the top activity. */
    public AppDriver permissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) throw new AssertionError("no permission request on " + top());
        int[] results = new int[request.requestedPermissions.length];
        if (grant) shadowOf(app()).grantPermissions(request.requestedPermissions);
        else shadowOf(app()).denyPermissions(request.requestedPermissions);
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return settle();
    }

    /** Calls a method of the JavascriptInterface that the shown WebView holds, as its page's script would. */
    public AppDriver js(String method, String text) throws Exception {
        WebView web = null;
        for (View root : roots()) web = web == null ? findWeb(root) : web;
        if (web == null) throw new AssertionError("no WebView on " + top());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        if (bridge != null) {
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method)) {
                    if (m.getParameterTypes().length == 0) m.invoke(bridge);
                    else m.invoke(bridge, text);
                    return settle();
                }
            }
        }
        throw new AssertionError("no JavascriptInterface method " + method);
    }

    private static WebView findWeb(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Hands the scanner a picture as its camera frame. */
    public AppDriver camera(String png) {
        com.cyravik.dongtudi.moudle.QRCode.android.CaptureActivity.onCameraFrame(BitmapFactory.decodeFile(png));
        return settle();
    }

    /** The foreground activity and its shown views: id name, class and text. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + (top() == null ? "(none)" : top().getClass().getName()) + "\n");
        for (View root : roots()) describe(root, out);
        return out.toString();
    }

    private void describe(View v, StringBuilder out) {
        if (!v.isShown()) return;
        String id = null;
        if (v.getId() != View.NO_ID) {
            try {
                id = app().getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) text = "hint: " + ((EditText) v).getHint();
        if (id != null || !text.isEmpty()) {
            out.append("  ").append(id == null ? "-" : id).append("  ").append(v.getClass().getSimpleName());
            if (!text.isEmpty()) out.append("  \"").append(text.replace("\n", " ")).append('"');
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
