// Plain stand-in for a library internal, used only by the renamed library fragment app/camera/CallbackHub;
// it holds just the members that fragment touches and does nothing of its own.
package instrument;

public class InstrumentReport {
    public String header;
    public String body;
    public String id;

    public InstrumentReport(String json) {
    }
}
