/*
 * An empty interface: implementing it requires no methods and adds no behaviour.
 */
package app.modules.old;

public interface OldListener {
}
