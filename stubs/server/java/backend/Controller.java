// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** One controller of the backend (app.php/<Controller>/...): its constructor registers its actions. */
abstract class Controller {
    interface Action {
        Reply run(Request request) throws Exception;
    }

    final Map<String, Action> actions = new HashMap<>();
    final State state;

    Controller(State state) {
        this.state = state;
    }

    /** Registers an action; the URL may spell it in any case. */
    void on(String name, Action action) {
        actions.put(name.toLowerCase(Locale.ROOT), action);
    }
}
