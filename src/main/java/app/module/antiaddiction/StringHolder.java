/*
 * Mutable box around one String; callers read and reassign the public field in place.
 */
package app.module.antiaddiction;

public class StringHolder {

    public String value;

    public StringHolder(String value){
        this.value = value;
    }

}
