/*
 * Mutable holder for a single float in a public field.
 */
package app.module.rank;

public class RankValue {
    public float value;
}
