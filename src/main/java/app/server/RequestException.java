/*
 * Exception whose message is a public field. getMessage returns that field, so reassigning it
 * changes the message.
 */
package app.server;

public final class RequestException extends Exception {

    public String message;

    public RequestException(String message) {
        super(message);
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
