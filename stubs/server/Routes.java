// Stand-in for the app's server (see LocalServer): the endpoints the app's code shows, answered from this server's state.
package server;

/** The endpoint answers. */
final class Routes {

    private Routes() {
    }

    static void register() {
    }
}
