package di;

/**
 * Holds the chat API's base URL, set once, in the static initializer.
 */
public abstract class OpenAiConfig {
    public static final String baseUrl;

    static {
        baseUrl = "https://api.openai.com/";
    }
}
