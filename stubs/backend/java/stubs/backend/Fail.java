// Stand-in of the app's backend for local runs and tests: an error answer thrown by a handler.
package stubs.backend;

/** Thrown by handlers; becomes the HTTP answer as is. */
final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final boolean plainText;

    private Fail(int status, String message, boolean plainText) {
        super(message, null, false, false);
        this.status = status;
        this.plainText = plainText;
    }

    /** 401 with the exact plain-text body AuthInterceptor matches: "token invalid" or "token expired". */
    static Fail unauthorized(String body) { return new Fail(401, body, true); }
    static Fail badRequest(String message) { return new Fail(400, message, false); }
    static Fail notFound(String what) { return new Fail(404, "not found: " + what, false); }
    static Fail conflict(String message) { return new Fail(409, message, false); }
}
