// Stand-in for androidx.lifecycle's ProcessLifecycleOwner. Nothing starts it: on first use it
// follows the activities of the running application, and calls each observer's g (started)
// when the first activity starts after none was started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class v_2 implements l_2 {

    public static final v_2 z = new v_2();

    public final Registry v = new Registry();

    public final class Registry implements Application.ActivityLifecycleCallbacks {

        private final List<androidx.lifecycle.b_2> observers = new ArrayList<>();
        private Application application;
        private int started;

        /** Adds an observer. */
        public void a(androidx.lifecycle.b_2 observer) {
            Application current = ActivityThread.currentApplication();
            // A host that starts a new application in this process starts a new process lifecycle.
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            observers.add(observer);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (androidx.lifecycle.b_2 observer : observers) {
                    observer.g(v_2.this);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Counts down at once, with no stop event. androidx waits 700 ms after the last
            // activity stops.
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
