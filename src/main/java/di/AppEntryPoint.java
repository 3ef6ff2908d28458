/*
 * Empty marker interface implemented by the application-wide component.
 */
package di;

public interface AppEntryPoint {
}
