package di;

import b2.ActivityHelper;

/**
 * Holds one shared helper whose base URL is set once, in the static initializer.
 */
public abstract class OpenAiConfig {
    public static final ActivityHelper openAiConfig;

    static {
        ActivityHelper activityHelper = new ActivityHelper(0);
        activityHelper.baseUrl = "https://api.openai.com/";
        openAiConfig = activityHelper;
    }
}
