// Stand-in for the Ads SDK's request failure.
package ads.async;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
