/*
 * Holds one public boolean flag; the no-argument constructor leaves it false.
 */
package app.module.other.juvenile;

public class JuvenileState {

    public boolean enabled;

    public JuvenileState(boolean enabled) {
        this.enabled = enabled;
    }

    public JuvenileState() {

    }
}
