/*
 * Returns the user signed in on the default FirebaseAuth instance, or null when nobody is signed
 * in.
 */
package project.module.google;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class FirebaseAuthHelper {
    public static FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }
}
