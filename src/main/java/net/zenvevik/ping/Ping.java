/*
 * Static logging front set up through configure(...) and then install(). install replaces the
 * module list and decides whether d also writes to logcat. d then sends each message to logcat
 * when that is on and to every installed module at debug priority. Until install runs, there are
 * no modules and logcat stays off.
 */
package net.zenvevik.ping;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log and analytics front: messages go to logcat where enabled and to each installed
 * module.
 */
public final class Ping {

    /**
     * A destination of Ping's messages.
     */
    public interface Module {
        void log(int priority, String tag, String message);
    }

    private static final List<Module> modules = new ArrayList<>();
    private static boolean logcatEnabled;

    private Ping() {
    }

    public static Configurator configure(Context context) {
        return new Configurator();
    }

    public static void d(String tag, String message) {
        if (logcatEnabled) {
            Log.d(tag, message);
        }
        for (Module module : modules) {
            module.log(Log.DEBUG, tag, message);
        }
    }

    public static class Configurator {

        private final List<Module> modules = new ArrayList<>();
        private boolean debugBuild;
        private boolean logcatEnabled;

        public Configurator setDebugBuild(boolean debugBuild) {
            this.debugBuild = debugBuild;
            return this;
        }

        public Configurator setLogcatEnabled(boolean logcatEnabled) {
            this.logcatEnabled = logcatEnabled;
            return this;
        }

        public Configurator addModule(Module module) {
            modules.add(module);
            return this;
        }

        public void install() {
            // Either flag turns logcat on: setDebugBuild(true) with setLogcatEnabled(false) still
            // logs.
            Ping.logcatEnabled = logcatEnabled || debugBuild;
            // Clearing first makes a second install replace the first one's modules rather than
            // add to them.
            Ping.modules.clear();
            Ping.modules.addAll(modules);
        }
    }
}
