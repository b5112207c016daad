/*
 * initialize() has an empty body, so calling it has no effect.
 */
package app.module.common;

public class Initializer {
    public static void initialize(){
    }
}
