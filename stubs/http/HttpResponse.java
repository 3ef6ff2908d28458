// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package http;

public class HttpResponse {
    public Object body;

    public Builder newBuilder() {
        return null;
    }

    public static class Builder {
        public Object body;

        public HttpResponse build() {
            return null;
        }
    }
}
