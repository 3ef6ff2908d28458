// Plain stand-in for a library internal, used only by the renamed library fragment app/ui/ActionClickListener;
// it holds just the members that fragment touches and does nothing of its own.
package privacy;

public class PrivacyPrompt {
    public Navigator privacyNavigator;

    public static class Navigator {
        public void showPrivacyActivity() {
        }
    }
}
